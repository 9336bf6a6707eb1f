/*
 * Specialises EntityAlreadyExistsException for a vendor account, with four constructor forms
 * combining an optional message and an optional cause.
 */
package com.amazon.accesscommontypes;

public class VendorAccountAlreadyExistsException
extends EntityAlreadyExistsException {
    /**
     * Fixed serialization version. Changing it breaks the reading of instances serialized earlier.
     */
    private static final long serialVersionUID = -1;

    public VendorAccountAlreadyExistsException() {
    }

    public VendorAccountAlreadyExistsException(Throwable throwable) {
        this.initCause(throwable);
    }

    public VendorAccountAlreadyExistsException(String message) {
        super(message);
    }

    public VendorAccountAlreadyExistsException(String message, Throwable throwable) {
        super(message);
        this.initCause(throwable);
    }
}
