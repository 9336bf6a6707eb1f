package com.amazon.CoralAndroidClient.ClientBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for the Coral Android client runtime's Helper: the equals and hashCode helpers that the
 * generated model classes use.
 */
public final class Helper {
    private Helper() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }

    public static int hash(Object... values) {
        return Arrays.deepHashCode(values);
    }
}
