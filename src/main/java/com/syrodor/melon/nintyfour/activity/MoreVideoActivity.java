/*
 * Shows a paged list of bidding entries under a heading, with pull-to-refresh and load-more.
 * onCreate reads the type, title and content extras, shows the loading indicator, sets up the
 * views and requests page 1. Each request goes through RequestManager with request code 10001, and
 * the load kind is passed as the loadType that the response callbacks check. onSuccess and
 * onFailure share the page counter and newsList with the refresh listeners, so the listener
 * decides which page to ask for and the callbacks undo the step when nothing arrives.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RelativeLayout;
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
import com.syrodor.melon.nintyfour.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreVideoActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.ej_khpj)
    RecyclerView ejKhpj;
    @Bind(R.id.ej_refresh)
    SmartRefreshLayout ej_refresh;
    @Bind(R.id.newsdetail_title)
    TextView newsdetailTitle;
    @Bind(R.id.news_detail_content)
    TextView newsDetailContent;
    @Bind(R.id.rl)
    RelativeLayout rl;
    /**
     * All three come from the launching Intent. type goes into each request URL, title chooses the
     * background and adapter mode, and content is only displayed.
     */
    String type, title,content;
    /**
     * Page number sent with each request, starting at 1. It is raised before a load-more and
     * lowered again when that page comes back empty or fails.
     */
    int page = 1;

    private LinearLayoutManager layoutManager;
    private FirstItemThreeAdapter adapter;
    /**
     * The adapter holds this same list instance, so clear and addAll change the data on screen
     * once notifyDataSetChanged is called.
     */
    private List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        showLoading(this);
        initView();
        loadData(0);
    }

    private void initView() {
        newsdetailTitle.setText(title);
        newsDetailContent.setText(content);
        layoutManager = new LinearLayoutManager(this);
        ejKhpj.setLayoutManager(layoutManager);
        // When the title equals "招标公告", the layout gets the zhaobiaobg background and the adapter
        // gets mode "2". Any other title, a missing one included, gets kaibiaobg and mode "3".
        if (TextUtils.equals(title,"招标公告")){
            rl.setBackgroundResource(R.mipmap.zhaobiaobg);
            adapter = new FirstItemThreeAdapter(newsList, this,"2");
        }else {
            rl.setBackgroundResource(R.mipmap.kaibiaobg);
            adapter = new FirstItemThreeAdapter(newsList, this,"3");
        }
        ejKhpj.setAdapter(adapter);
        ej_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again at page 1 and uses loadType 0, so the whole list is
                // replaced rather than added to.
                page = 1;
                loadData(0);
            }
        });
        ej_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request. For example, page 2 becomes 3 and the URL
                // asks for page=3, and if that page is empty or fails the callbacks lower page
                // back to 2.
                page++;
                loadData(1);
            }
        });
    }

    /**
     * Pass 0 for the first load and for refresh, and 1 for load-more. onSuccess replaces the
     * list on loadType 0 and appends on anything else.
     */
    private void loadData(int what) {
        RequestManager.getInstance().request(this, this, "http://backend.example/api/bidding/markList?page=" + page + "&type=" + type, 10001, 1, what);
    }

    /**
     * Responses with a request code other than 10001, or with null data, are passed over without
     * stopping either refresh indicator.
     */
    @Override
    public void onSuccess(HttpResponse response) {
        if (response.requestCode == 10001 && response.data != null) {
            // A first load or refresh replaces the list even when it comes back empty, and only
            // this branch hides the loading indicator shown in onCreate.
            if (response.loadType == 0) {
                List list = (List) response.data;
                newsList.clear();
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
                ej_refresh.finishRefresh();
                hideLoading();
            } else {
                List list = (List) response.data;
                // In a load-more, an empty page means there is nothing further. page is lowered so
                // the next pull asks for the same page again, and a toast says there is no more
                // data.
                if (list.size() > 0) {
                    newsList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    page--;
                    ToastUtils.show("暂无更多数据！");
                }
                ej_refresh.finishLoadmore();
            }
        }

    }

    @Override
    public void onFailure(HttpResponse response) {
        // A failed first load or refresh ends there (a pull retries it); a failed load-more steps
        // page back, so the next pull asks for the same page again.
        if (response.loadType == 0) {
            hideLoading();
            ej_refresh.finishRefresh();
        } else {
            page--;
            ej_refresh.finishLoadmore();
            ToastUtils.show("网络连接超时,请稍后重试！");
        }
    }

    /**
     * Bound by the generated binder to the back view, and it simply closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
