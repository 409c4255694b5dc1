/*
 * request and requestWithParams build an OkHttp Request and pass it to send, which queues it. The
 * callback starts from create, lets parse fill the response and hands it to deliver, which posts
 * to the main thread. Failed or unreadable replies get a fresh response that carries only
 * requestCode and loadType. The Context argument and the int named unused are never read.
 */
package com.syrodor.melon.nintyfour.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.syrodor.melon.nintyfour.bean.AuthorIntroBean;
import com.syrodor.melon.nintyfour.bean.BannerBean;
import com.syrodor.melon.nintyfour.bean.InformationLiveBean;
import com.syrodor.melon.nintyfour.bean.JFBBean;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.listener.ResponseListener;

import java.io.IOException;
import java.util.Map;

/**
 * Sends requests on OkHttp's threads and hands each reply, parsed by request code, to the listener
 * on the main thread. Replies look like {"code":200,"msg":"...","data":...}.
 */
public class RequestManager {
    /**
     * Made on first getInstance; all requests share one OkHttpClient and one main-thread Handler.
     */
    private static RequestManager instance;
    private OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so listener calls always run on the UI thread whatever thread
     * OkHttp used.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /** GET url. */
    public void request(Context context, ResponseListener listener, String url, int requestCode, int unused, int loadType) {
        send(new Request.Builder().url(url).build(), listener, requestCode, loadType);
    }

    /** POST params as a form to url. */
    public void requestWithParams(Context context, Map<String, String> params, String url, ResponseListener listener, int requestCode, int loadType) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // Each entry becomes one url-encoded form field; an empty map posts a form with no fields.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(url).post(builder.build()).build(), listener, requestCode, loadType);
    }

    private void send(Request request, final ResponseListener listener, final int requestCode, final int loadType) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Network failure: onFailure with success false, and data and message null.
                deliver(listener, create(requestCode, loadType), false);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                HttpResponse httpResponse = create(requestCode, loadType);
                try {
                    // Reading the body or parsing it can throw, for example on a body that is not
                    // a JSON object or on a data type that does not fit the code's cast.
                    parse(httpResponse, response.body().string());
                } catch (Exception e) {
                    // A new response is sent instead of httpResponse so fields parse already set
                    // never reach onFailure.
                    deliver(listener, create(requestCode, loadType), false);
                    return;
                }
                // onSuccess is called whenever the body parsed, even when the server's code was
                // not 200.
                deliver(listener, httpResponse, true);
            }
        });
    }

    private HttpResponse create(int requestCode, int loadType) {
        HttpResponse response = new HttpResponse();
        response.requestCode = requestCode;
        response.loadType = loadType;
        return response;
    }

    // 10002, 10010, 10011 and 10014 are read by their callers from the whole body
    private void parse(HttpResponse response, String body) {
        JSONObject object = JSON.parseObject(body);
        // A missing code reads as 0, so such replies have success false.
        response.success = object.getIntValue("code") == 200;
        response.message = object.getString("msg");
        Object data = object.get("data");
        int code = response.requestCode;
        // These codes get the raw body text, not the data field.
        if (code == 10002 || code == 10010 || code == 10011 || code == 10014) {
            response.data = body;
        } else if (code == 10020) {
            // data must be a JSON object here; an array or scalar throws ClassCastException, which
            // onResponse turns into onFailure.
            response.data = data == null ? null : JSON.toJavaObject((JSONObject) data, AuthorIntroBean.class);
        } else if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            if (code == 10003) {
                response.data = array.toJavaList(InformationLiveBean.class);
            } else if (code == 10018) {
                response.data = array.toJavaList(BannerBean.class);
            } else if (!array.isEmpty() && array.getJSONObject(0).get("img") instanceof JSONArray) {
                // album rows: img is a list of pictures
                response.data = array.toJavaList(JFBBean.class);
            } else {
                response.data = array.toJavaList(NewsBean.class);
            }
        } else {
            // Other data becomes JSON text: {"n":1} gives "{\"n\":1}", and a string abc comes back
            // with its quotes, as "\"abc\"".
            response.data = data == null ? null : JSON.toJSONString(data);
        }
    }

    /**
     * replied picks the callback; the same response object goes to whichever is called.
     */
    private void deliver(final ResponseListener listener, final HttpResponse response, final boolean replied) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (replied) {
                    listener.onSuccess(response);
                } else {
                    listener.onFailure(response);
                }
            }
        });
    }
}
