/*
 * Shows one article whose body arrives as HTML. onCreate binds views, shows the loading indicator,
 * reads the title, URL and type from the launching intent, and then requests the article under
 * request code 10002. Every result comes back through onSuccess or onFailure, keyed on
 * requestCode, which also separates the favourite add (10007) and delete (10009) replies triggered
 * from the title_more icon. isFavorite and the icon's selected state are kept in step: both are
 * set from the article's "isfavorites" for type "2" and flipped on each successful favourite
 * reply.
 */
package com.syrodor.melon.nintyfour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.RequestParams;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.utils.HtmlImageGetter;
import com.syrodor.melon.nintyfour.utils.LoginUtils;
import com.syrodor.melon.nintyfour.utils.SpUtils;

public class AllNewsDetailsActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.news_details_tv)
    TextView news_details_tv;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout load_fail_rl;
    @Bind(R.id.news_detail_title)
    TextView news_detail_title;
    @Bind(R.id.news_details_dp)
    TextView news_details_dp;
    @Bind(R.id.title_more)
    ImageView titleMore;

    Context context;
    String newsType;
    String newsUrl;
    /**
     * Chooses between the add and delete favourite endpoints on the next tap; only type "2"
     * article replies and favourite replies change it.
     */
    boolean isFavorite = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allnews_details);
        ButterKnife.bind(this);
        showLoading(this);
        // context doubles as an alive flag: onDestroy clears it, and the callbacks check it before
        // touching views.
        context = this;
        // loadArguments must run first, because loadNews reads newsType and newsUrl.
        loadArguments();
        loadNews();
    }

    private void loadArguments() {
        newsUrl = getIntent().getStringExtra("news_detail");
        // The type selects both the request shape in loadNews and the JSON layout read in
        // onSuccess.
        newsType = getIntent().getStringExtra("type");
        // Falls back to a fixed heading when the intent carries no "title" extra.
        if (getIntent().getStringExtra("title") != null) {
            title_name.setText(getIntent().getStringExtra("title"));
        } else {
            title_name.setText("详情");
        }
    }

    /**
     * 加载新闻详情
     */
    private void loadNews() {
        // Types "1" and "3" fetch newsUrl unchanged. Type "2" appends "&uid=" plus the saved user
        // id, or an empty string if none is saved, so its newsUrl must already hold a query
        // string. Any other type sends no request.
        if (newsType.equals("1") || newsType.equals("3")) {
            RequestManager.getInstance().request(context, this, newsUrl,
                    10002, 1, 0);
        } else if (newsType.equals("2")) {
            RequestManager.getInstance().request(context, this, newsUrl + "&uid=" + SpUtils.getInstance().getString(SpUtils.PrefKey.USERID, ""),
                    10002, 1, 0);
        }
    }

    @OnClick({R.id.all_load_fail, R.id.title_back, R.id.title_more})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.all_load_fail) {
            // Shows loading and resends the article request, then hides the failure layout; a new
            // failure makes onFailure show it again.
            showLoading(this);
            loadNews();
            load_fail_rl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.title_more) {
            // Only a logged-in user can favourite; anyone else is sent to registration. The
            // request code chosen here tells onSuccess which way to flip isFavorite.
            if (LoginUtils.isLogin()) {//未登录就跳转到注册页面
                showLoading(context);
                RequestManager.getInstance().requestWithParams(context, RequestParams.favoriteParams(newsUrl),
                        isFavorite ? "http://content.example/api/gushi/delFavorites" : "http://content.example/api/gushi/addFavorites",
                        this, isFavorite ? 10009 : 10007, 0);
            } else {
                startActivity(new Intent(context, RegisterActivity.class));
            }


        }
    }

    @Override
    public void onSuccess(HttpResponse r) {
        // Hidden on every successful reply, favourite replies included.
        load_fail_rl.setVisibility(View.GONE);
        // A 10002 reply with null data is not rendered; it falls to the r.success branch, which
        // has no case for that code.
        if (r.data != null && r.requestCode == 10002
                ) {
            if (context != null) {
                if ("1".equals(newsType) || "3".equals(newsType)) {
                    // Types "1" and "3" (same request): "data" is the HTML string itself.
                    JSONObject object = JSON.parseObject(r.data.toString());
                    HtmlImageGetter htmlImageGetter = new HtmlImageGetter(news_details_tv, context);
                    news_details_tv.setText(Html.fromHtml(object.getString("data"), htmlImageGetter, null));
                } else if ("2".equals(newsType)) {
                    // Type "2" nests its fields under "data". "content" is the HTML body, and
                    // "dianping" is an optional HTML note shown only when non-empty. "isfavorites"
                    // is an integer where any non-zero value means favourited, e.g. 1 selects the
                    // icon and 0 clears it.
                    JSONObject object = JSON.parseObject(r.data.toString()).getJSONObject("data");
                    HtmlImageGetter htmlImageGetter = new HtmlImageGetter(news_details_tv, context);
                    news_details_tv.setText(Html.fromHtml(object.getString("content"), htmlImageGetter, null));
                    if (object.getString("dianping") != null && ! object.getString("dianping").isEmpty()) {
                        news_details_dp.setVisibility(View.VISIBLE);
                        news_details_dp.setText(Html.fromHtml(object.getString("dianping"),null,null));
                    }
                    isFavorite = object.getInteger("isfavorites") != 0;
                    titleMore.setSelected(isFavorite);
                }
            }
        } else if (r.success) {
            // Favourite replies change state only when the server reports success; a rejected add
            // leaves isFavorite and the icon as they were.
            if (r.requestCode == 10007) {
                isFavorite = true;
                titleMore.setSelected(true);
            } else if (r.requestCode == 10009) {
                isFavorite = false;
                titleMore.setSelected(false);
            }
        }
        // Runs for every successful reply, closing the loading shown by onCreate, by the retry or
        // by the favourite tap.
        hideLoading();
    }

    @Override
    public void onFailure(HttpResponse r) {
        // A failed article load shows the failure layout, whose all_load_fail retries.
        hideLoading();
        // For favourite requests a failure only closes the loading indicator.
        if (context != null && r.requestCode == 10002) {
            load_fail_rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context = null;
    }
}
