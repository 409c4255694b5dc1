/*
 * Shows one article: its HTML body, fetched from a URL given in the arguments, and one of four
 * images chosen by a type string. newInstance stores url and type, createView reads them back, and
 * initData sends the request and picks the image. The reply arrives in onSuccess, which parses it
 * as JSON, renders its data field as HTML into the text view with images loaded through
 * HtmlImageGetter, and hides the loading indicator.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.utils.HtmlImageGetter;

public class TestFragment extends BaseFragment implements ResponseListener {

    @Bind(R.id.news_details_tv)
    TextView news_details_tv;
    @Bind(R.id.ss_iv1)
    ImageView ssIv1;
    @Bind(R.id.ss_iv2)
    ImageView ssIv2;
    @Bind(R.id.ss_iv3)
    ImageView ssIv3;
    @Bind(R.id.ss_iv4)
    ImageView ssIv4;
    @Bind(R.id.img_ll)
    LinearLayout img_ll;
    String url,type;
    Context context;

    @Override
    protected void initData() {
        // The detail is requested before the images are set. Its result arrives later through
        // onSuccess.
        showLoading(context);
        loadDetail();
        // The row is made visible first. Only the type values "0" to "3" then reveal one image
        // each, and any other value hides the whole row. A null type throws in the switch.
        img_ll.setVisibility(View.VISIBLE);
        switch (type)
        {
            case "0":
                    ssIv1.setVisibility(View.VISIBLE);
                break;
            case "1":
                ssIv2.setVisibility(View.VISIBLE);
                break;
            case "2":
                ssIv3.setVisibility(View.VISIBLE);
                break;
            case "3":
                ssIv4.setVisibility(View.VISIBLE);
                break;
            default:
                img_ll.setVisibility(View.GONE);
                break;
        }

    }

    private void loadDetail() {
        // Request code 10002 is the only one onSuccess accepts.
        RequestManager.getInstance().request(context, this, url, 10002, 1, 0);
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ss, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        url = getArguments().getString("url");
        type = getArguments().getString("type");
        return view;
    }

    /**
     * Stores url and type as arguments, which createView reads back with the same keys.
     */
    public static TestFragment newInstance(String url, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("type", type);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess(HttpResponse response) {
        // context is assigned in createView; when it is null, rendering is skipped.
        if (response.data != null && response.requestCode == 10002 && context!=null) {
            // The reply data is turned into text and parsed as JSON, and its "data" key holds the
            // HTML body.
            JSONObject object = JSON.parseObject(response.data.toString());
            HtmlImageGetter htmlImgGetter = new HtmlImageGetter(news_details_tv, context);
            news_details_tv.setText(Html.fromHtml(object.getString("data"), htmlImgGetter, null));

        }
        // Loading is hidden whatever the reply, including one with another code or no data.
        hideLoading();
    }

    @Override
    public void onFailure(HttpResponse response) {
        hideLoading();
    }

}
