/*
 * Signs a user in. onViewClicked checks that name and password are non-empty, shows a loading
 * indicator and posts them as request 10014 with this activity as listener. On a successful reply,
 * onSuccess parses the user object from the raw reply text, writes the login state, name, id and
 * token to SpUtils, and finishes. Other screens such as MessageActivity read these values back. A
 * server error shows the reply's message, and a transport failure shows a fixed network error.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.RequestParams;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.utils.SpUtils;

public class LoginActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.login_name)
    EditText loginName;
    @Bind(R.id.login_pwd)
    EditText loginPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        titleName.setText("登录");
    }

    @OnClick({R.id.title_back, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.login_btn:
                String name = loginName.getText().toString().trim();
                // The password is trimmed too, so leading or trailing spaces typed into it are
                // never sent.
                String pwd = loginPwd.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                    showToast("用户名或密码不能为空");
                    return;
                }
                showLoading(this);
                RequestManager.getInstance().requestWithParams(this, RequestParams.loginParams(name, pwd),
                        "http://app.example/api/user/login", this, 10014, 0);
                break;
        }
    }

    @Override
    public void onSuccess(HttpResponse r) {
        hideLoading();
        if (r.requestCode == 10014) {
            if (r.success) {
                // 10014 hands over the whole reply text; the user sits under "data".
                JSONObject data = JSON.parseObject((String) r.data).getJSONObject("data");
                // The login state is stored as the string "true", not as a boolean, so readers
                // must compare against that text.
                SpUtils.getInstance().putString(SpUtils.PrefKey.LOGINSTATE, "true");
                SpUtils.getInstance().putString(SpUtils.PrefKey.USERNAME, data.getString("username"));
                // The stored "uid" is the value MessageActivity appends to its messages URL.
                SpUtils.getInstance().putString(SpUtils.PrefKey.USERID, data.getString("uid"));
                SpUtils.getInstance().putString(SpUtils.PrefKey.USERTOKEN, data.getString("token"));
                showToast("登录成功");
                finish();
            } else {
                showToast(r.message);
            }
        }
    }

    @Override
    public void onFailure(HttpResponse r) {
        // The loading indicator is hidden in both callbacks, so it never outlives the request.
        hideLoading();
        showToast("网络连接失败！");
    }
}
