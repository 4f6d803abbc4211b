/*
 * Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api.PendingResult).
 * The calls of the stand-in APIs finish before they return, so the result is already there: a
 * callback is called at once.
 */
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
