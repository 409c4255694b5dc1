/*
 * Loads a news list page by page and shows it with pull-to-refresh and load-more. createView binds
 * the views, reads the channel and wires the adapter over newsList together with the refresh
 * listeners, and initData then shows loading and fetches the first page. Every request goes
 * through loadNews with code 10001 and a load mode. Replies in mode 0 replace newsList and replies
 * in mode 1 append to it. The listeners move page, and a failed load-more steps it back.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged news list for one channel, which createView reads with the key "channel".
 */
public class FragmentBaseFT extends BaseFragment implements ResponseListener{
	Context context;
	@Bind(R.id.time_out)
	TextView timeOut;
	@Bind(R.id.progress_bar)
	ProgressBar progressBar;
	@Bind(R.id.fl_recyclerView)
	RecyclerView flRecyclerView;
	@Bind(R.id.fl_refresh)
	SmartRefreshLayout flRefresh;
	private String channel; // 频道标记
	private FirstItemThreeAdapter adapter;
	/**
	 * One-based page number sent with each request; refresh resets it to 1, and load-more
	 * increments it before requesting.
	 */
	int page = 1;
	/**
	 * Passed to the adapter in setupList; onSuccess changes this list in place and then calls
	 * notifyDataSetChanged.
	 */
	List<NewsBean> newsList = new ArrayList<>();

	@Override
	protected void initData() {
		showLoading(context);
		loadNews(0);
	}

	// loadMode: 0 刷新，1 加载更多
	private void loadNews(int loadMode){
		// onSuccess and onFailure branch on response.loadType using these same values, 0 and 1.
		RequestManager.getInstance().request(context, this, "http://api.example/api/Portal/getNewsList?page="+ page + "&type="+ channel, 10001, 2, loadMode);
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_base_fragmenttwo2, container, false);
		ButterKnife.bind(this, view);
		context = getActivity();
		// Read before setupList, so the first request already carries the channel in its type
		// parameter.
		channel = getArguments().getString("channel");
		setupList();
		return view;
	}

	private void setupList() {
		adapter = new FirstItemThreeAdapter(newsList, context, "6");
		flRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		flRecyclerView.setAdapter(adapter);
		flRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Pull-to-refresh restarts from page 1 in mode 0, so its reply replaces the whole
				// list.
				page = 1;
				loadNews(0);
			}
		});
		flRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				// Example: with pages 1 and 2 shown, load-more sets page to 3 and requests it in
				// mode 1; if that fails, onFailure sets page back to 2.
				page++;
				loadNews(1);
			}
		});
	}

	@OnClick(R.id.time_out)
	public void onViewClicked(View view) {
		// The id check limits the handler to the retry view, the only view the binder wires to it.
		if (view.getId() == R.id.time_out){
			timeOut.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			// Retry requests in mode 0, so its reply replaces the list and hides the progress bar
			// shown just above.
			loadNews(0);
		}
	}

	@Override
	public void onSuccess(HttpResponse response) {
		if (response.data != null && response.requestCode == 10001){
			List data = (List) response.data;
			// Mode 0 also hides the progress bar, ends the refresh animation and clears the
			// loading indicator; mode 1 only ends the load-more animation.
			if (response.loadType == 0){
				newsList.clear();
				newsList.addAll(data);
				adapter.notifyDataSetChanged();
				progressBar.setVisibility(View.GONE);
				flRefresh.finishRefresh();
				hideLoading();
			}else {
				newsList.addAll(data);
				adapter.notifyDataSetChanged();
				flRefresh.finishLoadmore();
			}
		}
	}

	@Override
	public void onFailure(HttpResponse response) {
		// A refresh failure shows the retry view; a load-more failure ends the load-more and steps
		// page back.
		hideLoading();
		// A refresh failure hides the progress bar and shows timeOut, which then acts as the retry
		// button through onViewClicked.
		if (response.loadType==0){
			progressBar.setVisibility(View.GONE);
			timeOut.setVisibility(View.VISIBLE);
			flRefresh.finishRefresh();
		}else {
			flRefresh.finishLoadmore();
			page--;
		}
	}
}
