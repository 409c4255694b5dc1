/*
 * Splash screen that runs a five-second skip countdown while it fetches launch configuration, then
 * opens either the main screen or an advertising web screen chosen by the returned state.
 * Configuration is tried in a chain: the primary HTTP endpoint (request code 10010), then on
 * failure a backup endpoint (10011), then on failure again a Bmob cloud function. Any success
 * fills the shared config fields, sets configLoaded and calls enterNextScreen. The countdown
 * handler and the config callbacks both lead to enterNextScreen, which cancels pending ticks and
 * finishes the activity, so whichever gets there first decides when the splash leaves.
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

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.RequestParams;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.utils.LoginUtils;
import com.syrodor.melon.nintyfour.utils.SpUtils;
import com.syrodor.melon.nintyfour.utils.ToastUtils;

import java.util.Map;

public class startActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.start_tv)
    TextView start_tv;

    // 秒数
    private int countdown = 5;
    // 秒数计时标志ID
    private final int startFlag = 1;
    // 后台获得的数据
    private int appState = 3; // 后台的状态
    /**
     * The countdown leaves the splash on its own only when this is true, and it becomes true only
     * on a successful config path.
     */
    private boolean configLoaded = false; // 是否拿到服务器数据
    String adUrl; // 广告连接
    String shareContent; // 分享内容
    String serviceQq; // 客服QQ
    String alternateUrl; // 备用域名

    /**
     * Read from the app config in onCreate; it names the Bmob endpoint called in fetchCloudConfig.
     */
    String cloudFunctionName; // 需要访问的云函数名字
    /**
     * Read from the app config in onCreate; it is passed into the request parameters of the
     * primary config request.
     */
    String backgroundFunctionName; // 需要访问的后台name

    private CountdownHandler countdownHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the task root and was started by the launcher's MAIN intent,
        // the app is already running underneath, so finishing here returns the user to that task
        // instead of stacking a second splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.start);
        ButterKnife.bind(this);
        // No click listener is attached to the label here; it becomes tappable only after the
        // cloud-function path sets one.
        start_tv.setText("跳过 " + countdown + " s");

        // 初始化bmob
        Bmob.initialize(this, AdvUrls.BMOB_APP_ID);
        // 获取访问函数名
        cloudFunctionName = LoginUtils.getConfigValue(getApplicationContext(), "CLOUD_FUNCTION");
        // 后台
        backgroundFunctionName = LoginUtils.getConfigValue(getApplicationContext(), "BACKGROUND_FUNCTION");

        // 从后台获取配置信息
        requestConfig();

        // 创建一个Handler对象
        countdownHandler = new CountdownHandler();
        // 延迟1s后发送一个空信息
        if (countdownHandler != null) {
            // The first tick fires one second after creation, and each tick schedules the next
            // one.
            countdownHandler.sendEmptyMessageDelayed(startFlag, 1000);
        }
    }

    private void requestBackupConfig() {
        // The backup request uses a fixed function name instead of backgroundFunctionName and its
        // own code 10011, so the callbacks can tell it apart from the primary request.
        Map<String, String> params = RequestParams.build("qihuo2_beiyonghanshu");
        RequestManager.getInstance().requestWithParams(this, params, "http://www.backup-config.example/index.php/Admin/interface/get",
                this, 10011,1);
    }

    /**
     * Starts the fallback chain; it is also reused as the retry when the label is tapped after the
     * cloud function fails.
     */
    private void requestConfig() {
        Map<String, String> params = RequestParams.build(backgroundFunctionName);
        RequestManager.getInstance().requestWithParams(this, params, "http://config.example/index.php/Admin/interface/get",
                this, 10010,1);
    }
    /**
     * 访问云函数获取配置信息
     */
    private void fetchCloudConfig() {
        AsyncCustomEndpoints asyncCustomEndpoints = new AsyncCustomEndpoints();
        // The endpoint is called with no parameters, and done receives either a result or an
        // exception.
        asyncCustomEndpoints.callEndpoint(cloudFunctionName, null, new CloudCodeListener() {
            @Override
            public void done(Object object, BmobException e) {
                if (e == null) {
                    configLoaded = true;
                    // The cloud result carries the same settings as the HTTP reply, but under the
                    // keys state, url1, url2, share and kfqq.
                    JSONObject jsonObject = JSON.parseObject(object.toString());
                    appState = jsonObject.getInteger("state");  // 后台的状态
                    adUrl = jsonObject.getString("url1"); // 广告连接
                    alternateUrl = jsonObject.getString("url2"); // 备用域名
                    shareContent = jsonObject.getString("share"); // 分享内容
                    serviceQq = jsonObject.getString("kfqq"); // 客服QQ
                    enterNextScreen();
                    start_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            enterNextScreen();
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), "网络好像有点问题,请检查！");
                    // 配置获取失败时，点击跳过重新获取
                    start_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestConfig();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onSuccess(HttpResponse response) {
        // Primary and backup replies share one parser; manage_app_state arrives as a string, and
        // Integer.parseInt throws NumberFormatException if it is not numeric.
        if (response.requestCode == 10010 || response.requestCode == 10011) {
            if (response.success) {
                JSONObject jsonObject = JSON.parseObject(response.data.toString());
                appState = Integer.parseInt(jsonObject.getString("manage_app_state"));
                configLoaded = true;
                adUrl = jsonObject.getString("manage_app_url1");
                alternateUrl = jsonObject.getString("manage_app_url2");
                shareContent = jsonObject.getString("manage_app_share");
                // Here the service QQ comes from the content key, while the cloud path reads it
                // from kfqq.
                serviceQq = jsonObject.getString("content");
                enterNextScreen();
            } else {
                // A reply with success set to false is handled like a transport failure, so it
                // moves the fallback chain on.
                onFailure(response);
            }
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        // Fallback order: a failed 10010 tries the backup, and a failed 10011 tries the cloud
        // function; a cloud failure stops the chain until the label is tapped.
        if (response.requestCode == 10010) {
            requestBackupConfig();
        } else if (response.requestCode == 10011) {
            fetchCloudConfig();
        }
    }
    /**
     * 启动下一个界面
     */
    private void enterNextScreen() {
        // 用户已离开启动页时，迟到的配置不再打开新界面
        if (isFinishing()) {
            // This guard also stops a second caller, either a countdown tick or a config callback,
            // from opening another screen, because the first call ends with finish().
            return;
        }
        if (countdownHandler != null) {
            // Removing pending ticks keeps the handler from running again after the splash has
            // moved on.
            countdownHandler.removeMessages(startFlag);
        }
        // 先判断是否需要进入主页
        if (appState == 1) {
            Intent intent = new Intent(this, NewMainActivity.class);
            startActivity(intent);
        }
        // 判断是否需要进入Web页
        else if (appState == 0 || appState == 2) {
            // 存储备用域名
            SpUtils.getInstance().putString(SpUtils.PrefKey.ALTERNATEURL, alternateUrl);
            // 跳转至特定页面
            Intent intent = new Intent(this, AdvOpenActivity.class);
            intent.putExtra("adv_url", adUrl);
            intent.putExtra("shareContent", shareContent);
            intent.putExtra("kfqq", serviceQq);
            startActivity(intent);
        }
        // finish() runs in every branch, so the splash is never reached again with Back.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued ticks keeps the handler from updating start_tv after the activity is
        // gone.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(startFlag);
        }
    }

    @SuppressLint("HandlerLeak")
    private class CountdownHandler extends Handler {

            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == startFlag) {
                    // 判断是否倒计时结束
                    if (countdown == 0) {
                        if (configLoaded) {
                            enterNextScreen();
                        } else {
                            // Without config, no further tick is scheduled, so the label stays at
                            // "跳过 0 s" until a config callback calls enterNextScreen.
                            if (countdownHandler != null) {
                                countdownHandler.removeMessages(startFlag);
                            }
                        }
                    } else {
                        countdown--;
                        start_tv.setText("跳过 " + countdown +" s");
                        if (countdownHandler != null) {
                            countdownHandler.sendEmptyMessageDelayed(startFlag, 1000);
                        }
                    }
                }
            }
    }


}
