package com.syrodor.melon.nintyfour;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.syrodor.melon.nintyfour.View.DialogFour;
import com.syrodor.melon.nintyfour.activity.AboutActivity;
import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.activity.AllStoreActivity;
import com.syrodor.melon.nintyfour.activity.ChangePwdActivity;
import com.syrodor.melon.nintyfour.activity.ChooseLoginOrRegister;
import com.syrodor.melon.nintyfour.activity.FeedBackActivity;
import com.syrodor.melon.nintyfour.activity.MessageActivity;
import com.syrodor.melon.nintyfour.activity.MoreSettingActivity;
import com.syrodor.melon.nintyfour.activity.NewMainActivity;
import com.syrodor.melon.nintyfour.activity.RegisterActivity;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.bean.RefreshBean;
import com.syrodor.melon.nintyfour.fragment.FragmentFive2;
import com.syrodor.melon.nintyfour.utils.LoginUtils;
import com.syrodor.melon.nintyfour.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.syrodor.melon.nintyfour.MainScreenTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {
    private static final String CANCELLED = "我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！";

    @After
    public void close() {
        destroyOpened();
    }

    private static NewMainActivity onTab(int tab) {
        NewMainActivity m = main(true);
        click(m, TABS[tab]);
        return m;
    }

    /** Opens the account dialog from the industry tab's "me" and returns its view. */
    private static View dialog(NewMainActivity m) {
        click(m, R.id.five_me);
        return Screens.dialog().getWindow().getDecorView();
    }

    private static FragmentActivity five2() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        OPENED.add(c);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentFive2()).commitNow();
        Screens.settle(300);
        return c.get();
    }

    private static String stored(String key) {
        return SpUtils.getInstance().getString(key, null);
    }

    private static void assertLoggedOut() {
        assertEquals("false", stored(SpUtils.PrefKey.LOGINSTATE));
        assertNull(stored(SpUtils.PrefKey.USERID));
        assertNull(stored(SpUtils.PrefKey.USERTOKEN));
    }

    /** Clicks the row and waits out the handler's 1500 ms. */
    private static String delayedToast(View root, int id) {
        click(root.findViewById(id));
        idle(1500);
        return toast();
    }

    /** Taps cancel-account, checks "再想想" keeps the login, then confirms and expects the login choice. */
    private static void cancelAccount(View root, Class<?> login) {
        click(root.findViewById(R.id.me_xh));
        Dialog confirm = Screens.dialog();
        assertTrue(dialogTexts().contains("确定销户？销户之后该手机号将不可再注册账号"));
        click(confirm.findViewById(R.id.confirm_negative));
        assertFalse(confirm.isShowing());
        assertTrue(LoginUtils.isLogin());
        click(root.findViewById(R.id.me_xh));
        opens(Screens.dialog().getWindow().getDecorView(), R.id.confirm_positive, login);
        assertEquals(CANCELLED, toast());
        assertLoggedOut();
    }

    @Test
    public void profileRowsEachDoTheirCase() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        loggedIn();
        NewMainActivity m = onTab(4);
        View v = m.getWindow().getDecorView();
        assertTrue(texts(m).containsAll(Arrays.asList("test", "欢迎您登录~")));
        click(v.findViewById(R.id.me_name));
        assertNull(started());
        opens(v, R.id.me_about_us, AboutActivity.class);
        opens(v, R.id.me_change, ChangePwdActivity.class);
        opens(v, R.id.me_yjfk, FeedBackActivity.class, "type", "1");
        opens(v, R.id.me_setting, MoreSettingActivity.class);
        opens(v, R.id.me_yh, AdvOpenActivity.class, "Content", "用户协议", "adv_url", AdvUrls.USER_AGREEMENT_URL);
        opens(v, R.id.me_ys, AdvOpenActivity.class, "Content", "隐私协议", "adv_url", AdvUrls.PRIVACY_URL);
        click(v.findViewById(R.id.me_lxkf));
        Intent chat = started();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("mqqwpa://im/chat?chat_type=wpa"));
        assertEquals("已清除缓存！", delayedToast(v, R.id.me_qchc));
        assertEquals("已是最新版本！", delayedToast(v, R.id.me_gsjj));

        opens(v, R.id.me_login_out, ChooseLoginOrRegister.class);
        assertLoggedOut();
        assertTrue(texts(m).containsAll(Arrays.asList("登录 | 注册", "登录成功可查看更多信息")));

        loggedIn();
        click(m, TABS[0]);
        click(m, TABS[4]);
        assertTrue(texts(m).contains("test"));
        cancelAccount(v, ChooseLoginOrRegister.class);
        assertTrue(texts(m).contains("登录 | 注册"));
    }

    @Test
    public void accountDialogRowsEachDoTheirCase() {
        loggedIn();
        NewMainActivity m = onTab(3);
        View d = dialog(m);
        assertTrue(Screens.texts(d).containsAll(Arrays.asList("test", "退出登录")));
        opens(d, R.id.me_yjfk, FeedBackActivity.class, "type", "1");
        click(d.findViewById(R.id.me_lxkf));
        assertEquals("请安装QQ客户端", toast());
        assertEquals("已清除缓存！", delayedToast(d, R.id.me_qchc));
        assertTrue(Screens.dialog().isShowing());
        click(d.findViewById(R.id.me_return));
        assertNull(Screens.dialog());
        Object[][] rows = {{R.id.me_about_us, AboutActivity.class}, {R.id.me_change, ChangePwdActivity.class},
                {R.id.me_setting, MoreSettingActivity.class}, {R.id.me_yh, AdvOpenActivity.class}, {R.id.me_ys, AdvOpenActivity.class}};
        for (Object[] row : rows) {
            opens(dialog(m), (Integer) row[0], (Class<?>) row[1]);
            assertNull(Screens.dialog());
        }
        assertEquals(AdvUrls.PRIVACY_URL, opens(dialog(m), R.id.me_ys, AdvOpenActivity.class).getStringExtra("adv_url"));

        opens(dialog(m), R.id.me_login_out, ChooseLoginOrRegister.class);
        assertLoggedOut();
        assertNull(Screens.dialog());

        loggedIn();
        d = dialog(m);
        cancelAccount(d, ChooseLoginOrRegister.class);
        assertTrue(Screens.texts(d).containsAll(Arrays.asList("未登录", "登录注册")));
    }

    @Test
    public void accountTabVariantRowsEachDoTheirCase() {
        loggedIn();
        FragmentActivity host = five2();
        View v = host.getWindow().getDecorView();
        assertTrue(texts(host).contains("test"));
        opens(v, R.id.me_ts, MessageActivity.class);
        opens(v, R.id.me_dj, AllStoreActivity.class, "title_name", "党建动态");
        opens(v, R.id.me_change, ChangePwdActivity.class);
        opens(v, R.id.me_setting, MoreSettingActivity.class);
        opens(v, R.id.me_about_us, AboutActivity.class);
        opens(v, R.id.me_yjfk, FeedBackActivity.class, "type", "1");
        opens(v, R.id.me_yh, AdvOpenActivity.class, "Content", "用户协议", "adv_url", AdvUrls.USER_AGREEMENT_URL);
        opens(v, R.id.me_ys, AdvOpenActivity.class, "Content", "隐私协议", "adv_url", AdvUrls.PRIVACY_URL);
        assertEquals("已清除缓存！", delayedToast(v, R.id.me_qchc));
        cancelAccount(v, RegisterActivity.class);
        assertTrue(texts(host).contains("登录 | 注册"));
        for (int id : new int[]{R.id.me_name, R.id.me_change, R.id.me_setting, R.id.me_xh}) {
            opens(v, id, RegisterActivity.class);
        }
        loggedIn();
        opens(v, R.id.me_login_out, RegisterActivity.class);
        assertLoggedOut();
    }

    @Test
    public void theLoginOutEventLogsOutBothProfiles() {
        loggedIn();
        NewMainActivity m = onTab(4);
        FragmentActivity host = five2();
        assertTrue(texts(m).contains("test") && texts(host).contains("test"));
        EventBus.getDefault().post(new RefreshBean("loginOut"));
        Screens.settle(300);
        assertLoggedOut();
        assertTrue(texts(m).containsAll(Arrays.asList("登录 | 注册", "登录成功可查看更多信息")));
        assertFalse(texts(m).contains("test"));
        assertTrue(texts(host).contains("登录 | 注册"));
        List<String> opened = new ArrayList<>();
        for (Intent i = started(); i != null; i = started()) {
            opened.add(i.getComponent().getClassName());
        }
        assertTrue(opened.containsAll(Arrays.asList(ChooseLoginOrRegister.class.getName(), RegisterActivity.class.getName())));
    }

    @Test
    public void rowsNeedingLoginSendALoggedOutUserToTheChoiceScreen() {
        NewMainActivity m = onTab(4);
        View v = m.getWindow().getDecorView();
        assertTrue(texts(m).contains("登录 | 注册"));
        for (int id : new int[]{R.id.me_name, R.id.me_change, R.id.me_setting}) {
            opens(v, id, ChooseLoginOrRegister.class);
        }
        for (int id : new int[]{R.id.me_login_out, R.id.me_xh}) {
            ShadowToast.reset();
            click(v.findViewById(id));
            assertEquals("请先登录！", toast());
            assertNull(started());
            assertNull(Screens.dialog());
        }
        click(m, TABS[3]);
        assertTrue(Screens.texts(dialog(m)).containsAll(Arrays.asList("未登录", "登录注册")));
        for (int id : new int[]{R.id.me_name, R.id.me_change, R.id.me_setting, R.id.me_login_out}) {
            opens(dialog(m), id, ChooseLoginOrRegister.class);
            assertNull(Screens.dialog());
        }
        ShadowToast.reset();
        click(dialog(m).findViewById(R.id.me_xh));
        assertEquals("请先登录！", toast());
        assertTrue(Screens.dialog() instanceof DialogFour);
    }
}
