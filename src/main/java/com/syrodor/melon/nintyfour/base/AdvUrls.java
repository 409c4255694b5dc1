/*
 * Constants that other code reads by name: two page addresses and the Bmob application id.
 */
package com.syrodor.melon.nintyfour.base;

/**
 * Fixed addresses and keys: the agreement pages and the Bmob application id.
 */
public class AdvUrls {
    public static final String PRIVACY_URL = "http://backend.example/public/static/pages/privacy.html";
    public static final String USER_AGREEMENT_URL = "http://backend.example/public/static/pages/agreement.html";
    public static final String BMOB_APP_ID = "bmob_app_id";
}
