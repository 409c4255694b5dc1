// Stand-in for the Bmob Android SDK (cn.bmob.v3; not served by any registry here). Written from
// the app's calls only: calls a cloud function over HTTP with OkHttp 2.7.5 (POST
// http://api.example/1/functions/<name>, the parameters as a JSON body), reads the reply
// {"result": ...} and hands the result's JSON text to the listener on the Android main thread.
// No reply, a status other than 200 or an unreadable body is handed on as a BmobException.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

public class AsyncCustomEndpoints {

    public void callEndpoint(String name, org.json.JSONObject params, final CloudCodeListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        String body = params == null ? "{}" : params.toString();
        Request.Builder builder = new Request.Builder()
                .url("http://api.example/1/functions/" + name)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
        if (Bmob.applicationId != null) {
            builder.header("X-Bmob-Application-Id", Bmob.applicationId);
        }
        new OkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliver(null, e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String text = response.body().string();
                    if (response.code() != 200) {
                        deliver(null, "HTTP " + response.code());
                        return;
                    }
                    JSONObject reply = JSON.parseObject(text);
                    if (reply == null || reply.get("result") == null) {
                        deliver(null, "no result in reply");
                        return;
                    }
                    Object result = reply.get("result");
                    deliver(result instanceof String ? result : JSON.toJSONString(result), null);
                } catch (Exception e) {
                    deliver(null, "unreadable reply: " + e.getMessage());
                }
            }

            private void deliver(final Object result, final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.done(result, error == null ? null : new BmobException(error));
                    }
                });
            }
        });
    }
}
