/*
 * Drives the app's list screens through Robolectric: each screen is started with the extras its
 * callers pass, its visible texts are read, and pull fakes refresh and load-more gestures against
 * the stub server. Assertions then check which pages were requested, how many rows the adapter
 * holds and which toast appeared, so most tests depend on the order of pulls. Each load-more asks
 * for the next page, an empty page keeps the rows and brings a no-more-data toast, and a refresh
 * goes back to page 1. The failure tests take hosts down or stop the server between pulls, then
 * check which page is asked for next.
 */
package com.syrodor.melon.nintyfour;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syrodor.melon.nintyfour.activity.AllNewsDetailsActivity;
import com.syrodor.melon.nintyfour.activity.AllStoreActivity;
import com.syrodor.melon.nintyfour.activity.InformationLive;
import com.syrodor.melon.nintyfour.activity.MoreVideoActivity;
import com.syrodor.melon.nintyfour.activity.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ListsTest extends AppTest {
    /** A finger drag on a refresh layout, its list first scrolled to the end it pulls from: down refreshes, up loads more. */
    static void pull(View layout, boolean down) {
        // The list is taken as the refresh layout's first child; any other child order makes this
        // cast fail.
        RecyclerView list = (RecyclerView) ((ViewGroup) layout).getChildAt(0);
        // Scrolling first to row 0 or to the last row puts the list at the edge the layout needs
        // before it treats the drag as a pull, and settling 50 ms lets that scroll lay out.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        Screens.settle(50);
        long t = SystemClock.uptimeMillis();
        // The drag runs 150 px from the centre. On a 400 px high layout it goes from y 200 to 350
        // when pulling down, or to 50 when pulling up.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, to = y + (down ? 150 : -150);
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
        // Settling 600 ms lets the request and its reply land before the caller checks rows or
        // toasts.
        Screens.settle(600);
    }

    static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Reads the texts of the fragment behind the pager's current page, so a tab switch changes
     * what this returns.
     */
    private static List<String> page(AllStoreActivity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        return Screens.texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
    }

    private static void tab(AllStoreActivity a, int i) {
        // Treats child i of the tab layout's first child as tab i and clicks it.
        click(((ViewGroup) ((ViewGroup) a.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(i));
    }

    /**
     * Opens the bid-notice list with type 80, the screen that several tests share.
     */
    private MoreVideoActivity notices() {
        return start(MoreVideoActivity.class, intent(MoreVideoActivity.class)
                .putExtra("title", "招标公告").putExtra("type", "80").putExtra("content", "招标信息"));
    }

    @Test
    public void tabbedListsTakeTheirTabsFromTheTitleAndPageThroughTheServer() {
        AllStoreActivity store = start(AllStoreActivity.class, intent(AllStoreActivity.class));
        assertTrue(texts(store).containsAll(Arrays.asList("党建动态", "工会建设")));
        // With a title_name extra, the screen takes its heading and tabs from that title instead
        // of the default pair.
        AllStoreActivity a = start(AllStoreActivity.class, intent(AllStoreActivity.class).putExtra("title_name", "投融资管理"));
        assertTrue(texts(a).containsAll(Arrays.asList("投融资管理", "投资管理", "融资管理")));
        assertTrue(page(a).contains("对外投资管理办法"));
        tab(a, 1);
        assertTrue(page(a).contains("集团成功发行公司债券"));
        assertFalse(page(a).contains("对外投资管理办法"));
        // Tab 1's refresh layout is reached through the pager's adapter, so the pull hits the page
        // now shown.
        View refresh = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(1).getView()
                .findViewById(R.id.fragment_first_item_refresh);
        pull(refresh, false);
        // Loading more on this tab asks for page 2 once, and the stub's reply ends the list, which
        // brings the toast.
        assertEquals(1, received("Baoli/newsList?type=108&page=2"));
        assertEquals("暂无更多数据", toast());
    }

    @Test
    public void aboutTabsShowTheHtmlDetailAndTheStaffList() {
        AllStoreActivity a = start(AllStoreActivity.class, intent(AllStoreActivity.class).putExtra("title_name", "走进城建"));
        assertTrue(texts(a).containsAll(Arrays.asList("集团简介", "组织架构", "成员企业", "员工天地")));
        // The first tab renders an HTML text, so the check searches the joined texts rather than
        // matching one exact string.
        assertTrue(page(a).toString().contains("城建集团成立于1998年"));
        tab(a, 3);
        assertTrue(page(a).contains("职工书画摄影展"));
        assertEquals(1, received("Baoli/newsList?type=97&page=1"));

        // After a restart with the news host down, opening the same screen still sends the detail
        // request and must not leave the loading indicator up.
        restart();
        server.down("news.example");
        start(AllStoreActivity.class, intent(AllStoreActivity.class).putExtra("title_name", "走进城建"));
        assertEquals(2, received("group/walkIn"));
        assertFalse(loading());
    }

    @Test
    public void noticeListRefreshesPagesStepsBackOnAnEmptyPageAndCloses() {
        MoreVideoActivity a = notices();
        assertTrue(texts(a).containsAll(Arrays.asList("招标公告", "招标信息", "城南道路改造工程施工招标公告")));
        View list = a.findViewById(R.id.ej_khpj), refresh = a.findViewById(R.id.ej_refresh);
        // The first page fills 10 rows.
        assertEquals(10, rows(list));
        // Clicking row 1's item starts the detail screen with an encoded link extra. That extra is
        // then fed to the article screen to check its text.
        click(((RecyclerView) list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_first_all_rl));
        String detail = started().getStringExtra("news_detail");
        assertEquals("http://news.example/api/financingDetails?url=mk80-2%3Fsrc%3Dzb%26n%3D2", detail);
        AllNewsDetailsActivity article = start(AllNewsDetailsActivity.class, intent(AllNewsDetailsActivity.class).putExtra("type", "1").putExtra("news_detail", detail));
        assertTrue(texts(article).toString().contains("项目编号ZB2023-8002"));
        pull(refresh, false);
        // The second page adds 2 rows, taking the list from 10 to 12.
        assertEquals(12, rows(list));
        pull(refresh, false);
        // The empty third page toasts and leaves the 12 rows as they were.
        assertEquals("暂无更多数据！", toast());
        assertEquals(12, rows(list));
        pull(refresh, false);
        // The count of 2 shows that the page number stepped back after the empty page, so the next
        // pull asks for page 3 again rather than page 4.
        assertEquals(2, received("markList?page=3&type=80"));
        pull(refresh, true);
        // The refresh asks for page 1 a second time, the first being the opening load, and drops
        // the list back to 10 rows.
        assertEquals(2, received("markList?page=1&type=80"));
        assertEquals(10, rows(list));
        click(a, R.id.back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void unreadableOrMissingRepliesAreReportedAndTheFailedPageIsAskedAgain() {
        MoreVideoActivity a = notices();
        View refresh = a.findViewById(R.id.ej_refresh);
        // With the list host down the reply can't be read, and with the server stopped there is no
        // reply at all; both cases show the same timeout toast.
        server.down("backend.example");
        pull(refresh, false);
        assertEquals("网络连接超时,请稍后重试！", toast());
        // Clearing the shadow toasts makes the next toast() come from the second failure, not the
        // first.
        ShadowToast.reset();
        server.stop();
        pull(refresh, false);
        assertEquals("网络连接超时,请稍后重试！", toast());
        // The failed loads leave the 10 rows untouched.
        assertEquals(10, rows(a.findViewById(R.id.ej_khpj)));
        server = StubServer.start();
        pull(refresh, false);
        // Once the server is back, the next pull asks for page 2 again, so a failed page doesn't
        // move the counter.
        assertEquals(1, received("markList?page=2&type=80"));
        assertEquals(12, rows(a.findViewById(R.id.ej_khpj)));

        // A refresh that fails is followed, after restart, by one that asks for page 1 again and
        // sets the list back to 10 rows.
        server.down("backend.example");
        pull(refresh, true);
        assertEquals(1, received("markList?page=1&type=80"));
        restart();
        pull(refresh, true);
        assertEquals(1, received("markList?page=1&type=80"));
        assertEquals(10, rows(a.findViewById(R.id.ej_khpj)));
    }

    @Test
    public void failedFirstLoadsAskOnceAndLetAPullAskAgain() {
        // With both hosts down, each screen's first load is asked once, with no retry loop, and
        // the loading indicator is taken down.
        server.down("backend.example");
        server.down("app.example");
        MoreVideoActivity notices = notices();
        NewsDetailActivity poems = start(NewsDetailActivity.class);
        assertEquals(1, received("markList"));
        assertEquals(1, received("gushiciList"));
        assertFalse(loading());
        restart();
        // A pull-down after restart does the load that the first try missed.
        pull(notices.findViewById(R.id.ej_refresh), true);
        assertEquals(10, rows(notices.findViewById(R.id.ej_khpj)));
        pull(poems.findViewById(R.id.ej_refresh), true);
        assertEquals(10, rows(poems.findViewById(R.id.ej_khpj)));
        // A load-more that fails on the poems host, then another after restart, must ask for page
        // 2 and not skip to page 3.
        server.down("app.example");
        pull(poems.findViewById(R.id.ej_refresh), false);
        restart();
        pull(poems.findViewById(R.id.ej_refresh), false);
        assertEquals(1, received("gushiciList?page=2"));
    }

    @Test
    public void poemsPagesReallyAdvanceAndMoreOpensTheArticle() {
        NewsDetailActivity a = start(NewsDetailActivity.class);
        RecyclerView list = a.findViewById(R.id.ej_khpj);
        assertTrue(texts(a).containsAll(Arrays.asList("床前明月光", "李白 《静夜思》")));
        pull(a.findViewById(R.id.ej_refresh), false);
        assertEquals(1, received("gushiciList?page=2"));
        assertEquals(12, rows(list));
        // Scrolling back to row 0 and settling lays its holder out again, because
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out.
        list.scrollToPosition(0);
        Screens.settle(100);
        // The item's more button starts the article screen with the detail link for id 101.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rl1_more));
        Intent article = started();
        assertEquals(AllNewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://news.example/api/chengjian/gushiciDetails?id=101", article.getStringExtra("news_detail"));
    }

    @Test
    public void teamAndCasesListsByTypeWithRetryOnFailure() {
        // The type extra picks the list: 1 gives the team page, 2 the cases page.
        InformationLive team = start(InformationLive.class, intent(InformationLive.class).putExtra("type", "1"));
        assertTrue(texts(team).containsAll(Arrays.asList("团队介绍", "设计团队", "首席设计师")));
        // With the server stopped, the cases screen keeps its title but shows the failure view.
        // Clicking its retry after the server restarts loads the list.
        server.stop();
        InformationLive cases = start(InformationLive.class, intent(InformationLive.class).putExtra("type", "2"));
        assertTrue(texts(cases).contains("成功案例"));
        assertEquals(View.VISIBLE, cases.findViewById(R.id.all_load_fail_rl).getVisibility());
        server = StubServer.start();
        click(cases, R.id.all_load_fail);
        assertTrue(texts(cases).containsAll(Arrays.asList("筹建项目", "市政工程", "城南快速路")));
    }
}
