// Stand-in for okhttputils 2.0.x (not served by any registry here): gathers the url, the form
// fields and the files of a multipart/form-data POST.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;

public class PostFormBuilder {
    private final MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
    private String url;

    public PostFormBuilder addFile(String name, String filename, File file) {
        body.addFormDataPart(name, filename, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * The body is always multipart here, and every file goes as application/octet-stream.
     * okhttputils form-encodes a body that has no files and types each file by its name.
     */
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
    }
}
