package com.amazon.whispercloak;

import com.amazon.whispercloak.error.SecureChannelInitializationError;

/**
 * An encrypted channel to a peer, keyed by an ECDH agreement: each side sends its PEM encoded
 * public key, init takes the peer's, and then encrypt and decrypt work.
 */
public interface SecureChannel {
    String getPemEncodedPublicKey();

    void init(String peerPemEncodedPublicKey) throws SecureChannelInitializationError;

    byte[] encrypt(Payload payload);

    /**
     * Throws IllegalArgumentException when the data fails authentication.
     */
    Payload decrypt(byte[] encryptedData);
}
