// Stand-in for the JPush SDK's JPushInterface (not served by any registry here). A push service
// cannot run here, so the statistics hooks the app calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
