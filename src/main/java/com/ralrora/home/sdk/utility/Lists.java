/*
 * Small list helpers: a shared immutable empty list, a fresh mutable ArrayList, and an emptiness
 * check that treats null as empty.
 */
package com.ralrora.home.sdk.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> List<T> emptyMutableList() {
        return new ArrayList<>();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
