/*
 * Screens implement this; for each request RequestManager calls exactly one of the two methods,
 * through its main-thread Handler.
 */
package com.syrodor.melon.nintyfour.listener;

import com.syrodor.melon.nintyfour.http.HttpResponse;

/**
 * Called on the main thread: onSuccess for any readable reply (success may still be false),
 * onFailure when no reply came or it could not be read.
 */
public interface ResponseListener {
    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response);
}
