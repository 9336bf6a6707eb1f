package com.amazon.cosmos.utils.arch;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Class Resource holds the response of success and error status, data and error exception
 */
public class Resource<T> {

    public final Status status;
    public final T data;
    public final Exception exception;
    /**
     * Not part of equals, hashCode or toString, so two resources differing only here compare
     * equal.
     */
    private boolean consumed;

    private Resource(Status status, @Nullable T data, @Nullable Exception exception) {
        this.status = status;
        this.data = data;
        this.exception = exception;
    }

    /**
     * Single subscriber, so this getter effectively enforces the event to be consumed once.
     *
     * @return Exception if non-null and not previously consumed, otherwise null
     */
    public Exception consumeException() {
        // The flag is set even when exception is null. A markConsumed call from elsewhere also
        // makes this return null.
        if (isConsumed()) {
            return null;
        }
        markConsumed();
        return exception;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Resource<?> resource = (Resource<?>) o;
        return status == resource.status &&
                Objects.equals(exception, resource.exception) &&
                Objects.equals(data, resource.data);
    }

    public static <T> Resource<T> error(Exception exception, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, exception);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        // Loading and success resources never carry an exception.
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void markConsumed() {
        consumed = true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, exception, data);
    }

    @Override
    public String toString() {
        return "Resource" +
                "{status=" + status +
                ", exception='" + exception + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Status of a resource.
     */
    public enum Status {SUCCESS, ERROR, LOADING}
}
