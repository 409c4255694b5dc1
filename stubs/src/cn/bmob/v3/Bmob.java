// Stand-in for the Bmob Android SDK (cn.bmob.v3; not served by any registry here). Written from
// the app's calls only: keeps the application id that cloud-function calls send along.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    static String applicationId;

    public static void initialize(Context context, String appId) {
        // Only keeps the id and ignores the context, which Bmob's own initialize uses to set up
        // its SDK.
        applicationId = appId;
    }
}
