/*
 * Shows one channel's home list and, for channel "160" only, a banner pager with tabs. createView
 * reads the channel argument and wires the adapter; initData shows loading, asks for banners when
 * the channel is "160", and always asks for the list. Both responses arrive at one onSuccess,
 * which uses the request code to route the list into newsList and the banners into setupBanners.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.adapter.ChannelPagerAdapter;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.BannerBean;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.listener.ResponseListener;

import java.util.ArrayList;
import java.util.List;

public class FirstItemFragment extends BaseFragment implements ResponseListener {
    @Bind(R.id.fragment_first_item_recycler)
    RecyclerView fragmentFirstItemRecycler;
    @Bind(R.id.fragment_first_item_vp)
    ViewPager fragmentFirstItemVp;
    @Bind(R.id.fragment_first_item_rl)
    RelativeLayout fragmentFirstItemRl;
    @Bind(R.id.fragment_first_item_tb)
    TabLayout fragmentFirstItemTb;

    /**
     * Replaced in createView by the "channel" argument; if that key is missing it becomes null,
     * and the list URL then carries the text "null".
     */
    String channel = "";
    Context context;
    FirstItemThreeAdapter adapter;
    List<NewsBean> newsList = new ArrayList<>();


    @Override
    protected void initData() {
        showLoading(context);

        // TextUtils.equals accepts null, so a null channel simply skips the banner branch.
        if (TextUtils.equals("160", channel)) {
            fragmentFirstItemRl.setVisibility(View.VISIBLE);

            requestBanners();
        }
        // Sent for every channel; onSuccess tells this response from the banner response by
        // request code, not by arrival order.
        requestHomeList();

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_item, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        channel = getArguments().getString("channel");

        setupRecycler();

        return view;
    }


    private void requestHomeList() {
        // With channel "12" this becomes ".../getHomeList?type=12".
        String url = "http://backend.example/api/Guojiwenhua/getHomeList?type=" + channel;
        RequestManager.getInstance().request(context, this, url, 10001, 1, 1);
    }

    private void requestBanners() {
        String url = "http://backend.example/api/Guojiwenhua/getHomeBanner";
        // 10018 marks the banner response in onSuccess.
        RequestManager.getInstance().request(context, this, url, 10018, 1, 1);
    }

    private void setupRecycler() {
        adapter = new FirstItemThreeAdapter(newsList, context, "1");
        fragmentFirstItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentFirstItemRecycler.setAdapter(adapter);
    }


    @Override
    public void onSuccess(HttpResponse response) {
        // A response without data changes nothing.
        if (response.data != null) {
            if (response.requestCode == 10001) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                newsList.clear();
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
                hideLoading();
            } else if (response.requestCode == 10018) {
                // The banner response leaves the loading indicator up; only the list response or a
                // failure hides it.
                setupBanners((List<BannerBean>) response.data);
            }
        }


    }

    /**
     * Builds one ViewPagerItemWebFragment per banner, carrying its URL under "url", and a title
     * array in the same order so title i belongs to page i. An empty list gives an adapter with no
     * pages.
     */
    private void setupBanners(List<BannerBean> banners) {

        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[banners.size()];
        for (int i = 0; i < banners.size(); i++) {
            Fragment page = new ViewPagerItemWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", banners.get(i).getUrl());
            page.setArguments(bundle);
            fragments.add(page);
            titles[i] = banners.get(i).getTitle();
        }
        // getChildFragmentManager makes the page fragments children of this fragment and not of
        // its activity.
        ChannelPagerAdapter pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), fragments, titles);
        fragmentFirstItemVp.setAdapter(pagerAdapter);
        // Links tabs and pager so that selecting a tab turns the pager and swiping the pager moves
        // the tab selection.
        fragmentFirstItemTb.setupWithViewPager(fragmentFirstItemVp);

    }

    @Override
    public void onFailure(HttpResponse response) {
        // An error only hides the loading indicator and sends no new request.
        hideLoading();
    }
}
