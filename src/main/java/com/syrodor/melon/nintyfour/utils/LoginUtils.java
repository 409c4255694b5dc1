/*
 * Three separate static helpers: login state from SpUtils, whether QQ or TIM is installed, and
 * meta-data strings from the app's manifest.
 */
package com.syrodor.melon.nintyfour.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Login state, QQ presence and the manifest's meta-data values.
 */
public class LoginUtils {

    /** Only the stored string "true" counts as logged in. */
    public static boolean isLogin() {
        // Both "false" and a missing value give false.
        return "true".equals(SpUtils.getInstance().getString(SpUtils.PrefKey.LOGINSTATE, ""));
    }

    /** QQ or TIM counts as installed. */
    public static boolean isQQInstalled(Context context) {
        // Flags 0: only package names are needed, so no extra package details are asked for.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mobileqq".equals(info.packageName) || "com.tencent.tim".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /** A meta-data string of the application element in the manifest. */
    public static String getConfigValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getString gives null for a missing key or a value that is not a string.
            return info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package always exists, so this branch only guards the checked
            // exception.
            return null;
        }
    }
}
