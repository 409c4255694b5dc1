/*
 * Shows news matching a keyword. onCreate reads the word, puts it in the title, builds
 * FirstItemThreeAdapter over newsList and requests the first page of ten results as code 10017.
 * onSuccess copies a non-empty list into newsList and notifies the adapter, while an empty list
 * only shows a toast. onFailure hides the loading indicator and reports a network error.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.listener.ResponseListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * News found for the word in "searchTitle".
 */
public class SearchResultActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.search_result_recycler)
    RecyclerView searchResultRecycler;

    String searchTitle;
    FirstItemThreeAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        searchTitle = getIntent().getStringExtra("searchTitle");
        titleName.setText(searchTitle);
        adapter = new FirstItemThreeAdapter(newsList, this, "1");
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultRecycler.setAdapter(adapter);
        showLoading(this);
        try {
            // The keyword is URL-encoded as UTF-8, so spaces and non-ASCII characters arrive
            // escaped; for example, "a b" becomes "a+b".
            RequestManager.getInstance().request(this, this, "http://api.example/api/news/search?keyword="
                    + URLEncoder.encode(searchTitle, "UTF-8") + "&page=1&size=10", 10017, 1, 0);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the Java platform, so this branch does not run in
            // practice.
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(HttpResponse response) {
        hideLoading();
        // Only a successful 10017 reply is examined; any other reply just hides the indicator.
        if (response.requestCode == 10017 && response.success) {
            List<NewsBean> list = (List<NewsBean>) response.data;
            if (list == null || list.size() == 0) {
                showToast("暂无搜索结果");
            } else {
                newsList.clear();
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        hideLoading();
        showToast("网络连接失败！");
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
