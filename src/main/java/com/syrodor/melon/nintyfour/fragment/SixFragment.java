/*
 * Lists news for one channel with pull-to-refresh and load-more, and shows or hides a header
 * image. newInstance packs the channel and the image flag into the arguments, createView reads
 * them back and wires the list and refresh listeners, and initData requests the first page.
 * Replies reach onSuccess, which appends items and ends the refresh or load-more; a reply marked
 * as not successful is passed on to onFailure. The page field is advanced before a load-more and
 * stepped back when that load fails or comes back empty.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class SixFragment extends BaseFragment implements ResponseListener {


    @Bind(R.id.six_recycler)
    RecyclerView sixRecycler;
    @Bind(R.id.six_refresh)
    SmartRefreshLayout sixRefresh;
    @Bind(R.id.img)
    ImageView img;

    Context context;
    String channel;
    int page = 1;
    /**
     * Copied from the "isShow" argument in createView; initData uses it to show or hide img.
     */
    boolean isShow = false;
    List<NewsBean> items = new ArrayList<>();
    FirstItemThreeAdapter adapter;

    @Override
    protected void initData() {
        // The image visibility is set right after the request is sent and does not wait for the
        // reply.
        showLoading(context);
        loadData(0);
        if (isShow) {
            img.setVisibility(View.VISIBLE);
        }else {
            img.setVisibility(View.GONE);
        }
    }

    private void loadData(int loadMode) {
        RequestManager.getInstance().request(context, this, "http://api.example/api/news/zixunList" +
                "?type=" + channel +
                "&page=" + page, 10001, 1, loadMode);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container does not supply layout params for the root
        // view.
        View view = inflater.inflate(R.layout.fgment_six, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        channel = getArguments().getString("channel");
        isShow = getArguments().getBoolean("isShow");
        initViews();
        return view;
    }

    /**
     * The arguments are the only route by which the channel and the flag reach the fragment. An
     * instance built without them has null arguments, and createView then throws.
     */
    public static SixFragment newInstance(String channel, boolean isShow) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        bundle.putBoolean("isShow", isShow);
        SixFragment fragment = new SixFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        adapter = new FirstItemThreeAdapter(items, context, "4");
        sixRecycler.setLayoutManager(new LinearLayoutManager(context));
        sixRecycler.setAdapter(adapter);
        sixRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page as a fresh load.
                page = 1;
                loadData(0);
            }
        });
        sixRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before requesting; onFailure or an empty reply steps it back.
                page += 1;
                loadData(1);
            }
        });

    }


    @Override
    public void onSuccess(HttpResponse response) {
        // A failed response shows its message and is ended as onFailure ends a failed request.
        if (response.success) {
            // Only successful replies that carry data and request code 10001 change the list.
            if (response.data != null && response.requestCode == 10001) {

                List<NewsBean> newsBeen = (List<NewsBean>) response.data;
                if (response.loadType == 0) {

                    // A fresh load (loadType 0) clears the list first, so the new page replaces
                    // the earlier items.
                    items.clear();
                    hideLoading();
                    sixRefresh.finishRefresh();

                } else {
                    sixRefresh.finishLoadmore();
                    // An empty appended page rolls page back, for example from 4 to 3, so the next
                    // load-more asks for 4 again.
                    if (newsBeen.size() == 0) {
                        ToastUtils.show("\u6682\u65e0\u66f4\u591a\u6570\u636e");
                        page -= 1;
                        return;
                    }
                }

                items.addAll(newsBeen);
                adapter.notifyDataSetChanged();

            }

        } else {
            ToastUtils.show(response.message);
            hideLoading();
            onFailure(response);
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        hideLoading();
        if (response.loadType == 0) {
            sixRefresh.finishRefresh();
        } else {
            sixRefresh.finishLoadmore();
            // Steps back the page that onLoadmore advanced, so the failed page is requested again
            // next time.
            page -= 1;
        }
    }

}
