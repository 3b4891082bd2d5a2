package com.zoho.showtime.viewer_aar.async;

/**
 * A piece of work run with the result of a background load, on the thread that delivers it.
 */
public interface AsyncRunnable<T> {
    void run(T result);
}
