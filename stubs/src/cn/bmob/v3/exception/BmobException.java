// Stand-in for the Bmob Android SDK (cn.bmob.v3; not served by any registry here): the error
// handed to a listener when a call fails.
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}
