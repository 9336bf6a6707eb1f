package com.amazon.whispercloak;

/**
 * Data carried over a {@link SecureChannel} with the initialization vector it travels under. A
 * null vector, when encrypting, makes the channel pick a fresh random one.
 */
public class Payload {
    private final byte[] data;
    private final byte[] iv;

    public Payload(byte[] data, byte[] iv) {
        this.data = data;
        this.iv = iv;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getIv() {
        return iv;
    }
}
