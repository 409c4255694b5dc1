/*
 * Shows two horizontal lists of news items, each filled by its own HTTP request, and opens
 * SearchActivity from the search view. createView binds views, stores the activity as context and
 * attaches adapters over kfList and zdList. initData shows a loading dialog and fires both
 * requests with this fragment as listener. onSuccess copies a response's data into the list its
 * request code picks and tells that adapter to redraw.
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
import com.syrodor.melon.nintyfour.activity.SearchActivity;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentFour2 extends BaseFragment implements ResponseListener {
    @Bind(R.id.four_kf_recycler)
    RecyclerView fourKfRecycler;
    @Bind(R.id.four_zd_recycler)
    RecyclerView fourZdRecycler;
    List<NewsBean> kfList = new ArrayList<>();
    FirstItemThreeAdapter kfAdapter;
    List<NewsBean> zdList = new ArrayList<>();
    FirstItemThreeAdapter zdAdapter;
    /**
     * Null until createView sets it. initData passes it to showLoading and both requests, so
     * createView must have run first.
     */
    Context context;
    @Override
    protected void initData() {
        showLoading(context);
        loadNews();
    }



    private void loadNews() {
        // Request codes 10001 and 10006 must match the branches in onSuccess. A new request
        // needs its own code there, or its response only hides the loading dialog.
        RequestManager.getInstance().request(context,this,"http://api.example/api/news/anLi",10001,2,1);
        RequestManager.getInstance().request(context,this,"http://api.example/api/news/dynamicList?type=67",10006,2,1);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with attachToRoot false applies its layout parameters and leaves
        // attachment to the fragment manager.
        View v = inflater.inflate(R.layout.fragment_four2,container,false);
        ButterKnife.bind(this,v);
        context = getActivity();
        setupRecyclers();
        return v;
    }

    private void setupRecyclers() {
        // Each adapter keeps the list instance passed here. onSuccess clears and refills these
        // same lists, so they must not be reassigned.
        kfAdapter = new FirstItemThreeAdapter(kfList,context,"5");
        fourKfRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        fourKfRecycler.setAdapter(kfAdapter);


        zdAdapter = new FirstItemThreeAdapter(zdList,context,"6");
        fourZdRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        fourZdRecycler.setAdapter(zdAdapter);

    }

    @OnClick(R.id.four_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.four_search:
                startActivity(new Intent(getActivity(),SearchActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(HttpResponse response) {
        if(response.data!=null){
            // This is a raw cast, and the items are added without a type check, so each code's
            // response must carry NewsBean items.
            List resList = (List)response.data;
            if(response.requestCode==10001){
                kfList.clear();
                kfList.addAll(resList);
                kfAdapter.notifyDataSetChanged();
            }else if(response.requestCode==10006){
                zdList.clear();
                zdList.addAll(resList);
                zdAdapter.notifyDataSetChanged();
            }
        }
        // Runs for every response, so the first of the two responses hides the dialog while the
        // other may still be pending. A null data also just hides it.
        hideLoading();
    }

    @Override
    public void onFailure(HttpResponse response) {
        // On failure the lists keep their previous contents, which are empty on the first load.
        hideLoading();
    }
}
