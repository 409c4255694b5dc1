/*
 * Fetches the signed-in user's messages once in onCreate as request 10019, keyed by the user id
 * stored at login, and shows them through CommentAdapter. The adapter is built over messageList
 * itself, so onSuccess refills that same list in place and notifies the adapter instead of handing
 * it a new list. An unsuccessful or empty reply shows the empty-state text instead.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.adapter.CommentAdapter;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's messages: who sent each, what and when, as the replies under a comment.
 */
public class MessageActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.message_recycler)
    RecyclerView messageRecycler;
    @Bind(R.id.message_empty)
    TextView messageEmpty;

    CommentAdapter adapter;
    /**
     * Shared with the adapter from construction, so replacing this reference instead of changing
     * its contents would leave the adapter showing the old list.
     */
    List<NewsBean> messageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        titleName.setText("消息");
        adapter = new CommentAdapter(messageList, this);
        messageRecycler.setLayoutManager(new LinearLayoutManager(this));
        messageRecycler.setAdapter(adapter);
        showLoading(this);
        // The id comes from SpUtils USERID, which LoginActivity writes on a successful login.
        RequestManager.getInstance().request(this, this, "http://app.example/api/user/messages?uid="
                + SpUtils.getInstance().getString(SpUtils.PrefKey.USERID, ""), 10019, 1, 0);
    }

    @Override
    public void onSuccess(HttpResponse response) {
        hideLoading();
        if (response.requestCode == 10019) {
            // This cast is unchecked and assumes the request layer parsed code 10019 into a list
            // of NewsBean.
            List<NewsBean> list = (List<NewsBean>) response.data;
            if (!response.success || list == null || list.size() == 0) {
                messageEmpty.setVisibility(View.VISIBLE);
            } else {
                messageEmpty.setVisibility(View.GONE);
                messageList.clear();
                messageList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        hideLoading();
        showToast("网络连接失败！");
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
