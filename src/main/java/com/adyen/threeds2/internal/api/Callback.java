package com.adyen.threeds2.internal.api;

/**
 * Receives the response of a request, or the failure that ended it, on the main thread.
 */
public interface Callback<T> {

    void onResponse(T response);

    void onFailure(Throwable throwable, String message);
}
