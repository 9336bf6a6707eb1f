package com.ralrora.home.sdk.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A value that may be absent. or() gives a present optional, so get() is only called after it.
 */
public final class RxOptional<T> {

    private final T value;

    private RxOptional(T value) {
        this.value = value;
    }

    public static <T> RxOptional<T> maybe(T value) {
        return new RxOptional<>(value);
    }

    /**
     * This optional when present, else one holding defaultValue.
     */
    public RxOptional<T> or(T defaultValue) {
        return value != null ? this : new RxOptional<>(defaultValue);
    }

    /**
     * Throws NullPointerException when absent.
     */
    public T get() {
        if (value == null) {
            throw new NullPointerException("RxOptional has no value");
        }
        return value;
    }

    /**
     * Emits each item of the list the mapper makes of the value; nothing when absent.
     */
    public <R> Observable<R> flatten(Function<T, Iterable<R>> mapper) {
        if (value == null) {
            return Observable.empty();
        }
        try {
            return Observable.fromIterable(mapper.apply(value));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Hands the value to action when present. An exception from action is rethrown.
     */
    public RxOptional<T> ifPresent(Consumer<T> action) {
        if (value != null) {
            try {
                action.accept(value);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return this;
    }

    public RxOptional<T> ifNotPresent(Runnable action) {
        if (value == null) {
            action.run();
        }
        return this;
    }
}
