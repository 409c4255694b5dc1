/*
 * Drives the account page. It shows login state read from SpUtils, opens other screens from row
 * clicks and handles logout. The version-check and cache rows show a loading dialog, then a toast
 * after 1.5 seconds. onResume reads LOGINSTATE and redraws the header when needRefresh is set or
 * the user is logged in; actions that leave for the login screen set needRefresh so the header is
 * redrawn on return. Logout can come from the logout row, the account-closing dialog, or a
 * RefreshBean event whose source is loginOut. initData registers the fragment with EventBus to
 * receive those events on the main thread, and onDestroy unregisters it.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.View.ConfirmDialog;
import com.syrodor.melon.nintyfour.activity.AboutActivity;
import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.activity.ChangePwdActivity;
import com.syrodor.melon.nintyfour.activity.FeedBackActivity;
import com.syrodor.melon.nintyfour.activity.ChooseLoginOrRegister;
import com.syrodor.melon.nintyfour.activity.MoreSettingActivity;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.bean.RefreshBean;
import com.syrodor.melon.nintyfour.utils.LoginUtils;
import com.syrodor.melon.nintyfour.utils.SpUtils;
import com.syrodor.melon.nintyfour.utils.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FiveFragment extends BaseFragment {
    private Context context;

    @Bind(R.id.me_name)
    TextView me_name;
    @Bind(R.id.me_adv)
    TextView me_adv;

    String loginState;

    /**
     * A new dialog is built on each account-closing request, and its listener dismisses it through
     * this field.
     */
    ConfirmDialog logoutDialog;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_me, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    /** 是否需要更新登录状态 */
    boolean needRefresh = true;
    @Override
    protected void initData() {
        // Pairs with unregister in onDestroy; between the two calls, loginOut events reach
        // onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loginState = SpUtils.getInstance().getString(SpUtils.PrefKey.LOGINSTATE, "");
        // Example: when logged in, the header is redrawn on every resume, so a changed username
        // shows. When logged out and needRefresh is false, the header is left unchanged.
        if(needRefresh || "true".equals(loginState)){
            updateLoginView();
        }
        // Starts true so the first resume draws the header. It is cleared after every resume, so a
        // logged-out header is drawn again only after an action sets the flag.
        needRefresh = false;
    }

    private void updateLoginView() {
        // Only the exact string true counts as logged in; an empty or false value shows the login
        // prompt.
        if("true".equals(loginState)){
            me_name.setText(SpUtils.getInstance().getString(SpUtils.PrefKey.USERNAME,""));
            me_adv.setText("欢迎您登录~");
        } else{
            me_name.setText("登录 | 注册");
            me_adv.setText("登录成功可查看更多信息");
        }
    }

    /**
     * Sets LOGINSTATE to false and opens the login chooser. It resets the header text directly and
     * removes the token, the user id and the SCNUM and FBNUM keys. needRefresh also makes the next
     * resume redraw the header.
     */
    private void logout(){
        // 返回到登录页面
        needRefresh = true;
        SpUtils.getInstance().putString(SpUtils.PrefKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), ChooseLoginOrRegister.class));
        // 重置用户信息
        me_name.setText("登录 | 注册");
        me_adv.setText("登录成功可查看更多信息");
        SpUtils.getInstance().remove(SpUtils.PrefKey.USERTOKEN);
        SpUtils.getInstance().remove(SpUtils.PrefKey.USERID);
        SpUtils.getInstance().remove(SpUtils.PrefKey.SCNUM);
        SpUtils.getInstance().remove(SpUtils.PrefKey.FBNUM);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean bean) {
        if ("loginOut".equals(bean.getSource())) {
            logout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if(msg.what==1) {
                ToastUtils.show(getActivity(), "已是最新版本！");
            }else if(msg.what==2) {
                ToastUtils.show(getActivity(), "已清除缓存！");
            }
        }
    };

    @OnClick({R.id.me_about_us, R.id.me_change, R.id.me_yjfk, R.id.me_lxkf, R.id.me_qchc, R.id.me_gsjj, R.id.me_setting, R.id.me_login_out, R.id.me_yh, R.id.me_ys, R.id.me_xh,R.id.me_name})
    public void onViewClicked(View view) {
          switch (view.getId()) {
            case R.id.me_name:
                // Tapping the name acts only when logged out. Setting needRefresh redraws the
                // header after the login screen returns.
                if(!LoginUtils.isLogin()){
                    needRefresh = true;
                    startActivity(new Intent(context, ChooseLoginOrRegister.class));
                }
                break;
            case R.id.me_about_us:
                startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.me_change:
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(context, ChangePwdActivity.class));
                } else {
                    startActivity(new Intent(context, ChooseLoginOrRegister.class));
                }
                break;
            case R.id.me_yjfk:
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type","1"));
                break;
            case R.id.me_lxkf:
                // Opens the chat URI only when LoginUtils reports the client installed; otherwise
                // a toast asks the user to install it.
                if(LoginUtils.isQQInstalled(context)){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                }else{
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.me_qchc:
                showLoading(context);
                // After 1500 ms, message 2 hides the loading dialog and shows the cache-cleared
                // toast.
                handler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.me_gsjj:
                showLoading(context);
                // After 1500 ms, message 1 hides the loading dialog and shows the up-to-date
                // toast.
                handler.sendEmptyMessageDelayed(1, 1500);
                break;
            case R.id.me_setting:
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), MoreSettingActivity.class));
                } else {
                    needRefresh = true;
                    startActivity(new Intent(context, ChooseLoginOrRegister.class));
                }
                break;
            case R.id.me_login_out:
                if (LoginUtils.isLogin()) {
                    logout();
                } else {
                    ToastUtils.show("请先登录！");
                }
                break;
            case R.id.me_yh:
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "用户协议").putExtra("type","5")
                        .putExtra("adv_url",AdvUrls.USER_AGREEMENT_URL));
                break;
            case R.id.me_ys:
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "隐私协议").putExtra("type","5")
                        .putExtra("adv_url",AdvUrls.PRIVACY_URL));
                break;
            case R.id.me_xh:
                // Closing the account first asks for confirmation; a logged-out user only gets a
                // toast.
                if (LoginUtils.isLogin()) {
                    // 确定销户
                    showLogoutDialog();
                } else {
                    ToastUtils.show("请先登录！");
                }
                break;
        }
    }

    /**
     * Confirming shows the review notice, logs out locally and dismisses the dialog; cancelling
     * only dismisses it.
     */
    private void showLogoutDialog() {
        logoutDialog = new ConfirmDialog(context);
        logoutDialog.setContent("销户", "确定销户？销户之后该手机号将不可再注册账号", "确定销户", "再想想", 2);
        logoutDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                ToastUtils.show("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！");
                logout();
                logoutDialog.dismiss();
            }

            @Override
            public void onCancel() {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }
}
