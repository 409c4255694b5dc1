/*
 * Shows one comment, with its title, time and HTML body taken from the launching intent, above a
 * paged list of its replies. A logged-in user can also post a new reply. Every request goes
 * through RequestManager with this activity as the listener. Request code 10021 marks reply-list
 * loads and 10022 marks submissions. The loadType sent with a request comes back on the response
 * and decides whether the list is replaced (0) or appended to (1). page is shared state: refresh
 * and a successful submit reset it to 1, load-more raises it first, and a failed load-more lowers
 * it again. allProgressLl and allLoadFailRl switch the screen between its loading, failure and
 * empty states.
 */
package com.syrodor.melon.nintyfour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.View.MorePopup;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.RequestParams;
import com.syrodor.melon.nintyfour.adapter.CommentAdapter;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.utils.LoginUtils;
import com.syrodor.melon.nintyfour.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.pl_title)
    TextView plTitle;
    @Bind(R.id.pl_content)
    TextView plContent;
    @Bind(R.id.pl_time)
    TextView plTime;
    @Bind(R.id.pl_recycler)
    RecyclerView plRecycler;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.main_pl_et)
    EditText mainPlEt;
    @Bind(R.id.main_pl_submit)
    TextView mainPlSubmit;
    @Bind(R.id.pl_refresh)
    SmartRefreshLayout plRefresh;
    @Bind(R.id.all_load_fail)
    TextView all_load_fail;
    @Bind(R.id.title_more)
    ImageView titleMore;
    @Bind(R.id.main_pl_ll)
    LinearLayout main_pl_ll;
    MorePopup morePopup;
    /**
     * Read from the pl_id extra and sent with every list and reply request. It stays null if the
     * extra is absent.
     */
    String commentId;
    String title;
    String userName;
    String time;
    String content;

    /**
     * One-based page number that loadComments adds as the page parameter.
     */
    private int page = 1;

    /**
     * Set in onCreate before initViews, which needs it for the adapter and the layout manager.
     */
    Context context;
    CommentAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * The adapter's backing list; it is changed in place so notifyDataSetChanged can show the
     * change.
     */
    List<NewsBean> commentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_pl);
        // Binding must happen before initViews, because initViews uses the bound views straight
        // away.
        ButterKnife.bind(this);
        context = this;
        initViews();
        loadComments(0);
    }

    private void initViews() {

        titleMore.setVisibility(View.VISIBLE);
        // The progress panel stays visible until the first response reaches onSuccess or
        // onFailure.
        allProgressLl.setVisibility(View.VISIBLE);

        titleName.setText("评论详情");
        if (getIntent() != null) {
            commentId = getIntent().getStringExtra("pl_id");
            title = getIntent().getStringExtra("pl_title");
            userName = getIntent().getStringExtra("pl_user");
            time = getIntent().getStringExtra("pl_time");
            content = getIntent().getStringExtra("pl_content");
        }
        plTitle.setText(title);
        plTime.setText(time);
        // The null arguments mean no image getter and no tag handler are used, so only the markup
        // itself is rendered.
        plContent.setText(Html.fromHtml(content, null, null));

        adapter = new CommentAdapter(commentList, context);
        layoutManager = new LinearLayoutManager(context);
        plRecycler.setLayoutManager(layoutManager);
        plRecycler.setAdapter(adapter);

        plRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadComments(0);
            }
        });
        plRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                loadComments(1);
            }
        });

        // The popup is created once here and is only shown later, when title_more is tapped.
        morePopup = new MorePopup(this);
        morePopup.setPopupListener(new MorePopup.PopupListener() {
        });
    }

    private void loadComments(int isLoadMore) {
        // Starts from the base parameters for commentId and adds the current page. isLoadMore
        // comes back on the response as loadType.
        Map<String, String> params = RequestParams.getReplyListParams(commentId);
        params.put("page", String.valueOf(page));
        RequestManager.getInstance().requestWithParams(context, params, "http://app.example/api/comment/getrepall", this, 10021, isLoadMore);
    }

    private void submitReply(String content) {
        Map<String, String> params = RequestParams.getAddReplyParams(commentId, content);
        // Submissions always send loadType 0. onSuccess tells them apart from list loads by
        // request code 10022, not by loadType.
        RequestManager.getInstance().requestWithParams(context, params, "http://app.example/api/comment/repadd", this, 10022, 0);
    }

    @OnClick({R.id.title_back, R.id.main_pl_submit, R.id.all_load_fail, R.id.title_more})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // Retry brings back the progress panel, hides the failure panel and reloads using
                // the current page value.
                allProgressLl.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                loadComments(0);
                break;
            case R.id.main_pl_submit://回复评论
                // A user who is not logged in is sent to the login-or-register screen, and nothing
                // is submitted.
                if (!LoginUtils.isLogin()) {
                    context.startActivity(new Intent(context, ChooseLoginOrRegister.class));
                    return;
                }
                // Input made only of whitespace is rejected, and the text that is sent is the
                // trimmed text.
                if (mainPlEt.getText().toString().trim().length() == 0) {
                    showToast("请输入您要回复的内容！");
                    return;
                }
                // The loading dialog opened here is closed by hideLoading at the start of
                // onSuccess or onFailure.
                showLoading(context);
                submitReply(mainPlEt.getText().toString().trim());
                break;
            case R.id.title_more://更多菜单
                // Shows the popup at the bottom of the window's decor view, then turns off
                // clipping once it is showing.
                morePopup.showAtLocation(getWindow().getDecorView(),  Gravity.BOTTOM, -1, -1);
                morePopup.setClippingEnabled(false);
                break;
        }
    }

    @Override
    public void onSuccess(HttpResponse response) {
        // Every response closes the dialog and hides the progress panel first, whatever its
        // request code or outcome.
        hideLoading();
        allProgressLl.setVisibility(View.GONE);
        if (response.requestCode == 10021) {
            if (response.success) {
                if (response.loadType == 0) {
                    List<NewsBean> tempList = (List<NewsBean>) response.data;
                    // An empty first page turns the failure panel into a non-clickable empty-state
                    // message instead of a retry button. commentList is not cleared in this
                    // branch.
                    if (tempList.size() == 0) {
                        allLoadFailRl.setVisibility(View.VISIBLE);
                        all_load_fail.setText("暂无评论，快来抢占沙发吧~~");
                        all_load_fail.setClickable(false);
                    } else {
                        allLoadFailRl.setVisibility(View.GONE);
                        commentList.clear();
                        commentList.addAll(tempList);
                        adapter.notifyDataSetChanged();
                    }
                    plRefresh.finishRefresh();
                } else if (response.loadType == 1) {
                    List<NewsBean> tempList = (List<NewsBean>) response.data;
                    // An empty load-more page only shows a toast. In this branch page keeps its
                    // raised value.
                    if (tempList.size() == 0) {
                        ToastUtils.show("暂无更多评论");
                    } else {
                        commentList.addAll(tempList);
                        adapter.notifyDataSetChanged();
                    }
                    plRefresh.finishLoadmore();
                }
            } else {
                // A list response that is not successful is handled exactly like a network
                // failure.
                onFailure(response);
            }
        } else if (response.requestCode == 10022) {
            if (response.success) {
                hideSoftInput();
                // After a successful reply the input is cleared and the list reloads from page 1.
                // The dialog stays up until that load comes back.
                showLoading(context);
                showToast("回复成功！");
                mainPlEt.setHint("回复内容...");
                mainPlEt.setText("");
                page = 1;
                loadComments(0);
            }
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        hideLoading();
        if (response.requestCode == 10021) {
            // A failed first load shows the clickable retry panel. A failed load-more keeps the
            // list and lowers page again. Example: load-more raised page from 2 to 3; the failure
            // brings it back to 2, so the next load-more asks for page 3 again.
            if (response.loadType == 0) {
                allProgressLl.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.VISIBLE);
                all_load_fail.setClickable(true);
                plRefresh.finishRefresh();
            } else {
                plRefresh.finishLoadmore();
                page--;
                ToastUtils.show("加载失败，请检查网络重试");
            }
        } else {
            // Any failure other than 10021, which here can only be a reply submission, shows a
            // reply-failed toast.
            ToastUtils.show("回复失败，请检查网络重试");
        }
    }

    /**
     * The binder calls this right after onClick every time title_more is tapped.
     */
    @OnClick(R.id.title_more)
    public void onViewClicked() {
    }
}
