package com.amazon.clouddrive.exceptions;

/**
 * ConflictError
 */
public class ConflictError extends ActionRequiredException {

    /**
     * Resource ID to resolve conflict on
     */
    private final String mNodeId;

    /** 
     * Constructor 
     */
    public ConflictError() {
        super();
        // mNodeId is final, so every constructor must assign it. All but the four-argument one set
        // it to null.
        mNodeId = null;
    }

    /** 
     * Constructor 
     * 
     * @param cause was caused by.
     */
    public ConflictError(final Throwable cause) {
        super(cause);
        mNodeId = null;
    }

    /** 
     * Constructor 
     * 
     * @param message body
     */
    public ConflictError(final String message) {
        super(message);
        mNodeId = null;
    }

    /** 
     * Constructor 
     * 
     * @param message body
     * @param cause was caused by.
     */
    public ConflictError(final String message, final Throwable cause) {
        super(message, cause);
        mNodeId = null;
    }

    /**
     * ConflictError
     * @param message
     * @param code
     * @param logref
     */
    public ConflictError(final String message, final String code, final String logref) {
        super(message, code, logref);
        mNodeId = null;
    }

    /**
     * ConflictError
     * @param message
     * @param code
     * @param logref
     * @param nodeId
     */
    public ConflictError(final String message, final String code, final String logref, final String nodeId) {
        super(message, code, logref);
        // This is the only constructor that records the node ID; code and logref are stored by the
        // parent constructor.
        mNodeId = nodeId;
    }

    /**
     * Get ID of the node in conflict
     *
     * @return NodeId
     */
    public String getNodeId() {
        // Null for any instance not built with the four-argument constructor, so callers must
        // check before using it.
        return mNodeId;
    }
}
