/*
 * Single-method callback that hands one result of type T to onResult.
 */
package com.prinelia.vehiclecleaning.ui.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
