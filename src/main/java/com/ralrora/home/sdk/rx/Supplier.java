/*
 * Declares a generic supplier whose get takes no arguments and returns a T.
 */
package com.ralrora.home.sdk.rx;

public interface Supplier<T> {
    public T get();
}
