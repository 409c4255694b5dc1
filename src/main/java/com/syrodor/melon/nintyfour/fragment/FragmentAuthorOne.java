/*
 * Shows an author profile screen made of an image, several text fields and three RecyclerView
 * lists. createView inflates the layout, binds the views, keeps the activity as context and gives
 * each list its adapter. initData then shows a loading indicator and sends a single request built
 * from the about and url fields. The answer comes back through onSuccess or onFailure.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.adapter.AdapterHonorImg;
import com.syrodor.melon.nintyfour.adapter.AdapterHonorText;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.AuthorIntroBean;

@SuppressLint("ValidFragment")
public class FragmentAuthorOne extends BaseFragment implements ResponseListener{
	String url;
	String about;
	/**
	 * Set in createView from getActivity() before initRecyclerViews reads it; requestIntro and
	 * showLoading use the same value.
	 */
	Context context;
	@Bind(R.id.fao_head)					ImageView faoHead;
	@Bind(R.id.fao_name)					TextView faoName;
	@Bind(R.id.sex)							TextView sex;
	@Bind(R.id.hometown)					TextView hometown;
	@Bind(R.id.good_at)						TextView goodAt;
	@Bind(R.id.birthday)					TextView birthday;
	@Bind(R.id.present_address)				TextView presentAddress;
	@Bind(R.id.aa_introduce)				TextView aaIntroduce;
	@Bind(R.id.aa_honor_img_recyclerView)	RecyclerView aaHonorImgRecyclerView;
	@Bind(R.id.aa_honor_text_recyclerView)	RecyclerView aaHonorTextRecyclerView;
	@Bind(R.id.aa_collect_recyclerView)		RecyclerView aaCollectRecyclerView;
	@Bind(R.id.intro_views)					TextView introViews;
	@Bind(R.id.intro_zp)					TextView introZp;
	@Bind(R.id.intro_zx)					TextView introZx;
	private AdapterHonorImg honorImgAdapter;
	private AdapterHonorText honorTextAdapter;
	/**
	 * collectAdapter is a second AdapterHonorText instance, so the collection list and the text
	 * honour list each keep their own data.
	 */
	private AdapterHonorText collectAdapter;
	
	@Override
	protected void initData() {
		// The loading indicator is cleared in showIntro, when a 10020 response with non-null data
		// arrives, or in onFailure.
		showLoading(context);
		requestIntro();
	}
	
	private void requestIntro(){
		// 10020 must match the request code checked in onSuccess, or the response is ignored.
		RequestManager.getInstance().request(context, this, "http://api.example/api/Gallery/getArtistAbout?about="+ about + "&url="+ url, 10020,1,1);
	}
	
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_author_one, container, false);
		// Binding must come before initRecyclerViews, which dereferences the bound RecyclerView
		// fields.
		ButterKnife.bind(this, view);
		context = getActivity();
		initRecyclerViews();
		return view;
	}

	private void initRecyclerViews() {
		honorImgAdapter = new AdapterHonorImg();
		// The image list scrolls horizontally, and the other two lists use vertical
		// LinearLayoutManagers.
		aaHonorImgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		aaHonorImgRecyclerView.setAdapter(honorImgAdapter);

		honorTextAdapter = new AdapterHonorText();
		aaHonorTextRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		aaHonorTextRecyclerView.setAdapter(honorTextAdapter);

		collectAdapter = new AdapterHonorText();
		aaCollectRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		aaCollectRecyclerView.setAdapter(collectAdapter);
	}

	// 视图销毁时解除绑定
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding after super.onDestroyView nulls the bound views through
		// FragmentAuthorOne$$ViewBinder.unbind.
		ButterKnife.unbind(this);
	}

	@Override
	public void onSuccess(HttpResponse response) {
		// The cast assumes that data for code 10020 is an AuthorIntroBean; any other type throws
		// ClassCastException.
		if (response.data != null && response.requestCode == 10020){
			showIntro((AuthorIntroBean) response.data);
		}
	}

	private void showIntro(AuthorIntroBean bean) {
		hideLoading();

	}

	@Override
	public void onFailure(HttpResponse response) {
		// Any failure only hides the loading indicator, and no request code is checked here,
		// unlike in onSuccess.
		hideLoading();
	}

}
