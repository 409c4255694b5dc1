/*
 * A single list screen whose title and endpoint depend on the "type" extra: "1" selects one pair,
 * and anything else, a missing extra included, selects the other. onCreate shows the loading,
 * attaches the adapter to the shared items list and loads page 0. onSuccess replaces the list
 * contents and notifies the adapter, onFailure reveals the retry layout, and tapping all_load_fail
 * shows the loading again and reloads page 0.
 */
package com.syrodor.melon.nintyfour.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.adapter.JJFAAdapter;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.InformationLiveBean;

import java.util.ArrayList;
import java.util.List;

public class InformationLive extends BaseActivity implements View.OnClickListener, ResponseListener {

    private JJFAAdapter adapter;
    Context context;
    @Bind(R.id.title_name) TextView titleName;
    @Bind(R.id.all_progress) ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl) RelativeLayout allLoadFailRl;
    @Bind(R.id.ej_khpj)
    RecyclerView ejKhpj;

    private LinearLayoutManager layoutManager;

    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll rather
     * than reassigned.
     */
    private List<InformationLiveBean> items = new ArrayList<>();
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        // Loading is shown before the first request; both onSuccess and onFailure hide it.
        showLoading(InformationLive.this);
        context = this;
        type = getIntent().getStringExtra("type");
        setupView();
        loadList(0);
    }

    private void setupView(){
        if(TextUtils.equals("1", type))
            titleName.setText("团队介绍");
        else
            titleName.setText("成功案例");
        layoutManager = new LinearLayoutManager(context);
        adapter = new JJFAAdapter(context, items);
        ejKhpj.setLayoutManager(layoutManager);
        ejKhpj.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                showLoading(this);
                loadList(0);
                break;
        }
    }

    private void loadList(int curPage){
        // Both endpoints use request code 10003, the one onSuccess checks, and differ only in
        // their query.
        if(TextUtils.equals("1", type))
            RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getfirstListss?by=partner&sub_channel=tdjs", 10003, 1, curPage);
        else
            RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getotherss?by=partner&sub_channel=cgal", 10003, 1, curPage);
    }

    @Override
    public void onSuccess(HttpResponse response){
        hideLoading();
        // The progress bar is hidden on any success, before the request code is checked.
        allProgress.setVisibility(View.GONE);
        if (response.requestCode == 10003){
            // Null data leaves the current items and the adapter untouched.
            if (response.data != null) {
                List<InformationLiveBean> list = (List<InformationLiveBean>) response.data;
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(HttpResponse httpResponse) {
        // The retry layout becomes visible; tapping its all_load_fail view calls onClick, which
        // reloads.
        allLoadFailRl.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Both cases are empty; these clicks are handled by onClick, which the binder calls first with
     * the same view.
     */
    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                break;
            case R.id.all_load_fail:
                break;
        }
    }
}
