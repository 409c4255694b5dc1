/*
 * Collects one free-text feedback entry and posts it as request code 10016, showing a loading
 * indicator from the send until either callback runs. onViewClicked validates the input and sends
 * it. onSuccess and onFailure, from ResponseListener, hide the indicator, then either finish on
 * success or show the server's message or a network error.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.RequestParams;
import com.syrodor.melon.nintyfour.listener.ResponseListener;

public class FeedBackActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.feedback_content)
    EditText feedbackContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        titleName.setText("意见反馈");
    }

    @OnClick({R.id.title_back, R.id.feedback_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.feedback_btn:
                // Trimming first means input made only of spaces counts as empty and is rejected
                // before any request is sent.
                String content = feedbackContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入反馈内容");
                    return;
                }
                showLoading(this);
                // The activity serves as both context and listener, and 10016 comes back in the
                // response so that onSuccess can recognise this reply.
                RequestManager.getInstance().requestWithParams(this, RequestParams.feedbackParams(content),
                        "http://app.example/api/user/feedback", this, 10016, 0);
                break;
        }
    }

    @Override
    public void onSuccess(HttpResponse r) {
        hideLoading();
        // A reply with any other request code is ignored apart from hiding the indicator.
        if (r.requestCode == 10016) {
            if (r.success) {
                showToast("提交成功");
                finish();
            } else {
                showToast(r.message);
            }
        }
    }

    @Override
    public void onFailure(HttpResponse r) {
        hideLoading();
        showToast("网络连接失败！");
    }
}
