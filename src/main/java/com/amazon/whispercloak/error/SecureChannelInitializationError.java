package com.amazon.whispercloak.error;

/**
 * The secure channel could not be set up from the peer's public key.
 */
public class SecureChannelInitializationError extends Exception {
    public SecureChannelInitializationError(String message, Throwable cause) {
        super(message, cause);
    }
}
