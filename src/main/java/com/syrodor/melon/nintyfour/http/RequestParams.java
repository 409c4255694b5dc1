/*
 * Builds the form maps that RequestManager.requestWithParams posts. Builders that need the user
 * start from userParams, which reads uid and token from SpUtils at call time, so they follow the
 * latest login or logout. Missing values come back as empty strings. Each call returns a new
 * mutable HashMap.
 */
package com.syrodor.melon.nintyfour.http;

import com.syrodor.melon.nintyfour.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Form fields of the POST requests. uid and token are the ones stored at login.
 */
public class RequestParams {

    /**
     * Only the "name" field, with no user fields.
     */
    public static Map<String, String> build(String functionName) {
        Map<String, String> params = new HashMap<>();
        params.put("name", functionName);
        return params;
    }

    /**
     * userParams adds only uid and token, so the four fields here never overwrite them.
     */
    public static Map<String, String> buildStoryParams(String name, String content, String mode, String type) {
        Map<String, String> params = userParams();
        params.put("name", name);
        params.put("content", content);
        params.put("mode", mode);
        params.put("type", type);
        return params;
    }

    public static Map<String, String> changePwdParams(String oldPwd, String newPwd) {
        Map<String, String> params = userParams();
        params.put("oldpwd", oldPwd);
        params.put("newpwd", newPwd);
        return params;
    }

    /**
     * No uid or token: the reply list is read without the user.
     */
    public static Map<String, String> getReplyListParams(String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", commentId);
        return params;
    }

    public static Map<String, String> getAddReplyParams(String commentId, String content) {
        Map<String, String> params = userParams();
        params.put("id", commentId);
        params.put("content", content);
        return params;
    }

    /**
     * No uid or token, since these are sent before anyone is logged in.
     */
    public static Map<String, String> loginParams(String username, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> registerParams(String username, String password) {
        // Same two fields as login.
        return loginParams(username, password);
    }

    /**
     * Sends uid but not token, unlike the userParams builders; logged out, uid is "".
     */
    public static Map<String, String> feedbackParams(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", SpUtils.getInstance().getString(SpUtils.PrefKey.USERID, ""));
        params.put("content", content);
        return params;
    }

    public static Map<String, String> favoriteParams(String newsUrl) {
        Map<String, String> params = userParams();
        params.put("url", newsUrl);
        return params;
    }

    /**
     * Logged out, both values are "", and the server receives empty uid and token fields.
     */
    private static Map<String, String> userParams() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", SpUtils.getInstance().getString(SpUtils.PrefKey.USERID, ""));
        params.put("token", SpUtils.getInstance().getString(SpUtils.PrefKey.USERTOKEN, ""));
        return params;
    }
}
