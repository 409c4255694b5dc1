/*
 * Shows a paged list of items fetched from the server. onCreate binds the views, builds the
 * adapter over newsList and requests page 1. Pull-to-refresh resets pageNumber to 1, and load-more
 * raises it before asking for the next page. RequestManager passes the loadType from loadNews back
 * to onSuccess or onFailure: 0 replaces the list and 1 appends to it. When a load-more fails or
 * returns nothing, pageNumber is lowered again, so it always matches the last page actually shown.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.adapter.NewsDetailAdapter;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity implements  ResponseListener{
    @Bind(R.id.ej_khpj)
    RecyclerView ejKhpj;
    @Bind(R.id.ej_refresh)
    SmartRefreshLayout ejRefresh;
    /**
     * One-based page index placed in the request query and shared by the refresh, load-more and
     * response handlers.
     */
    int pageNumber = 1;
    private NewsDetailAdapter adapter;

    /**
     * The adapter's backing list is changed in place and never reassigned, so notifyDataSetChanged
     * is enough to show each change.
     */
    private List<NewsBean> newsList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        // This indicator is hidden only when a response comes back with loadType 0.
        showLoading(this);
        initViews();
        loadNews(0);
    }

    private void initViews() {
        adapter = new NewsDetailAdapter(this, newsList, "1");
        ejKhpj.setLayoutManager(new LinearLayoutManager(this));
        ejKhpj.setAdapter(adapter);
        ejRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                loadNews(0);
            }
        });
        ejRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNumber++;
                loadNews(1);
            }
        });
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }


    private void loadNews(int isLoadMore) {
        String url = "http://app.example/api/article/gushiciList?page=" + pageNumber;
        // 10001 comes back as response.requestCode so onSuccess can recognise this reply, and
        // isLoadMore comes back as response.loadType.
        RequestManager.getInstance().request(this, this, url, 10001, 1, isLoadMore);
    }

    @Override
    public void onSuccess(HttpResponse response) {
        if (response.data == null) return;
        //获取列表数据
        if (response.requestCode == 10001) {
            // Unchecked cast: the data for this request code is taken to be a list of NewsBean.
            List<NewsBean> tempList = (List<NewsBean>) response.data;
            if (response.loadType == 0) {//不是加载更多
                newsList.clear();
                hideLoading();
                ejRefresh.finishRefresh();
            } else {//加载更多
                ejRefresh.finishLoadmore();
                if (tempList.size() == 0) {
                    ToastUtils.show("暂无更多数据");
                    // Example: on page 3, load-more raises pageNumber to 4. If page 4 comes back
                    // empty it drops back to 3, so the next load-more asks for page 4 again.
                    pageNumber--;
                    return;
                }
            }
            newsList.addAll(tempList);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(HttpResponse response) {
        if (response.loadType == 0) {//刷新失败，下拉可重新加载
            hideLoading();
            ejRefresh.finishRefresh();
        } else {
            ejRefresh.finishLoadmore();
            // Undoes the increment made in onLoadmore so a retry requests the same page.
            pageNumber--;
        }
    }
}
