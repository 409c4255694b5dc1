// Stand-in for okhttputils 2.0.x (not served by any registry here): receives the reply body as
// text, or the failed request and its exception. Both are called on the Android main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

public abstract class StringCallback {

    public abstract void onResponse(String response);

    public abstract void onError(Request request, Exception e);
}
