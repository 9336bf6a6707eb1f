package com.amazon.clouddrive.utils;

/**
 * An immutable holder of a value that may be absent; it never holds null.
 *
 * @param <T> type of the value
 */
public final class Optional<T> {

    private static final Optional<Object> ABSENT = new Optional<>(null);

    private final T mValue;

    private Optional(final T value) {
        this.mValue = value;
    }

    /**
     * @return the Optional that holds nothing
     */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    /**
     * @param value a non-null value
     * @return an Optional holding value
     * @throws NullPointerException if value is null
     */
    public static <T> Optional<T> of(final T value) {
        if (value == null) {
            throw new NullPointerException("Optional.of(null)");
        }
        return new Optional<>(value);
    }

    /**
     * @return an Optional holding value, or the absent one when value is null
     */
    public static <T> Optional<T> fromNullable(final T value) {
        return value == null ? Optional.<T>absent() : new Optional<>(value);
    }

    public boolean isPresent() {
        return mValue != null;
    }

    /**
     * @return the value
     * @throws IllegalStateException if no value is present
     */
    public T get() {
        if (mValue == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return mValue;
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof Optional
                && (mValue == null ? ((Optional<?>) object).mValue == null : mValue.equals(((Optional<?>) object).mValue));
    }

    @Override
    public int hashCode() {
        return mValue == null ? 0 : mValue.hashCode();
    }

    @Override
    public String toString() {
        return mValue == null ? "Optional.absent()" : "Optional.of(" + mValue + ")";
    }
}
