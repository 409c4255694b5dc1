/*
 * Shows one web page, whose URL comes from the "url" argument, in a com.tencent.smtt WebView
 * covered by a progress overlay. createView binds the views, reads the url, then configures the
 * view and loads the page; initData does nothing. The overlay shown at setup is hidden by the
 * chrome client once progress reports 90 or 100.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

@SuppressLint("ValidFragment")
public class ViewPagerItemWebFragment extends BaseFragment {
    String url;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.all_progress)
    LinearLayout allProgress;

    @Override
    protected void initData() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vpitem_web, null);
        ButterKnife.bind(this, view);
        url = getArguments().getString("url");
        setupWebView();
        return view;
    }

    private void setupWebView() {
        // The overlay is shown before loading, and only the progress callback hides it.
        allProgress.setVisibility(View.VISIBLE);

        WebSettings settings = webView.getSettings();
        // JavaScript, automatic window opening, DOM storage, wide viewport and database storage
        // are all turned on before the URL is loaded.
        settings.setSupportMultipleWindows(true);

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        enableHardwareAcceleration();

        settings.setDatabaseEnabled(true);

        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A progress value of exactly 90 or 100 hides the overlay; other values leave it
                // as it is.
                if (newProgress == 100) {
                    allProgress.setVisibility(View.GONE);//加载完网页进度条消失
                } else if (newProgress == 90) {
                    allProgress.setVisibility(View.GONE);//加载完网页进度条消失
                }
            }
        });
        webView.setNestedScrollingEnabled(false);
    }

    private void enableHardwareAcceleration() {
        try {
            // Build.VERSION.SDK is a string and is parsed here. Any exception, from parsing or
            // from a null activity, is caught and leaves the window flags unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                // The flag is set on the host activity's window, so it affects the whole window
                // and not just this web view.
                this.getActivity()
                        .getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }
}
