/*
 * Shows a paged list of news items, filtered by a type from the arguments and by a category picked
 * in a three-column grid of titles, with pull-to-refresh and load-more. createView binds the
 * views, reads the type and wires the listeners, and initData fires the first request. Every
 * request goes through loadData, and the reply comes back to onSuccess or onFailure, which use
 * loadType to tell a fresh load (0) from an appended page (1). The page counter is shared state:
 * it is reset or advanced before each request and stepped back when an append brings nothing or
 * fails.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.adapter.AdapterHonorText;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShowFragment extends BaseFragment implements ResponseListener {

    @Bind(R.id.show_title_recycler)
    RecyclerView showTitleRecycler;
    @Bind(R.id.show_content_recycler)
    RecyclerView showContentRecycler;
    @Bind(R.id.show_refresh)
    SmartRefreshLayout showRefresh;

    AdapterHonorText titleAdapter;
    FirstItemThreeAdapter adapter;

    Context context;
    /**
     * Default category sent with each request until a title is selected in the grid.
     */
    String category = "100";
    /**
     * One-based page number sent with each request; every fresh load resets it to 1.
     */
    int page = 1;
    String type;
    /**
     * Backing list shared with the content adapter. It is changed in place, and the adapter shows
     * the changes after notifyDataSetChanged.
     */
    List<NewsBean> items = new ArrayList<>();

    @Override
    protected void initData() {
        // Shows the loading indicator, which onSuccess hides only on a fresh load, and requests
        // the current page (1 at first) as a fresh load.
        showLoading(context);
        loadData(0);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The arguments must carry a "bean" string, and that value is sent as the type query
        // value. Without arguments, getArguments() returns null and this line throws.
        type = getArguments().getString("bean");
        initViews();
        return view;
    }

    private void initViews() {
        // The adapter holds the same items list that onSuccess fills, so no list is handed over
        // later.
        adapter = new FirstItemThreeAdapter(items, context, "3");
        showContentRecycler.setLayoutManager(new LinearLayoutManager(context));
        showContentRecycler.setAdapter(adapter);
        titleAdapter = new AdapterHonorText();
        showTitleRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        showTitleRecycler.setAdapter(titleAdapter);
        // Choosing a title restarts from page 1 with the new category, as a fresh load that
        // replaces the list.
        titleAdapter.setListener(new AdapterHonorText.TypeSelectListener() {
            @Override
            public void onSelect(String id) {
                category = id;
                showLoading(context);
                page = 1;
                loadData(0);
            }
        });
        showRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData(0);
            }
        });
        // Advances page before requesting. If the append fails or comes back empty, onSuccess or
        // onFailure steps it back; for example, page 3 failing goes back to 2, so the next
        // load-more asks for 3 again.
        showRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                loadData(1);
            }
        });

    }

    private void loadData(int loadMode) {
        // The page size is fixed at 10. Request code 10001 is the one onSuccess accepts.
        RequestManager.getInstance().request(context, this, "http://api.example/api/projects/growthProject" +
                "?type=" + type +
                "&category=" + category +
                "&page=" + page +
                "&size=" + 10, 10001, 1, loadMode);
    }

    @Override
    public void onSuccess(HttpResponse response) {
        // Only replies tagged 10001 that carry data are handled; any other reply leaves the list
        // and the refresh state as they are.
        if (response.requestCode == 10001 && response.data != null) {
            List<NewsBean> newsBeen = (List<NewsBean>) response.data;
            if (response.loadType == 0)
            {

                // A fresh load clears the list before the new page is appended below, so a refresh
                // replaces the items instead of duplicating them.
                items.clear();
                hideLoading();
                showRefresh.finishRefresh();

            }else {
                showRefresh.finishLoadmore();
                // An empty appended page means there are no more pages. A toast is shown and page
                // is rolled back, so a later load-more requests the same page again.
                if (newsBeen.size() == 0) {
                    ToastUtils.show("\u6682\u65e0\u66f4\u591a\u6570\u636e");
                    page -= 1;
                    return;
                }
            }
            items.addAll(newsBeen);
            adapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onFailure(HttpResponse response) {
        // A failure ends the loading, refresh or load-more; a failed load-more steps page back.
        hideLoading();
        if (response.loadType == 0) {
            showRefresh.finishRefresh();
        } else {
            showRefresh.finishLoadmore();
            page -= 1;
        }
    }

}
