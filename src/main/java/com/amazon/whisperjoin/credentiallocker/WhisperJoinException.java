package com.amazon.whisperjoin.credentiallocker;

/**
 * A credential locker call that failed; the cause tells why.
 */
public class WhisperJoinException extends Exception {
    public WhisperJoinException(String message, Throwable cause) {
        super(message, cause);
    }
}
