package com.ralrora.home.sdk.bluetooth.operation.support;

import com.ralrora.home.sdk.crypto.EAX;

/**
 * The state of one session with a lock: the request waiting to be written, and once the secure
 * session is set up, its key and nonce secret with the message counters (kept by {@link EAX}).
 */
public class SenseData {

    private final EAX eax = new EAX();
    private byte[] writeData;
    private byte[] sessionKey;
    private byte[] sessionSecret;

    public void setWriteData(byte[] writeData) {
        this.writeData = writeData;
    }

    /**
     * The request waiting to be written, or null; it is written once.
     */
    public byte[] takeWriteData() {
        byte[] data = writeData;
        writeData = null;
        return data;
    }

    public boolean hasWriteData() {
        return writeData != null;
    }

    /**
     * Starts a new secure session; both message counters start again at 1.
     */
    public void setSession(byte[] sessionKey, byte[] sessionSecret) {
        this.sessionKey = sessionKey;
        this.sessionSecret = sessionSecret;
        eax.resetCounters();
    }

    public boolean hasSession() {
        return sessionKey != null;
    }

    public byte[] encrypt(byte[] plainText) {
        return eax.encryptAESEAX(plainText, sessionKey, sessionSecret);
    }

    /**
     * Throws IllegalArgumentException when the message fails authentication.
     */
    public byte[] decrypt(byte[] cipherText) {
        return eax.decryptAESEAX(cipherText, sessionKey, sessionSecret);
    }

    public void resetCounters() {
        eax.resetCounters();
    }
}
