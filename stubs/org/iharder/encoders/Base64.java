// Stand-in for org.iharder.encoders.Base64 (its package is not served by the registries): hands on
// to the JDK's java.util.Base64.
package org.iharder.encoders;

import java.io.IOException;

public final class Base64 {
    private Base64() {
    }

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    /** Decodes standard Base64, line breaks allowed; anything else is an IOException. */
    public static byte[] decode(String source) throws IOException {
        try {
            return java.util.Base64.getMimeDecoder().decode(source);
        } catch (IllegalArgumentException e) {
            throw new IOException("Not Base64: " + e.getMessage(), e);
        }
    }
}
