/*
 * Shows a styled dialog of account and app actions, with a header that reflects the login state
 * stored in SpUtils. The constructor inflates the layout, binds the views and fills the header
 * through refreshLoginState, which callers can run again after the state changes. onViewClicked,
 * reached through the binder's listeners, switches on the view id to start activities, dismiss the
 * dialog, log out or open a confirmation dialog. A Handler posts the delayed toast that follows
 * the loading indicator.
 */
package com.syrodor.melon.nintyfour.View;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.AboutActivity;
import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.activity.ChangePwdActivity;
import com.syrodor.melon.nintyfour.activity.ChooseLoginOrRegister;
import com.syrodor.melon.nintyfour.activity.FeedBackActivity;
import com.syrodor.melon.nintyfour.activity.MoreSettingActivity;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.utils.LoginUtils;
import com.syrodor.melon.nintyfour.utils.SpUtils;
import com.syrodor.melon.nintyfour.utils.ToastUtils;

public class DialogFour extends Dialog {
    @Bind(R.id.me_name)
    TextView me_name;
    @Bind(R.id.me_login_out)
    TextView me_login_out;
    @Bind(R.id.me_img)
    ImageView me_img;
    boolean needLogin=true;
    String loginState;
    ConfirmDialog confirmDialog;
    public DialogFour(Context context) {
        super(context, R.style.style_dialog_four);
        // With a null parent, the layout_ attributes on the layout's root are not applied when it
        // is inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_four, null);
        setContentView(view);
        // Binding must come before refreshLoginState, which writes to me_name and me_login_out;
        // those fields are null until bind runs.
        ButterKnife.bind(this, view);
        this.context=context;
        refreshLoginState();
    }
    public void refreshLoginState(){
        // Only the exact string "true" counts as logged in. A missing key reads as "", so the
        // logged-out texts are shown.
        loginState = SpUtils.getInstance().getString(SpUtils.PrefKey.LOGINSTATE, "");
        if ("true".equals(loginState)){
            me_name.setText(SpUtils.getInstance().getString(SpUtils.PrefKey.USERNAME,""));
            me_login_out.setText("退出登录");
        }else{
            me_name.setText("未登录");
            me_login_out.setText("登录注册");
        }
    }
    private Context context;
    // what 1: already on the latest version, what 2: cache cleared
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading indicator is hidden for every message, including codes other than 1 and
            // 2.
            BaseActivity.hideLoading();
            if (msg.what == 1) {
                ToastUtils.show(context, "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.show(context, "已清除缓存！");
            }
        }
    };
    @OnClick({R.id.me_xh, R.id.me_login_out, R.id.me_change, R.id.me_lxkf, R.id.me_yjfk, R.id.me_qchc, R.id.rl, R.id.me_setting, R.id.me_yh, R.id.me_ys, R.id.me_about_us, R.id.me_name, R.id.me_return})
    public void onViewClicked(View view) {
        // An id reaches this switch only if it is also in the @OnClick list above, which matches
        // the listeners the binder attaches.
        switch (view.getId()) {
            // Both the return button and rl close the dialog without doing anything else.
            case R.id.me_return:
            case R.id.rl:
                dismiss();
                break;
            case R.id.me_yjfk:
                context.startActivity(new Intent(context, FeedBackActivity.class).putExtra("type", "1"));
                break;
            case R.id.me_setting:
                // The login chooser or the settings screen opens, and the dialog is dismissed in
                // both cases.
                if (!LoginUtils.isLogin()){
                    needLogin=true;
                   context.startActivity(new Intent(context,ChooseLoginOrRegister.class));
                }else {
                   context.startActivity(new Intent(context, MoreSettingActivity.class));
                }
                dismiss();
                break;
            // The same button logs in or logs out depending on isLogin; refreshLoginState and
            // logout set its label to match.
            case R.id.me_login_out:
                if (!LoginUtils.isLogin()){
                    context.startActivity(new Intent(context,ChooseLoginOrRegister.class));
                }else{
                    logout();
                }
                dismiss();
                break;
            // When the user is already logged in, tapping the name does nothing and the dialog
            // stays open.
            case R.id.me_name:
                if (!LoginUtils.isLogin()){
                    needLogin=true;
                    context.startActivity(new Intent(context,ChooseLoginOrRegister.class));
                    dismiss();
                }
                break;
            case R.id.me_change:
                if (LoginUtils.isLogin()){
                    context.startActivity(new Intent(context, ChangePwdActivity.class));
                }else{
                    context.startActivity(new Intent(context, ChooseLoginOrRegister.class));
                }
                dismiss();
                break;
            case R.id.me_lxkf:
                // opens a QQ chat with customer service
                if (LoginUtils.isQQInstalled(context)) {
                    String qqUin = "123456789";
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqUin + "&version=1";
                    // This is attempted only when isQQInstalled returns true; otherwise a short
                    // toast asks the user to install the QQ client. The dialog stays open in both
                    // cases.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                } else {
                    Toast.makeText(context,"请安装QQ客户端",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.me_qchc:
                // The dialog stays open. showLoading is paired with hideLoading in the handler,
                // which runs when message 2 arrives 1500 ms later.
                BaseActivity.showLoading(context);
                handler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.me_about_us:
                context.startActivity(new Intent(context, AboutActivity.class));
                dismiss();
                break;
            case R.id.me_ys:
                // Both agreement entries open AdvOpenActivity with type "5". They differ only in
                // the Content title and the adv_url extra.
                context.startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "隐私协议").putExtra("type", "5").putExtra("adv_url", AdvUrls.PRIVACY_URL));
                dismiss();
                break;
            case R.id.me_yh:
                context.startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "用户协议").putExtra("type", "5").putExtra("adv_url", AdvUrls.USER_AGREEMENT_URL));
                dismiss();
                break;
            case R.id.me_xh:
                // If the user is not logged in, a toast appears and this dialog stays open. If
                // logged in, the confirmation dialog opens on top of this one.
                if (LoginUtils.isLogin()){
                    showCancelAccountDialog();
                }else{
                    ToastUtils.show("请先登录！");
                }
                break;

        }
    }
    /**
     * Writes "false" instead of removing LOGINSTATE; refreshLoginState also reads that as logged
     * out. The header texts are set directly rather than by calling refreshLoginState. The token,
     * user id and both counts are removed.
     */
    private void logout(){
        needLogin=true;
        SpUtils.getInstance().putString(SpUtils.PrefKey.LOGINSTATE,"false");
        context.startActivity(new Intent(context,ChooseLoginOrRegister.class));
        me_name.setText("未登录");
        me_login_out.setText("登录注册");
        SpUtils.getInstance().remove(SpUtils.PrefKey.USERTOKEN);
        SpUtils.getInstance().remove(SpUtils.PrefKey.USERID);
        SpUtils.getInstance().remove(SpUtils.PrefKey.SCNUM);
        SpUtils.getInstance().remove(SpUtils.PrefKey.FBNUM);
    }
    private void showCancelAccountDialog(){
        // A new ConfirmDialog is built on each call and kept in the field so that the listener can
        // dismiss it.
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setContent("销户","确定销户？销户之后该手机号将不可再注册账号","确定销户","再想想",2);
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming shows the review notice, runs the same logout as the logout button
                // (which also opens the login chooser), then closes the confirmation. This dialog
                // itself is not dismissed here.
                ToastUtils.show("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！");
                logout();
                confirmDialog.dismiss();
            }
            @Override
            public void onCancel() {
                // Cancelling only closes the confirmation and leaves the account and this dialog
                // as they were.
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }
}
