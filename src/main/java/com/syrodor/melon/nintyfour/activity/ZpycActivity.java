/*
 * Shows the user's favorites as a two-column grid, with a title button that switches between
 * normal and manage mode. onCreate binds the views, shows a loading indicator, starts the
 * favorites request and builds the adapter over the shared newsList. The reply arrives through
 * onSuccess or onFailure, which update that same list, switch between the grid and the empty-state
 * text, and hide the loading indicator. The right title button flips manageMode and passes the
 * flag to the adapter.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.utils.SpUtils;
import com.syrodor.melon.nintyfour.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ZpycActivity extends BaseActivity implements ResponseListener {
    FirstItemThreeAdapter adapter;
    /**
     * Index into newsList that is removed when a reply with request code 10009 arrives.
     */
    int position;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.zj_detail_intro)
    RecyclerView zjDetailIntro;
    @Bind(R.id.zj_detail_name)
    TextView zjDetailName;
    @Bind(R.id.title_right)
    TextView title_right;

    // 是否管理模式
    boolean manageMode = false;


    /**
     * onSuccess changes this list in place and then notifies the adapter, which received this same
     * object in setupViews.
     */
    List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zj_detail);
        ButterKnife.bind(this);
        showLoading(this);
        // The request starts before setupViews creates the adapter, and onSuccess uses the
        // adapter, so the reply must not be delivered synchronously inside request.
        loadFavorites();
        // 初始化页面
        setupViews();
    }

    private void setupViews() {
        titleName.setText("书架管理");
        title_right.setVisibility(View.VISIBLE);
        adapter = new FirstItemThreeAdapter(newsList,this,"8");
        zjDetailIntro.setLayoutManager(new GridLayoutManager(this, 2));
        zjDetailIntro.setAdapter(adapter);

        adapter.setListener(new FirstItemThreeAdapter.ItemListener() {

        });
    }

    /**
     * 加载收藏列表
     */
    private void loadFavorites() {
        // The uid comes from the stored USERID, or an empty string when none is saved, and type is
        // left empty; 10001 is the request code that onSuccess matches to recognise this reply.
        RequestManager.getInstance().request(this, this, "http://content.example/api/gushi/favoritesList?uid="
                + SpUtils.getInstance().getString(SpUtils.PrefKey.USERID, "") + "&type=",
                10001, 1, 1);
    }

    @OnClick({R.id.title_back, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                // Each tap toggles the mode and the label: entering manage mode shows 完成 and
                // leaving it shows 管理. setSelected mirrors the flag so the button's state-based
                // styling can follow it, and the adapter is told the new mode.
                if (manageMode) {
                    manageMode = false;
                    title_right.setText("管理");
                }else {
                    manageMode = true;
                    title_right.setText("完成");
                }
                title_right.setSelected(manageMode);
                adapter.setManageMode(manageMode);
                break;
        }
    }

    /**
     * 请求回调
     *
     * @param response 响应对象
     */
    @Override
    public void onSuccess(HttpResponse response) {
        // Replies are dispatched by request code, and any other code is ignored.
        if (response.requestCode == 10001) {
            // If data is null, the list and the visibility are left unchanged, but the loading
            // indicator is still hidden below.
            if (response.data != null) {
                List<NewsBean> bookDetailBeen = (List<NewsBean>) response.data;
                // An empty result hides the grid and shows zjDetailName as the empty-state view;
                // any items already in newsList stay there in that case.
                if (bookDetailBeen.size() == 0) {
                    zjDetailIntro.setVisibility(View.GONE);
                    zjDetailName.setVisibility(View.VISIBLE);
                } else {
                    zjDetailIntro.setVisibility(View.VISIBLE);
                    zjDetailName.setVisibility(View.GONE);
                    // Clearing and refilling the list, instead of assigning a new one, keeps it
                    // the same object the adapter was given.
                    newsList.clear();
                    newsList.addAll(bookDetailBeen);
                    adapter.notifyDataSetChanged();
                }
            }
            hideLoading();
        }else if (response.requestCode == 10009){
            adapter.notifyItemRemoved(position);
            newsList.remove(position);
            hideLoading();
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        // Every failure, whichever request caused it, hides the loading indicator and shows the
        // same timeout toast.
        hideLoading();
        ToastUtils.show("网络连接超时,请稍后重试！");
    }

}
