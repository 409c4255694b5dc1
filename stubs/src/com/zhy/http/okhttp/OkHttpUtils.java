// Stand-in for okhttputils 2.0.x (not served by any registry here). Written from the app's calls
// only: OkHttpUtils.post().addFile(..).url(..).params(..).build().connTimeOut(..).execute(..), a
// multipart/form-data POST sent with OkHttp 2.7.5.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
