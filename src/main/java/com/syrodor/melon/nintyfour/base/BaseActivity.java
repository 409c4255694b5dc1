/*
 * Shared base for screens, adding a loading dialog, a toast helper and a call that hides the soft
 * keyboard. The dialog lives in one static field, so at most one is tracked at a time across all
 * screens.
 */
package com.syrodor.melon.nintyfour.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

import com.syrodor.melon.nintyfour.utils.ToastUtils;

/**
 * Base of the app's screens. The loading dialog is static, so a dialog or fragment can show and
 * hide it without holding the activity.
 */
public class BaseActivity extends AppCompatActivity {
    private static ProgressDialog loadingDialog;

    /**
     * Shows the loading dialog over the given activity; any other context, or a finishing
     * activity, is ignored.
     */
    public static void showLoading(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // Dismisses any earlier dialog first, so a second showLoading call replaces the old dialog
        // instead of leaving it on screen.
        hideLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the static field does not keep a
        // finished dialog or its activity alive.
        loadingDialog = null;
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
