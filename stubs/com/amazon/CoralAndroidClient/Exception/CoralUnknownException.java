package com.amazon.CoralAndroidClient.Exception;

/**
 * Stand-in for the Coral Android client runtime's CoralUnknownException: a service error whose
 * "__type" the operation's unmarshaller does not map. The message is the error type and the data
 * is the whole error answer.
 */
public class CoralUnknownException extends CoralException {
    private static final long serialVersionUID = 1L;

    private final String data;

    public CoralUnknownException(String type, String data) {
        super(type);
        this.data = data != null ? data : "";
    }

    public String getData() {
        return data;
    }
}
