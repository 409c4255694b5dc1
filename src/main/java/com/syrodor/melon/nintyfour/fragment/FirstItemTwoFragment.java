/*
 * Shows a paged news list, with an optional horizontal banner strip above it, and fills both from
 * HTTP requests made through RequestManager. createView reads the type, banner_type and isShow
 * arguments and sets up both adapters, and initData uses those views to ask for the first list
 * page and, when isShow is set, the banner. Pull-to-refresh resets page to 1 and replaces the
 * list; load-more increments page and appends. The loadType sent with each request comes back on
 * the response and chooses between replace and append in onSuccess and onFailure. Request codes
 * 100005 and 10001 route each response to the list or the banner.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FirstItemTwoFragment extends BaseFragment implements ResponseListener {
    Context context;
    @Bind(R.id.fragment_first_item_recycler)
    RecyclerView fragmentFirstItemRecycler;                 // 轮播图
    @Bind(R.id.fragment_first_item_refresh)
    SmartRefreshLayout fragmentFirstItemRefresh;            //刷新控件
    @Bind(R.id.fragment_first_item_recycler_all)
    RecyclerView fragmentFirstItemRecyclerAll;              //列表
    String type;                                            //请求类型
    String bannerType;                                      //轮播图类型
    FirstItemThreeAdapter adapter;
    FirstItemThreeAdapter adapterAll;
    /**
     * List page number sent in each list request. It starts at 1, goes back to 1 on
     * pull-to-refresh, rises before each load-more and steps back if that load fails.
     */
    int page = 1;
    private boolean isShow;
    /**
     * list backs the banner adapter and listAll backs the main list adapter. Responses change
     * these lists in place and then notify the adapter.
     */
    List<NewsBean> list = new ArrayList<>();
    List<NewsBean> listAll = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Arguments must be present; type and bannerType are concatenated into request URLs, so a
        // missing key puts the text null into the query.
        type = getArguments().getString("type");
        bannerType = getArguments().getString("banner_type");
        isShow = getArguments().getBoolean("isShow", false);
        initAdapters();
        return view;
    }

    @Override
    protected void initData() {
        showLoading(context);
        // loadType 0 marks a replace load. Only a list response hides the loading dialog shown
        // just above.
        requestList(0);
        if (isShow) {
            fragmentFirstItemRecycler.setVisibility(View.VISIBLE);
            requestBanner();
        } else {
            fragmentFirstItemRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapters() {
        adapter = new FirstItemThreeAdapter(list, context, "4");        //轮播图适配
        fragmentFirstItemRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        fragmentFirstItemRecycler.setAdapter(adapter);

        adapterAll = new FirstItemThreeAdapter(listAll, context, "5");   //数据列表适配
        fragmentFirstItemRecyclerAll.setLayoutManager(new LinearLayoutManager(context));
        fragmentFirstItemRecyclerAll.setAdapter(adapterAll);

        fragmentFirstItemRefresh.setOnRefreshListener(new OnRefreshListener() {  //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                requestList(0);
            }
        });

        fragmentFirstItemRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {  //上拉加载
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                // Example: after pages 1 and 2, page becomes 3 here and the request asks for
                // page=3&size=10; if it fails, page returns to 2.
                requestList(1);
            }
        });
    }

    private void requestList(int loadType) {
        // Asks for 10 items of the current page. Request code 100005 and loadType come back on the
        // response so the callbacks can tell list replies from banner replies.
        RequestManager.getInstance().request(context, this, "http://backend.example/api/mendian/getHomeList?type=" + type + "&page=" + page + "&size=10", 100005, 1, loadType);
    }

    private void requestBanner() {
        // The banner request uses code 10001 and loadType 1; onFailure ignores this code.
        RequestManager.getInstance().request(context, this, "http://backend.example/api/mendian/getBanner?type=" + bannerType, 10001, 1, 1);
    }

    @Override
    public void onSuccess(HttpResponse response) {
        // Null data skips everything below, so no indicator is finished and the loading dialog is
        // not hidden here.
        if (null != response.data) {
            if (response.requestCode == 100005) {
                // The data is cast unchecked to a list of NewsBean for this request code.
                List<NewsBean> temp = (List<NewsBean>) response.data;
                if (response.loadType == 0) {
                    listAll.clear();
                    fragmentFirstItemRefresh.finishRefresh();
                } else {
                    fragmentFirstItemRefresh.finishLoadmore();
                }
                listAll.addAll(temp);
                adapterAll.notifyDataSetChanged();
                hideLoading();
            } else if (response.requestCode == 10001) {
                List<NewsBean> temp = (List<NewsBean>) response.data;
                // Banner data always replaces the previous items and is never appended.
                list.clear();
                list.addAll(temp);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        if (response.requestCode == 100005) {
            // A failed replace load ends there (a pull sends it again). A failed append ends the
            // load-more and steps page back to the page that failed.
            if (response.loadType == 0) {
                hideLoading();
                fragmentFirstItemRefresh.finishRefresh();
            } else {
                fragmentFirstItemRefresh.finishLoadmore();
                page--;
            }
        }
    }
}
