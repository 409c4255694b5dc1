/*
 * Shows the stored user name, or a login/register label, and turns taps on its rows into screen
 * changes: password change, settings, feedback, about, messages, agreement pages, a QQ chat and
 * account cancellation. Login state is the string stored under LOGINSTATE in SpUtils. onResume
 * reads it into loginState, and the needRefresh flag forces a label rewrite after the fragment has
 * sent the user to RegisterActivity. logout is reached from the logout row, the cancel-account
 * dialog and a "loginOut" RefreshBean event. The handler delivers delayed toasts that also hide
 * the loading dialog.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.syrodor.melon.nintyfour.activity.AllStoreActivity;
import com.syrodor.melon.nintyfour.activity.ChangePwdActivity;
import com.syrodor.melon.nintyfour.activity.FeedBackActivity;
import com.syrodor.melon.nintyfour.activity.MessageActivity;
import com.syrodor.melon.nintyfour.activity.RegisterActivity;
import com.syrodor.melon.nintyfour.activity.MoreSettingActivity;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.RefreshBean;
import com.syrodor.melon.nintyfour.utils.LoginUtils;
import com.syrodor.melon.nintyfour.utils.SpUtils;
import com.syrodor.melon.nintyfour.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentFive2 extends BaseFragment {

    /**
     * Set from getActivity() in createView and used for the Intents and the dialog below, so it is
     * null until createView runs.
     */
    private Context context;
    /**
     * Cached by onResume. refreshLoginName reads this field, so it must be updated before that
     * call.
     */
    String loginState;
    @Bind(R.id.me_name)
    TextView me_name;
    @Bind(R.id.me_login_out)
    TextView me_login_out;
    /**
     * Held in a field so the listener callbacks can dismiss it. Each showCancelAccountDialog call
     * replaces it with a new dialog.
     */
    ConfirmDialog logoutDialog;

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy. Between the two, RefreshBean events posted to the
        // default bus reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout parameters are not applied.
        View v = inflater.inflate(R.layout.fragment_five2,null);
        ButterKnife.bind(this,v);
        context = getActivity();
        return v;
    }
    /**
     * This starts true so the first call to onResume() writes the label. It is set back to true before
     * sending the user to RegisterActivity, so the label is rewritten on return even if the login
     * state is not "true".
     */
    boolean needRefresh = true;
    /**
     * Rewrites the label when the flag is set or the user is logged in. Example: after logout sets
     * the flag, the next resume reads "false" and shows the login label. A later resume with
     * "false" and the flag cleared leaves the label alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        loginState= SpUtils.getInstance().getString(SpUtils.PrefKey.LOGINSTATE,"");
        if(needRefresh || "true".equals(loginState)){
            refreshLoginName();
        }
        needRefresh = false;
    }

    /**
     * Only the exact string "true" counts as logged in; an empty or any other value shows the
     * login label. A missing USERNAME gives an empty label.
     */
    private void refreshLoginName() {

        if("true".equals(loginState)){
            me_name.setText(SpUtils.getInstance().getString(SpUtils.PrefKey.USERNAME,""));
        }else {
            me_name.setText("登录 | 注册");
        }
    }
    /**
     * Login state becomes "false" and the label is reset here, rather than waiting for onResume(). The
     * token, id and counters are removed after RegisterActivity is started. needRefresh makes the
     * next onResume() call re-read the state.
     */
    private void logout() {
        needRefresh = true;
        SpUtils.getInstance().putString(SpUtils.PrefKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), RegisterActivity.class));
        me_name.setText("登录 | 注册");
        SpUtils.getInstance().remove(SpUtils.PrefKey.USERTOKEN);
        SpUtils.getInstance().remove(SpUtils.PrefKey.USERID);
        SpUtils.getInstance().remove(SpUtils.PrefKey.SCNUM);
        SpUtils.getInstance().remove(SpUtils.PrefKey.FBNUM);
    }
    /**
     * Every message hides the loading dialog. what 1 and what 2 each pick a toast; any other value
     * only hides the dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if(msg.what==1){
                ToastUtils.show(getActivity(), "已是最新版本！");
            }else if(msg.what==2){
                ToastUtils.show(getActivity(),"已清除缓存！");
            }
        }
    };

    /**
     * One handler serves all thirteen ids that FragmentFive2$$ViewBinder wires to it.
     */
    @OnClick({R.id.me_name, R.id.me_lxkf, R.id.me_qchc, R.id.me_yjfk, R.id.me_about_us, R.id.me_xh,
            R.id.me_yh, R.id.me_ys,R.id.me_change,R.id.me_login_out,R.id.me_setting,R.id.me_ts,R.id.me_dj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_change:
                // Unlike the settings, name and cancel-account rows, this branch does not set
                // needRefresh. After RegisterActivity, the label is rewritten only if the stored
                // state is "true".
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(context, ChangePwdActivity.class));
                } else {
                    startActivity(new Intent(context, RegisterActivity.class));
                }
                break;
            case R.id.me_setting:
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), MoreSettingActivity.class));
                } else {
                    // Set before leaving so the next onResume rewrites the label, whatever state
                    // the user returns with.
                    needRefresh = true;
                    startActivity(new Intent(context, RegisterActivity.class));
                }
                break;
            case R.id.me_login_out:
                // Logged-out users only get a toast; logout never runs for them from this row.
                if (LoginUtils.isLogin()) {
                    logout();
                } else {
                    ToastUtils.show("请先登录！");
                }
                break;
            case R.id.me_name:
                if (!LoginUtils.isLogin()) {
                    needRefresh = true;
                    startActivity(new Intent(context,RegisterActivity.class));
                }
                break;

            case R.id.me_qchc:
                // Shows the loading dialog and reports the cache as cleared after a delay
                showLoading(context);
                // The delayed message has what 2, which the handler turns into the cache toast
                // while hiding the dialog. Nothing else is done here.
                handler.sendEmptyMessageDelayed(2,1500);

                break;
            case R.id.me_yjfk:
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type","1"));
                break;
            case R.id.me_lxkf:
                // The chat URI targets the QQ client. Without one, no activity may resolve it, and
                // startActivity would throw ActivityNotFoundException, so the check comes first.
                if (LoginUtils.isQQInstalled(context)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                } else {
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case R.id.me_about_us:
                startActivity(new Intent(context,AboutActivity.class));
                break;
            case R.id.me_ts:
                startActivity(new Intent(context, MessageActivity.class));
                break;
            case R.id.me_xh:
                if (LoginUtils.isLogin()) {
                    // Logged-in users must confirm in a dialog before logout runs.
                    showCancelAccountDialog();
                } else {
                    needRefresh = true;
                    startActivity(new Intent(context,RegisterActivity.class));
                }
                break;

            case R.id.me_yh:
                // Both agreement rows open AdvOpenActivity with type "5" and differ only in title
                // and URL.
                startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", "用户协议").putExtra("type","5").putExtra("adv_url", AdvUrls.USER_AGREEMENT_URL));

                break;
            case R.id.me_ys:

                startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", "隐私协议").putExtra("type","5").putExtra("adv_url", AdvUrls.PRIVACY_URL));

                break;
            case R.id.me_dj://党建动态
                startActivity(new Intent(context,AllStoreActivity.class).putExtra("title_name","党建动态"));
                break;

        }
    }

    /**
     * On confirm, the dialog shows a review notice, then runs logout, which clears the stored keys
     * and opens RegisterActivity, then dismisses itself. Cancel only dismisses.
     */
    private void showCancelAccountDialog() {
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
    /**
     * Delivered on the main thread, so logout can touch me_name. TextUtils.equals returns false
     * for a null source, so only a "loginOut" source logs out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean bean){
        if(TextUtils.equals(bean.getSource(),"loginOut")){
            logout();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
