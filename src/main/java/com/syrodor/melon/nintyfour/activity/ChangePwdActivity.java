/*
 * Changes the user's password. onViewClicked reads and trims both fields, and submitPassword sends
 * them through RequestParams.changePwdParams under request code 10013. onSuccess acts only on that
 * code: it shows the server's message when the change is rejected, and on success it posts a
 * logout event and closes the screen. onFailure shows a network-error toast for any failure.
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
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.RequestParams;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class ChangePwdActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.change_pwd)
    EditText changePwd;
    @Bind(R.id.change_confirm_pwd)
    EditText changeConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.change_btn:
                String pwd = changePwd.getText().toString().trim();
                String confirmPwd = changeConfirmPwd.getText().toString().trim();
                // The request is sent only when the two trimmed entries differ. Equal entries,
                // both empty included, show a warning toast and keep the screen open.
                if (TextUtils.equals(pwd, confirmPwd)) {
                    showToast("新旧密码不能一样，请检查！");
                } else {
                    submitPassword(pwd, confirmPwd);
                }
                break;
        }
    }

    private void submitPassword(String pwd, String confirmPwd) {
        Map<String, String> map = RequestParams.changePwdParams(pwd, confirmPwd);
        RequestManager.getInstance().requestWithParams(ChangePwdActivity.this, map, "http://app.example/api/user/changePwd", this, 10013, 1);
    }

    @Override
    public void onSuccess(HttpResponse r) {
        if (r.requestCode == 10013) {
            if (r.success) {
                showToast("修改成功，重新登录！");
                // Posts "loginOut" so subscribers elsewhere can end the session; the user must
                // then sign in with the new password.
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                // Closing right after posting returns the user to the previous screen.
                ChangePwdActivity.this.finish();
            } else {
                showToast(r.message);
            }
        }
    }

    @Override
    public void onFailure(HttpResponse r) {
        // Every failure shows the same toast, whatever its requestCode.
        showToast("网络连接失败！");
    }

}
