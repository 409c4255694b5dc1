/*
 * Shows msg as a short toast.
 */
package com.syrodor.melon.nintyfour.utils;

import android.content.Context;
import android.widget.Toast;

import com.syrodor.melon.nintyfour.base.MyApplication;

/**
 * Short toasts; without a Context the application's is used.
 */
public class ToastUtils {

    /**
     * The application context lets this be called where no Activity is at hand.
     */
    public static void show(String msg) {
        show(MyApplication.getInstance(), msg);
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
