/*
 * Loads one page into an in-app WebView after binding the views. The intent must carry both extras
 * before the activity starts, because onCreate reads them once and never again.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseActivity;

/**
 * Web page screen: the title comes from "Content" and the page from "adv_url".
 */
public class AdvOpenActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.adv_webview)
    WebView advWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_open);
        ButterKnife.bind(this);
        // A missing "Content" extra yields null, which leaves the title blank.
        titleName.setText(getIntent().getStringExtra("Content"));
        // Links open inside this WebView rather than in a browser.
        advWebview.setWebViewClient(new WebViewClient());
        advWebview.loadUrl(getIntent().getStringExtra("adv_url"));
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        // The back button closes the screen outright instead of stepping back through pages
        // visited in the WebView.
        finish();
    }
}
