/*
 * Exercises the main screen. main builds NewMainActivity, waits for the privacy dialog and can
 * agree to it, and keeps every controller it creates in OPENED so the After hook can destroy them
 * and drop their EventBus subscribers before the next test. Helpers click the tab icons in TABS,
 * check which icon is selected and which fragment sits in the container, and use opens to click a
 * shortcut and compare the started screen and its string extras. Touch helpers fake drags and
 * taps, and idle moves the main looper clock for the timed back-to-exit check.
 */
package com.syrodor.melon.nintyfour;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syrodor.melon.nintyfour.View.DialogFour;
import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.activity.AllStoreActivity;
import com.syrodor.melon.nintyfour.activity.MoreVideoActivity;
import com.syrodor.melon.nintyfour.activity.NewMainActivity;
import com.syrodor.melon.nintyfour.activity.NewsDetailActivity;
import com.syrodor.melon.nintyfour.activity.SearchActivity;
import com.syrodor.melon.nintyfour.adapter.ChannelPagerAdapter;
import com.syrodor.melon.nintyfour.base.AdvUrls;
import com.syrodor.melon.nintyfour.bean.RefreshBean;
import com.syrodor.melon.nintyfour.fragment.FirstFragment;
import com.syrodor.melon.nintyfour.fragment.FiveFragment;
import com.syrodor.melon.nintyfour.fragment.FourFragment;
import com.syrodor.melon.nintyfour.fragment.FragmentFour2;
import com.syrodor.melon.nintyfour.fragment.ThirdFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {
    /**
     * Icon ids in tab order; assertTab indexes this array with 0 for the first tab.
     */
    static final int[] TABS = {R.id.main_iv_one, R.id.main_iv_two, R.id.main_iv_three, R.id.main_iv_four, R.id.main_iv_five};
    /**
     * Static so that main, a static helper, can record its controllers; destroyOpened empties it
     * after every test.
     */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Destroys the screens a test opened, so their EventBus subscribers leave with them. */
    @After
    public void closeAll() {
        destroyOpened();
    }

    static void destroyOpened() {
        for (ActivityController<?> c : OPENED) {
            // Each screen is stepped down through pause and stop before destroy, the order the
            // lifecycle expects.
            c.pause().stop().destroy();
        }
        // Clearing the list keeps a later test from destroying these controllers a second time.
        OPENED.clear();
    }

    static NewMainActivity main(boolean agree) {
        // setup runs the activity through create, start and resume, and settling 600 ms lets the
        // privacy dialog show.
        ActivityController<NewMainActivity> c = Robolectric.buildActivity(NewMainActivity.class).setup();
        OPENED.add(c);
        Screens.settle(600);
        if (agree) {
            // Agreeing through the dialog's positive button is what lets the main tabs be used.
            click(Screens.dialog().findViewById(R.id.confirm_positive));
        }
        return c.get();
    }

    static Fragment shown(NewMainActivity m) {
        return m.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void assertTab(NewMainActivity m, int tab, Class<?> fragment) {
        for (int i = 0; i < 5; i++) {
            // Exactly one icon may be selected. The message numbers tabs from 1, so a failure on
            // the third icon reads "tab 3".
            assertEquals("tab " + (i + 1), i == tab, m.findViewById(TABS[i]).isSelected());
        }
        assertEquals(fragment, shown(m).getClass());
    }

    static List<String> dialogTexts() {
        return Screens.texts(Screens.dialog().getWindow().getDecorView());
    }

    /** Clicks the view with the id under root and checks the screen it started and its extras. */
    static Intent opens(View root, int id, Class<?> cls, String... extras) {
        // Calls started() until it yields null, so the intent read after the click comes from that
        // click and not an earlier one.
        while (started() != null) {
        }
        click(root.findViewById(id));
        Intent i = started();
        // When nothing was started, the comparison is against null and fails showing the expected
        // class name.
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
        // Extras come as key, value pairs. A null value expects getStringExtra to return null, as
        // with the first_fl shortcut.
        for (int k = 0; k < extras.length; k += 2) {
            assertEquals(extras[k + 1], i.getStringExtra(extras[k]));
        }
        return i;
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due, which
        // the back-press window relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void back(NewMainActivity m) {
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A finger drag on the view by dy pixels (down, move, up). */
    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        Screens.settle(600);
    }

    /** A finger tap on the middle of the words in the text view. */
    private static void tap(TextView t, String words) {
        // The offset points to the middle of the words: for the six-character 《用户协议》 at index i it
        // is i + 3. x and y come from the laid-out text, so the touch lands on that character's
        // link.
        int offset = t.getText().toString().indexOf(words) + words.length() / 2;
        Layout layout = t.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = t.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = t.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // Only down and up are sent, 50 ms apart, so the text view sees a tap rather than a drag.
        t.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(100);
    }

    /** Native graphics measure the text as drawn, so a tap lands on the words. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void agreeingClosesThePrivacyDialogWhoseLinksOpenTheAgreementsAndJumpEventsSelectTabs() {
        // Opens without agreeing, so the dialog stays up for its links.
        NewMainActivity m = main(false);
        Dialog privacy = Screens.dialog();
        assertTrue(dialogTexts().contains("个人信息保护指引"));
        TextView guide = privacy.findViewById(R.id.confirm_content);
        assertTrue(guide.getText().toString(), guide.getText().toString().contains("请仔细阅读《用户协议》和《隐私政策》"));
        // Drains earlier starts so that started() after each tap returns only that tap's screen.
        while (started() != null) {
        }
        tap(guide, "《用户协议》");
        Intent agreement = started();
        assertEquals(AdvOpenActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AdvUrls.USER_AGREEMENT_URL, agreement.getStringExtra("adv_url"));
        assertEquals("用户协议", agreement.getStringExtra("Content"));
        tap(guide, "《隐私政策》");
        Intent policy = started();
        assertEquals(AdvUrls.PRIVACY_URL, policy.getStringExtra("adv_url"));
        // The policy link passes type 5 as well as the URL.
        assertEquals("5", policy.getStringExtra("type"));
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.confirm_positive));
        assertFalse(privacy.isShowing());
        assertTab(m, 0, FirstFragment.class);
        // A jump_me event selects the fifth tab, an unknown key leaves it there, and jump_xw
        // returns to the first; each post gets 300 ms to be handled.
        EventBus.getDefault().post(new RefreshBean("jump_me"));
        Screens.settle(300);
        assertTab(m, 4, FiveFragment.class);
        EventBus.getDefault().post(new RefreshBean("other"));
        Screens.settle(300);
        assertTab(m, 4, FiveFragment.class);
        EventBus.getDefault().post(new RefreshBean("jump_xw"));
        Screens.settle(300);
        assertTab(m, 0, FirstFragment.class);
    }

    @Test
    public void disagreeingLoopsBetweenTheTwoDialogsUntilRefusedTwice() {
        NewMainActivity m = main(false);
        Dialog d = Screens.dialog();
        // Refusing shows the second dialog, whose positive button brings the guide back. Two more
        // refusals, one on each dialog, finish the activity.
        click(d.findViewById(R.id.confirm_negative));
        assertTrue(dialogTexts().containsAll(Arrays.asList("您同意后我们才能为您提供服务", "再次查看", "不同意")));
        click(d.findViewById(R.id.confirm_positive));
        assertTrue(dialogTexts().containsAll(Arrays.asList("个人信息保护指引", "同意")));
        assertFalse(m.isFinishing());
        click(d.findViewById(R.id.confirm_negative));
        click(d.findViewById(R.id.confirm_negative));
        assertTrue(m.isFinishing());
    }

    @Test
    public void eachTabIconShowsItsFragmentAndATabComesBackWithoutReloading() {
        NewMainActivity m = main(true);
        Class<?>[] fragments = {FirstFragment.class, FragmentFour2.class, ThirdFragment.class, FourFragment.class, FiveFragment.class};
        // Visits tabs 2, 3, 4 and 5, back to 4, then home, checking after each click that only
        // that icon is selected and its fragment is shown.
        for (int i : new int[]{1, 2, 3, 4, 3, 0}) {
            click(m, TABS[i]);
            assertTab(m, i, fragments[i]);
        }
        Fragment home = shown(m);
        click(m, TABS[0]);
        // Home comes back as the same fragment instance, and its news list was requested only
        // once.
        assertSame(home, shown(m));
        assertEquals(1, received("zixunList?type=66"));
        assertTrue(texts(m).contains("城建集团召开2023年工作会议"));
    }

    @Test
    public void backOnceToastsAndASecondBackWithinTwoSecondsExits() {
        // The manager lets every permission pass but turns System.exit into a SecurityException,
        // so an exit ends the test's call instead of the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            NewMainActivity m = main(true);
            back(m);
            assertEquals("再按一次退出程序", toast());
            // 2000 ms after the first back, a second back no longer exits and opens a new window.
            // A third back 1900 ms later falls inside that window and exits.
            idle(2000);
            back(m);
            assertFalse(m.isFinishing());
            idle(1900);
            try {
                back(m);
                fail("no exit");
            } catch (SecurityException expected) {
                // Reaching the catch means exit was called, and the activity is finishing by then.
                assertTrue(m.isFinishing());
            }
        } finally {
            // Removing the manager and idling 2000 ms keeps any back-press window or toast from
            // carrying into the next test.
            System.setSecurityManager(null);
            idle(2000);
        }
    }

    @Test
    public void homeShowsTheNewsAndEachShortcutOpensItsScreen() {
        NewMainActivity m = main(true);
        assertTrue(texts(m).containsAll(Arrays.asList("城建集团召开2023年工作会议", "城市更新项目首批开工")));
        RecyclerView list = m.findViewById(R.id.first_recycler);
        // The home list's adapter holds 5 items.
        assertEquals(5, list.getAdapter().getItemCount());
        View v = m.getWindow().getDecorView();
        opens(v, R.id.first_search, SearchActivity.class);
        opens(v, R.id.first_zjcj, AllStoreActivity.class, "title_name", "走进城建");
        opens(v, R.id.first_trz, AllStoreActivity.class, "title_name", "投融资管理");
        opens(v, R.id.first_rs, AllStoreActivity.class, "title_name", "组织人事");
        opens(v, R.id.first_jj, MoreVideoActivity.class, "title", "纪检监察", "type", "1");
        opens(v, R.id.first_zhaob, MoreVideoActivity.class, "title", "招标公告", "type", "80");
        opens(v, R.id.first_zb, MoreVideoActivity.class, "title", "开标公示", "type", "83");
        // This shortcut opens the tabbed screen without a title_name, so the screen shows its
        // default tabs.
        opens(v, R.id.first_fl, AllStoreActivity.class, "title_name", null);
        opens(v, R.id.first_sc, NewsDetailActivity.class);
    }

    @Test
    public void failedHomeAndCasesListsAskOnceAndTakeTheLoadingDown() {
        // With both list hosts down, home and the cases tab each ask once and take the loading
        // indicator down.
        server.down("backend.example");
        server.down("api.example");
        NewMainActivity m = main(true);
        assertEquals(1, received("chengjian/zixunList?type=66"));
        assertFalse(loading());
        click(m, R.id.main_iv_two);
        assertEquals(1, received("news/anLi"));
        assertEquals(1, received("news/dynamicList"));
        assertFalse(loading());
    }

    @Test
    public void casesTabShowsBothListsAndSearch() {
        NewMainActivity m = main(true);
        click(m, R.id.main_iv_two);
        // Each of the two lists on the cases tab holds 4 items.
        assertEquals(4, ((RecyclerView) m.findViewById(R.id.four_kf_recycler)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) m.findViewById(R.id.four_zd_recycler)).getAdapter().getItemCount());
        assertTrue(texts(m).containsAll(Arrays.asList("滨江公园改造案例", "项目签约动态")));
        assertEquals(1, received("api.example/api/news/dynamicList?type=67"));
        opens(m.getWindow().getDecorView(), R.id.four_search, SearchActivity.class);
    }

    @Test
    public void newsTabPagesEachGridAndRefreshes() {
        NewMainActivity m = main(true);
        click(m, R.id.main_iv_three);
        assertTrue(texts(m).containsAll(Arrays.asList("公司新闻", "媒体报道", "最新活动")));
        ViewPager vp = m.findViewById(R.id.three_vp);
        View page = ((ChannelPagerAdapter) vp.getAdapter()).getItem(0).getView();
        RecyclerView grid = page.findViewById(R.id.fragment_first_item_recycler_all);
        View refresh = page.findViewById(R.id.fragment_first_item_refresh);
        // The news grid has two columns and a first page of 10 items.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(10, grid.getAdapter().getItemCount());
        assertTrue(texts(m).contains("集团董事长调研重点项目"));

        // Dragging 300 px down refreshes page 1. The count of 2 includes the opening load, and the
        // grid stays at 10.
        drag(refresh, 300);
        assertEquals(2, received("newsList?type=14&page=1"));
        assertEquals(10, grid.getAdapter().getItemCount());
        // Scrolling far past the end puts the grid at its last row, so an upward drag loads more:
        // 10 becomes 12, then an empty page toasts and keeps 12.
        grid.scrollBy(0, 100000);
        Screens.settle(300);
        drag(refresh, -300);
        assertEquals(12, grid.getAdapter().getItemCount());
        grid.scrollBy(0, 100000);
        Screens.settle(300);
        drag(refresh, -300);
        assertEquals("暂无更多数据", toast());
        assertEquals(12, grid.getAdapter().getItemCount());
        // The next pull asks for page 3 again, which shows the counter stepped back after the
        // empty page.
        drag(refresh, -300);
        assertEquals(2, received("newsList?type=14&page=3"));

        TabLayout tabs = m.findViewById(R.id.three_tb);
        // Selecting tab 1 shows the media page's items after 600 ms.
        tabs.getTabAt(1).select();
        Screens.settle(600);
        assertTrue(texts(m).contains("日报：城建集团助力城市更新"));
        click(m, R.id.three_me);
        // The me button shows a DialogFour, and me_return is clicked before search is tried.
        assertTrue(Screens.dialog() instanceof DialogFour);
        click(Screens.dialog().findViewById(R.id.me_return));
        opens(m.getWindow().getDecorView(), R.id.three_search, SearchActivity.class);
    }

    @Test
    public void industryTabOpensItsPagesTheDialogAndSearch() {
        NewMainActivity m = main(true);
        click(m, R.id.main_iv_four);
        View v = m.getWindow().getDecorView();
        String pages = "http://backend.example/public/static/pages/";
        // Each icon opens the web screen with its heading and a page URL under the same static
        // pages base.
        opens(v, R.id.five_icon_1, AdvOpenActivity.class, "Content", "购物中心", "adv_url", pages + "gouwu.html");
        opens(v, R.id.five_icon_2, AdvOpenActivity.class, "Content", "酒店", "adv_url", pages + "jiudian.html");
        opens(v, R.id.five_icon_3, AdvOpenActivity.class, "Content", "商业社区", "adv_url", pages + "shangyeshequ.html");
        opens(v, R.id.five_icon_4, AdvOpenActivity.class, "Content", "公寓", "adv_url", pages + "gongyu.html");
        opens(v, R.id.five_search, SearchActivity.class);
        click(m, R.id.five_me);
        assertTrue(Screens.dialog() instanceof DialogFour);
        // The me dialog shows the logged-out text.
        assertTrue(dialogTexts().contains("未登录"));
    }
}
