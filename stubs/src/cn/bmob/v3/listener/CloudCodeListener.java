// Stand-in for the Bmob Android SDK (cn.bmob.v3; not served by any registry here): receives a
// cloud function's result (its JSON text) or the error, on the Android main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CloudCodeListener {

    public abstract void done(Object result, BmobException e);
}
