/*
 * Builds a tab fragment from type and channel; FirstItemThree.newInstance takes them in reverse
 * order, channel first.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v4.app.Fragment;

/**
 * AllStoreActivity's list tabs: the paged channel list of FirstItemThree, where type picks the
 * row style and channel the server's list.
 */
public class VpMainFragment {

    public static Fragment newInstance(String type, String channel) {
        return FirstItemThree.newInstance(channel, type);
    }
}
