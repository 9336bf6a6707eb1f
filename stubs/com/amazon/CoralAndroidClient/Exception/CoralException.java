package com.amazon.CoralAndroidClient.Exception;

/**
 * Stand-in for the Coral Android client runtime's CoralException: the base of the errors that a
 * service answers with. The generated service exceptions extend it; ClientBase throws what the
 * operation's unmarshaller makes of the error answer.
 */
public class CoralException extends ClientException {
    private static final long serialVersionUID = 1L;

    public CoralException() {
    }

    public CoralException(String message) {
        super(message);
    }
}
