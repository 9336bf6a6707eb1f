package com.amazon.cosmos.utils;

/**
 * A test on one value.
 */
public interface Filter<T> {
    boolean matches(T value);
}
