/*
 * Shows a paged news list for one channel in a two-column staggered grid with pull-to-refresh and
 * load-more. newInstance stores channel and type as arguments, createView reads them and wires
 * adapter and listeners, and initData fetches the first page. Every request carries code 10006 and
 * a loadType; onSuccess merges the page into newsList by loadType, and both callbacks close the
 * matching refresh or load-more animation and keep page in step with what was actually loaded.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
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

public class FirstItemThree extends BaseFragment implements ResponseListener {
    @Bind(R.id.fragment_first_item_recycler_all)
    RecyclerView fragmentFirstItemRecyclerAll;
    @Bind(R.id.fragment_first_item_refresh)
    SmartRefreshLayout fragmentFirstItemRefresh;
    String channel;
    String type;
    Context context;

    /**
     * 1-based number of the last page requested; refresh resets it to 1, load-more advances it
     * before sending, and an empty or failed append steps it back.
     */
    int page = 1;
    FirstItemThreeAdapter adapter;
    List<NewsBean> newsList = new ArrayList<>();


    @Override
    protected void initData() {
        showLoading(context);
        // loadType 0 replaces the list and 1 appends; onSuccess and onFailure branch on
        // response.loadType with the same values.
        requestPage(0);
    }

    private void requestPage(int loadType) {
        // page is read when the URL is built, so callers set it first; with channel "3" and page 2
        // the URL ends "?type=3&page=2".
        String url = "http://backend.example/api/Baoli/newsList?type=" + channel + "&page=" + page;
        RequestManager.getInstance().request(context, this, url, 10006, 1, loadType);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        channel = getArguments().getString("channel");
        type = getArguments().getString("type");
        setupViews();
        return view;
    }

    private void setupViews() {


        adapter = new FirstItemThreeAdapter(newsList, context,type);
        fragmentFirstItemRecyclerAll.setAdapter(adapter);
        // Two columns laid out vertically; items may differ in height, so the columns can fill
        // unevenly.
        fragmentFirstItemRecyclerAll.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragmentFirstItemRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so the URL asks for page 1 again.
                page = 1;
                requestPage(0);

            }
        });
        fragmentFirstItemRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request: from page 2 this asks for page 3, and onSuccess
                // or onFailure steps it back if nothing comes of it.
                page++;
                requestPage(1);

            }
        });
    }

    /**
     * channel and type are kept as arguments; type is passed on to the adapter. createView reads
     * both back under these keys.
     */
    public static FirstItemThree newInstance(String channel,String type) {

        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        bundle.putString("type",type);
        FirstItemThree pageFragment = new FirstItemThree();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }


    @Override
    public void onSuccess(HttpResponse response) {
        if (response.data != null) {
            if (response.requestCode == 10006) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                // loadType 0 clears first and then falls through to the shared addAll below, so a
                // refresh that returns an empty list leaves the grid empty.
                if (response.loadType == 0) {
                    newsList.clear();

                    hideLoading();
                    fragmentFirstItemRefresh.finishRefresh();
                } else {
                    fragmentFirstItemRefresh.finishLoadmore();
                    // Worked case: page was 3, load-more asked for 4 and the server sent none; a
                    // toast is shown, page goes back to 3 and the list stays as it was, so the
                    // next pull asks for 4 again.
                    if (list.size() == 0) {
                        ToastUtils.show("暂无更多数据");
                        page--;
                        return;
                    }
                }

                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        if (response.loadType == 0) {
            // A failed load or refresh ends there; a pull sends it again.
            hideLoading();
            fragmentFirstItemRefresh.finishRefresh();
        } else {
            fragmentFirstItemRefresh.finishLoadmore();
            // the failed page was not loaded, so step back to it
            page--;
        }
    }
}
