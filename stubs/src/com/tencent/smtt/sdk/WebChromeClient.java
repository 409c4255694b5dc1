// Stand-in for the Tencent X5 WebChromeClient (not served by any registry here). Written from the
// app's calls only: WebView hands the platform's progress reports on to it.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
