/*
 * Shows one fixed news list in a vertical RecyclerView and opens other screens from nine buttons.
 * createView inflates and binds the layout, records the activity as context and wires the adapter
 * to newsList. initData then shows a loading indicator and sends a single request tagged 10001,
 * whose result onSuccess copies into newsList in place before refreshing the adapter.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.AllStoreActivity;
import com.syrodor.melon.nintyfour.activity.MoreVideoActivity;
import com.syrodor.melon.nintyfour.activity.NewsDetailActivity;
import com.syrodor.melon.nintyfour.activity.SearchActivity;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.listener.ResponseListener;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment implements ResponseListener {


    @Bind(R.id.first_recycler)
    RecyclerView firstRecycler;
    /**
     * Set from getActivity in createView; requestNews and the Intents in onViewClicked read it, so
     * they rely on createView having run first.
     */
    Context context;

    FirstItemThreeAdapter adapter;
    /**
     * The adapter is given this same list object, so it must be changed in place with clear and
     * addAll and never reassigned, or the adapter keeps showing the old list.
     */
    List<NewsBean> newsList = new ArrayList<>();


    @Override
    protected void initData() {

        showLoading(context);
        requestNews();

    }

    private void requestNews() {
        String url = "http://backend.example/api/chengjian/zixunList?type=66";
        // 10001 must match the check in onSuccess; a response with any other code is ignored
        // there.
        RequestManager.getInstance().request(context, this, url, 10001, 0, 1);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout attributes on the root of fragment_one are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_one, null);
        // Must come before setupRecycler, which reads firstRecycler; until bind runs the field is
        // null.
        ButterKnife.bind(this, view);
        context = getActivity();
        setupRecycler();
        return view;
    }

    private void setupRecycler() {
        adapter = new FirstItemThreeAdapter(newsList, context, "1");
        firstRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstRecycler.setAdapter(adapter);

    }

    @Override
    public void onSuccess(HttpResponse response) {
        if (response.requestCode == 10001 && response.data != null) {
            // The cast is unchecked, so a list of another element type is not caught here and
            // would only fail when an element is read as NewsBean.
            List<NewsBean> list = (List<NewsBean>) response.data;
            newsList.clear();
            newsList.addAll(list);
            adapter.notifyDataSetChanged();
            // The indicator comes down here only when data is present; onFailure is the other
            // place it is hidden.
            hideLoading();
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        // An error takes the loading indicator down and sends no new request.
        hideLoading();

    }


    @OnClick({R.id.first_search, R.id.first_zjcj, R.id.first_trz, R.id.first_rs, R.id.first_jj, R.id.first_zhaob, R.id.first_zb, R.id.first_fl, R.id.first_sc})
    public void onViewClicked(View view) {
        // Three ids open AllStoreActivity with a title_name extra and first_fl opens it with none;
        // three open MoreVideoActivity with title and type plus a channel or content extra;
        // first_search and first_sc open the search and news-detail screens.
        switch (view.getId()) {
            case R.id.first_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.first_zjcj:
                startActivity(new Intent(context, AllStoreActivity.class).putExtra("title_name", "走进城建"));
                break;
            case R.id.first_trz:
                startActivity(new Intent(context, AllStoreActivity.class).putExtra("title_name", "投融资管理"));
                break;
            case R.id.first_rs:
                startActivity(new Intent(context, AllStoreActivity.class).putExtra("title_name", "组织人事"));
                break;
            case R.id.first_jj:
                // Only this case sends channel, as an empty string, and no content; the two cases
                // below send content instead of channel.
                startActivity(new Intent(context, MoreVideoActivity.class).putExtra("title", "纪检监察").putExtra("type", "1").putExtra("channel", ""));
                break;
            case R.id.first_zhaob:
                startActivity(new Intent(context, MoreVideoActivity.class).putExtra("title", "招标公告").putExtra("type", "80").putExtra("content", "招标信息"));
                break;
            case R.id.first_zb:
                startActivity(new Intent(context, MoreVideoActivity.class).putExtra("title", "开标公示").putExtra("type", "83").putExtra("content", "开标信息"));
                break;
            case R.id.first_fl:
                startActivity(new Intent(context, AllStoreActivity.class));
                break;
            case R.id.first_sc:
                startActivity(new Intent(context, NewsDetailActivity.class));
                break;
        }
    }
}
