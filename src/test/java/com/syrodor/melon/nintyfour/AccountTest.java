/*
 * Robolectric tests that drive the account screens: login, register, password change, the
 * login-or-register chooser, about, feedback, settings, the web page screen and messages. Each
 * test acts through view ids and then checks the toast shown, the values stored in SpUtils, the
 * Intent started next and the requests received. They expect a server that knows user "test" with
 * password "123456" and user id 1.
 */
package com.syrodor.melon.nintyfour;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.syrodor.melon.nintyfour.activity.AboutActivity;
import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.activity.ChangePwdActivity;
import com.syrodor.melon.nintyfour.activity.ChooseLoginOrRegister;
import com.syrodor.melon.nintyfour.activity.FeedBackActivity;
import com.syrodor.melon.nintyfour.activity.LoginActivity;
import com.syrodor.melon.nintyfour.activity.MessageActivity;
import com.syrodor.melon.nintyfour.activity.MoreSettingActivity;
import com.syrodor.melon.nintyfour.activity.RegisterActivity;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.fragment.FiveFragment;
import com.syrodor.melon.nintyfour.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The helpers used without a receiver, such as start, click, toast, received, started, loggedIn
 * and texts, belong to AppTest.
 */
public class AccountTest extends AppTest {
    /**
     * The cast fails at once if the id names a view that is not an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String sp(String key) {
        return SpUtils.getInstance().getString(key, "");
    }

    /**
     * Class name of the Intent from started(), or null when started() gives null.
     */
    private static String next() {
        Intent i = started();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Returned so tests can check whether the screen finished.
     */
    private LoginActivity login(String name, String pwd) {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.login_name, name);
        type(a, R.id.login_pwd, pwd);
        click(a, R.id.login_btn);
        return a;
    }

    /**
     * Fills name, password and confirmation before clicking, so one call covers a full attempt.
     */
    private RegisterActivity register(String name, String pwd, String confirm) {
        RegisterActivity a = start(RegisterActivity.class);
        type(a, R.id.register_name, name);
        type(a, R.id.register_pwd, pwd);
        type(a, R.id.register_confirm_pwd, confirm);
        click(a, R.id.register_btn);
        return a;
    }

    /**
     * A successful login must store the state, the name, user id "1" and a non-empty token.
     */
    @Test
    public void loginStoresTheUser() {
        LoginActivity a = login("test", "123456");
        assertEquals("登录成功", toast());
        assertTrue(a.isFinishing());
        assertEquals("true", sp(SpUtils.PrefKey.LOGINSTATE));
        assertEquals("test", sp(SpUtils.PrefKey.USERNAME));
        assertEquals("1", sp(SpUtils.PrefKey.USERID));
        assertFalse(sp(SpUtils.PrefKey.USERTOKEN).isEmpty());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        // An empty name must be refused on the device: no "user/login" request may be received.
        login("", "123456");
        assertEquals("用户名或密码不能为空", toast());
        assertEquals(0, received("user/login"));
        LoginActivity a = login("test", "654321");
        assertEquals("用户名或密码错误", toast());
        // A wrong password keeps the screen open, and LOGINSTATE stays unset, read as "".
        assertFalse(a.isFinishing());
        assertEquals("", sp(SpUtils.PrefKey.LOGINSTATE));
    }

    @Test
    public void changePasswordLogsOutAndTheNewPasswordWorks() {
        login("test", "123456");
        // FiveFragment is put in a bare FragmentActivity so its name label can be watched while
        // another screen changes the password.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FiveFragment()).commitNow();
        Screens.settle(100);
        TextView name = host.get().findViewById(R.id.me_name);
        // The label shows the logged-in name before the change.
        assertEquals("test", name.getText().toString());

        ChangePwdActivity a = start(ChangePwdActivity.class);
        type(a, R.id.change_pwd, "123456");
        type(a, R.id.change_confirm_pwd, "654321");
        click(a, R.id.change_btn);
        assertEquals("修改成功，重新登录！", toast());
        assertTrue(a.isFinishing());
        // The same TextView object now shows the logged-out text, so the fragment updates while it
        // stays alive.
        assertEquals("登录 | 注册", name.getText().toString());
        // The state is stored as "false" rather than removed.
        assertEquals("false", sp(SpUtils.PrefKey.LOGINSTATE));
        assertEquals(ChooseLoginOrRegister.class.getName(), next());
        host.destroy();

        // After the change the old password is refused and only the new one logs in.
        login("test", "123456");
        assertEquals("用户名或密码错误", toast());
        assertTrue(login("test", "654321").isFinishing());
        assertEquals("true", sp(SpUtils.PrefKey.LOGINSTATE));
    }

    @Test
    public void changePasswordRefusesEqualInputsAndShowsTheServersRefusal() {
        login("test", "123456");
        ChangePwdActivity a = start(ChangePwdActivity.class);
        type(a, R.id.change_pwd, "123456");
        // Spaces around the same password must still count as equal, so the inputs are expected to
        // be compared after trimming.
        type(a, R.id.change_confirm_pwd, " 123456 ");
        click(a, R.id.change_btn);
        assertEquals("新旧密码不能一样，请检查！", toast());
        // The refusal is local: no "changePwd" request goes out.
        assertEquals(0, received("changePwd"));
        type(a, R.id.change_pwd, "000000");
        type(a, R.id.change_confirm_pwd, "654321");
        click(a, R.id.change_btn);
        // A wrong old password is refused by the server; the screen stays open and the user stays
        // logged in.
        assertEquals("原密码错误", toast());
        assertFalse(a.isFinishing());
        assertEquals("true", sp(SpUtils.PrefKey.LOGINSTATE));
    }

    /**
     * Every one of the three buttons finishes the chooser; only back starts nothing.
     */
    @Test
    public void choiceOpensLoginOrRegisterAndAlwaysFinishes() {
        ChooseLoginOrRegister a = start(ChooseLoginOrRegister.class);
        click(a, R.id.activity_lor_dl);
        assertEquals(LoginActivity.class.getName(), next());
        assertTrue(a.isFinishing());
        a = start(ChooseLoginOrRegister.class);
        click(a, R.id.activity_lor_zc);
        assertEquals(RegisterActivity.class.getName(), next());
        assertTrue(a.isFinishing());
        a = start(ChooseLoginOrRegister.class);
        click(a, R.id.activity_lor_back);
        assertNull(next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerCreatesAUserWhoCanLogIn() {
        // Registering ends on LoginActivity, and the new account can log in at once.
        RegisterActivity a = register("newuser", "abc123", "abc123");
        assertEquals("注册成功，请登录", toast());
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), next());
        login("newuser", "abc123");
        assertEquals("登录成功", toast());
        assertEquals("newuser", sp(SpUtils.PrefKey.USERNAME));
    }

    @Test
    public void registerRefusesMismatchAndATakenName() {
        // A mismatched confirmation is refused before any "user/register" request.
        register("newuser", "abc123", "abc124");
        assertEquals("两次密码不一致", toast());
        assertEquals(0, received("user/register"));
        // A taken name keeps the screen open and starts nothing.
        RegisterActivity a = register("test", "abc123", "abc123");
        assertEquals("用户名已存在", toast());
        assertFalse(a.isFinishing());
        assertNull(next());
    }

    @Test
    public void aboutShowsTheAppAndGoesBack() {
        AboutActivity a = start(AboutActivity.class);
        List<String> t = texts(a);
        assertTrue(t.contains("关于我们"));
        // The about text must begin with the app_name string.
        assertTrue(((TextView) a.findViewById(R.id.about_content)).getText().toString().startsWith(a.getString(R.string.app_name)));
        click(a, R.id.title_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() {
        loggedIn();
        // FeedBackActivity is given the extra "type" set to "1".
        FeedBackActivity a = start(FeedBackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).putExtra("type", "1"));
        click(a, R.id.feedback_btn);
        assertEquals("请输入反馈内容", toast());
        assertEquals(0, received("feedback"));
        type(a, R.id.feedback_content, "希望增加夜间模式");
        click(a, R.id.feedback_btn);
        // The exact POST body holds only uid and content, which matches
        // RequestParams.feedbackParams: no token is sent.
        assertEquals(1, received("POST http://app.example/api/user/feedback uid=1&content=希望增加夜间模式"));
        assertEquals("提交成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsOpensBothAgreementsAndGoesBack() {
        loggedIn();
        MoreSettingActivity a = start(MoreSettingActivity.class);
        assertTrue(texts(a).contains("设置"));
        click(a, R.id.me_ys);
        // Each agreement opens AdvOpenActivity with the title in "Content" and the page in
        // "adv_url".
        Intent i = started();
        assertEquals(AdvOpenActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("隐私协议", i.getStringExtra("Content"));
        assertEquals(AdvUrls.PRIVACY_URL, i.getStringExtra("adv_url"));
        click(a, R.id.me_yh);
        i = started();
        assertEquals("用户协议", i.getStringExtra("Content"));
        assertEquals(AdvUrls.USER_AGREEMENT_URL, i.getStringExtra("adv_url"));
        click(a, R.id.title_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void webPageShowsTheTitleAndLoadsTheUrl() {
        // The same extras the settings screen sends, plus "type" set to "5".
        AdvOpenActivity a = start(AdvOpenActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdvOpenActivity.class)
                .putExtra("Content", "隐私协议").putExtra("type", "5").putExtra("adv_url", AdvUrls.PRIVACY_URL));
        assertTrue(texts(a).contains("隐私协议"));
        // The WebView must have loaded exactly the adv_url extra.
        assertEquals(AdvUrls.PRIVACY_URL, shadowOf((WebView) a.findViewById(R.id.adv_webview)).getLastLoadedUrl());
        click(a, R.id.title_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void messagesListTheUsersMessagesWithSenderAndTimeAndNoneWhenLoggedOut() {
        MessageActivity out = start(MessageActivity.class);
        // Logged out, the request still goes out with an empty uid, since SpUtils gives "" for a
        // missing id.
        assertEquals(1, received("GET http://app.example/api/user/messages?uid="));
        assertTrue(texts(out).contains("暂无消息"));

        loggedIn();
        MessageActivity a = start(MessageActivity.class);
        assertEquals(1, received("GET http://app.example/api/user/messages?uid=1"));
        List<String> t = texts(a);
        // The list must show sender, text and time; the assertion message prints every text found.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("系统通知", "应用已更新至最新版本。", "2023-03-05 10:30", "工会活动")));
        assertFalse(t.contains("暂无消息"));
        ViewGroup rows = a.findViewById(R.id.message_recycler);
        // The expected messages give three rows in the RecyclerView.
        assertEquals(3, rows.getChildCount());
        click(rows.getChildAt(1));
        // Tapping a message row must not start any screen.
        assertNull(started());
    }
}
