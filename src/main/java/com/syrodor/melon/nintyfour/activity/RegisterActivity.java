/*
 * Creates an account. onViewClicked validates the three inputs and posts the name and password as
 * request 10015. On a successful reply, onSuccess opens LoginActivity and finishes, so the user
 * then signs in with the new account. Failures show either the server's message or a fixed network
 * error, and every callback hides the loading indicator.
 */
package com.syrodor.melon.nintyfour.activity;

import android.content.Intent;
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

public class RegisterActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.register_name)
    EditText registerName;
    @Bind(R.id.register_pwd)
    EditText registerPwd;
    @Bind(R.id.register_confirm_pwd)
    EditText registerConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        titleName.setText("注册");
    }

    @OnClick({R.id.title_back, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.register_btn:
                String name = registerName.getText().toString().trim();
                String pwd = registerPwd.getText().toString().trim();
                String confirmPwd = registerConfirmPwd.getText().toString().trim();
                // The checks run in order. For name "abc", password "123" and confirmation "124",
                // the first check passes and the second shows the mismatch toast, so nothing is
                // sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                    showToast("用户名或密码不能为空");
                } else if (!TextUtils.equals(pwd, confirmPwd)) {
                    showToast("两次密码不一致");
                } else {
                    showLoading(this);
                    RequestManager.getInstance().requestWithParams(this, RequestParams.registerParams(name, pwd),
                            "http://app.example/api/user/register", this, 10015, 0);
                }
                break;
        }
    }

    @Override
    public void onSuccess(HttpResponse r) {
        hideLoading();
        if (r.requestCode == 10015) {
            if (r.success) {
                showToast("注册成功，请登录");
                // Login is started before this screen finishes, so the screen is replaced rather
                // than left on the back stack.
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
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
