/*
 * Shows a settings screen. onCreate inflates activity_main2, binds views through ButterKnife and
 * sets the title text. onViewClicked decides by view id: back finishes the activity, and the
 * privacy and user agreement rows start AdvOpenActivity to display a page. A Handler on the main
 * thread dismisses the loading indicator and, depending on the message code, shows a toast.
 */
package com.syrodor.melon.nintyfour.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.utils.ToastUtils;

public class MoreSettingActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // hideLoading runs for every message. After it, code 1 shows the up-to-date toast, code 2
        // shows the cache-cleared toast, and any other code shows nothing more.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if (msg.what == 1) {
                ToastUtils.show(MoreSettingActivity.this, "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.show(MoreSettingActivity.this, "已清除缓存！");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView, because the binder looks up
        // title_name in the inflated layout and would fail before it exists.
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        titleName.setText("设置");
    }


    /**
     * The same id list is wired by the generated binder, and each click arrives here with its view
     * so the switch can choose the action.
     */
    @OnClick({R.id.me_xh, R.id.me_ys, R.id.me_yh, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.me_ys:
                // The two agreement rows build the same Intent. Both pass type "5", and they
                // differ only in the Content title and in the AdvUrls constant passed as adv_url.
                startActivity(new Intent(this, AdvOpenActivity.class).putExtra("Content", "隐私协议").putExtra("type", "5").putExtra("adv_url", AdvUrls.PRIVACY_URL));
                break;
            case R.id.me_yh:
                startActivity(new Intent(this, AdvOpenActivity.class).putExtra("Content", "用户协议").putExtra("type", "5").putExtra("adv_url", AdvUrls.USER_AGREEMENT_URL));
                break;
            case R.id.me_xh:
                break;
        }
    }
}
