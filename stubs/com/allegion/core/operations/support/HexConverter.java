package com.allegion.core.operations.support;

/**
 * Stand-in for the lock vendor's BLE core (com.allegion.core), which no registry serves: byte to
 * hex text conversion, upper case, two digits a byte.
 */
public final class HexConverter {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexConverter() {
    }

    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]);
        }
        return builder.toString();
    }
}
