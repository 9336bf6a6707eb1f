package com.google.android.apps.weave.apis.guava;

/**
 * Stand-in for weave's repackaged copy of Guava's Preconditions (outside code that no registry
 * serves under this package); it hands on to the served Guava.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }
}
