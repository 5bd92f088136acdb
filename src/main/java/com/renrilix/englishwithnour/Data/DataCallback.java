/*
 * Async result listener; both failure hooks default to doing nothing.
 */
package com.renrilix.englishwithnour.Data;

public interface DataCallback<T> {
    void onDataReceived(T data);
    default void onFailure(Throwable t) {}
    default void onFailure(String error) {}
}
