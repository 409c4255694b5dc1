/*
 * Shows one author list whose kind is chosen by the category argument: 2, 3 and 5 appear in a
 * two-column grid and 4 in a single column. newInstance stores category and type in the arguments,
 * and createView reads them back and creates the matching adapter. initData posts a RefreshBean
 * with the list's title on EventBus, builds the endpoint from type and requests it with code
 * 10001. onSuccess hands the returned list to the adapter picked by the same category, and
 * onFailure shows a no-data message.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.adapter.AdapterAutherFive;
import com.syrodor.melon.nintyfour.adapter.AdapterAutherFour;
import com.syrodor.melon.nintyfour.adapter.AdapterAutherThree;
import com.syrodor.melon.nintyfour.adapter.AdapterAutherTwo;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 作者页的分类列表
 * 荣誉堂/作品/资讯/画册
 */
@SuppressLint("ValidFragment")
public class FragmentBaseAuthor extends BaseFragment implements ResponseListener{
	Context context;
	/**
	 * type is appended unencoded to every endpoint in initData.
	 */
	String type;//请求参数
	/**
	 * Rebuilt by initData from category and type; a category outside 2 to 5 leaves it at its prior
	 * value, which is null on the first load.
	 */
	String url;//请求地址
	/**
	 * category picks the endpoint, tab title and adapter; setupAdapter, initData and onSuccess all
	 * switch on it with values 2 to 5. createView reads it and type from the arguments.
	 */
	private int category;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	@Bind(R.id.time_out)
	TextView timeOut;
	@Bind(R.id.progress_bar)
	ProgressBar progressBar;
	/**
	 * setupAdapter creates only the adapter that matches category and leaves the other three null,
	 * so onSuccess must switch on the same category.
	 */
	private AdapterAutherTwo twoAdapter ;//荣誉堂适配器
	private AdapterAutherThree threeAdapter ;//作品适配器
	private AdapterAutherFour fourAdapter ;//资讯适配器
	private AdapterAutherFive fiveAdapter ;//画册适配器

	@Override
	protected void initData() {
		showLoading(context);
		// Each case posts a RefreshBean with the tab title and 10001 to the default EventBus
		// before it picks the endpoint; for example, category 3 with type "7" requests
		// getWorkslist?workslist=7.
		switch (category){
			case 2:
				EventBus.getDefault().post(new RefreshBean("荣誉堂", 10001));
				url = "http://api.example/api/Gallery/getAward?award=" + type;
				break;
			case 3:
				EventBus.getDefault().post(new RefreshBean("作品", 10001));
				url = "http://api.example/api/Gallery/getWorkslist?workslist=" + type;
				break;
			case 4:
				EventBus.getDefault().post(new RefreshBean("资讯", 10001));
				url = "http://api.example/api/Gallery/getNewslist?newslist=" + type;
				break;
			case 5:
				EventBus.getDefault().post(new RefreshBean("画册", 10001));
				url = "http://api.example/api/Gallery/getPhoto?photo=" + type;
				break;
			default:
				break;
		}
		requestData(url);
	}

	private void requestData(String url){
		// 10001 is the request code onSuccess filters on.
		RequestManager.getInstance().request(context, this, url, 10001,1,1);
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_base, container, false);
		// Binding comes before setupAdapter, which uses the bound recyclerView.
		ButterKnife.bind(this, view);
		context = getActivity();
		// newInstance sets these arguments; getInt returns 0 when the key is absent, and 0 matches
		// no case in the switches.
		category = getArguments().getInt("category");
		type = getArguments().getString("type");
		setupAdapter();
		return view;
	}

	/**
	 * Keeps category and type in the arguments Bundle, so they survive recreation of the fragment.
	 */
	public static FragmentBaseAuthor newInstance(int category, String type) {
		Bundle bundle = new Bundle();
		bundle.putInt("category", category);
		bundle.putString("type", type);
		FragmentBaseAuthor fragment = new FragmentBaseAuthor();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * There is no default case, so a category outside 2 to 5 leaves recyclerView without a layout
	 * manager or adapter.
	 */
	private void setupAdapter() {
		switch (category){
			case 2:
				twoAdapter = new AdapterAutherTwo();
				// Categories 2, 3 and 5 use a two-column grid, and category 4 uses a vertical
				// list.
				recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
				recyclerView.setAdapter(twoAdapter);
				break;
			case 3:
				threeAdapter = new AdapterAutherThree();
				recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
				recyclerView.setAdapter(threeAdapter);
				break;
			case 4:
				fourAdapter = new AdapterAutherFour();
				recyclerView.setLayoutManager(new LinearLayoutManager(context));
				recyclerView.setAdapter(fourAdapter);
				break;
			case 5:
				fiveAdapter = new AdapterAutherFive();
				recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
				recyclerView.setAdapter(fiveAdapter);
				break;
		}
	}

	// 视图销毁时解除绑定
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onSuccess(HttpResponse response) {
		if (response.data != null && response.requestCode == 10001){
			// The raw List goes unchecked to whichever adapter setupAdapter made, so its items
			// must match that adapter's type.
			List data = (List) response.data;
			switch (category){
				case 2:
					twoAdapter.setData(data);
					break;
				case 3:
					threeAdapter.setData(data);
					break;
				case 4:
					fourAdapter.setData(data);
					break;
				case 5:
					fiveAdapter.setData(data);
					break;
				default:
					break;
			}
			// Loading is hidden only for a 10001 response with non-null data; onFailure hides it
			// separately.
			hideLoading();
		}
	}

	@Override
	public void onFailure(HttpResponse response) {
		// Unlike onSuccess, no request code or data check is made here; any failure shows the
		// timeOut text over the list area.
		hideLoading();
		timeOut.setVisibility(View.VISIBLE);
		timeOut.setText("暂无数据");
	}
}
