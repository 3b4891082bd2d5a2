package com.zoho.showtime.viewer_aar.util.common;

/**
 * A value that may be null, for passing through RxJava streams (which refuse null items).
 */
public final class Optional<T> {

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public T get() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
