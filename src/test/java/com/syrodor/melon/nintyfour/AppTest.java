/*
 * Shared base for the app's Robolectric tests. Before each test it starts a new StubServer and
 * clears static caches that would otherwise keep the previous test's app. After each test it stops
 * that server. The helpers launch activities and click views, each followed by Screens.settle so
 * pending replies land before assertions run. Others read back what a user would see: the last
 * started intent, the latest toast, whether a ProgressDialog is still up, and the screen texts.
 * received counts the requests matching a fragment of text.
 */
package com.syrodor.melon.nintyfour;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.syrodor.melon.nintyfour.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: a fresh stub server per test, the app pointed at it, and what a user sees. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced by restart, so tests read this field again after a restart rather than holding the
     * old server.
     */
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // FileProvider and Glide keep their roots and caches per JVM, while each test has its own app.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // With the static instance null, Glide builds a new one for the current test's app on its
        // next use.
        ReflectionHelpers.setStaticField(Glide.class, "glide", null);
        ReflectionHelpers.setStaticField(DiskLruCacheWrapper.class, "wrapper", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts an activity as Android would and waits for its replies. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 600 ms of settling covers replies to requests made during setup. Slower loads need an
        // explicit wait such as ContentTest.until.
        Screens.settle(600);
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.settle(600);
    }

    protected static void click(View view) {
        view.performClick();
        Screens.settle(600);
    }

    /** The intent of the activity the app started last (null if none). */
    protected static Intent started() {
        // Robolectric also removes the returned intent from its queue, so each started intent is
        // handed out once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a loading dialog is still up. */
    protected static boolean loading() {
        // Only ProgressDialogs that are still showing count; other dialog kinds and dismissed ones
        // are ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Brings the stub server back, fresh, as after an outage. */
    protected void restart() {
        server.stop();
        server = StubServer.start();
    }

    protected static List<String> texts(Activity activity) {
        return Screens.texts(activity);
    }

    /** Stores the seeded user's login state as LoginActivity does. */
    protected static void loggedIn() {
        SpUtils sp = SpUtils.getInstance();
        // Takes effect for any code that reads SpUtils afterwards, so tests call it mid-way, after
        // checking the logged-out path.
        sp.putString(SpUtils.PrefKey.LOGINSTATE, "true");
        sp.putString(SpUtils.PrefKey.USERNAME, "test");
        sp.putString(SpUtils.PrefKey.USERID, "1");
        sp.putString(SpUtils.PrefKey.USERTOKEN, "t");
    }

    /** Requests the stub server received whose text contains the given part. */
    protected int received(String part) {
        // Counts every received request containing part as a substring, so "Favorites" matches
        // both addFavorites and delFavorites. restart replaces the server, so counts cover only
        // requests made since the last restart.
        int n = 0;
        for (String r : server.received()) {
            if (r.contains(part)) {
                n++;
            }
        }
        return n;
    }
}
