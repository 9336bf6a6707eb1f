package com.amazon.whispercloak.error;

/**
 * A crypto algorithm, provider or curve that the secure channel needs is not available.
 */
public class CryptoDependencyException extends RuntimeException {
    public CryptoDependencyException(Throwable cause) {
        super(cause);
    }
}
