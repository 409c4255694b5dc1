/*
 * Tests the app's fragments one at a time, each hosted in a bare FragmentActivity, and one adapter
 * bound directly. Row counts and pull gestures come from ListsTest.rows and ListsTest.pull.
 * Besides what is shown, tests check which requests reach the stub server. This includes asking
 * again for a failed page once the server is back, and clearing loading dialogs after failures.
 * Server state is changed with down, refuse, restart, or a stop followed by a fresh start.
 */
package com.syrodor.melon.nintyfour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syrodor.melon.nintyfour.adapter.ChannelPagerAdapter;
import com.syrodor.melon.nintyfour.adapter.FirstItemThreeAdapter;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.fragment.FirstItemFragment;
import com.syrodor.melon.nintyfour.fragment.FirstItemThree;
import com.syrodor.melon.nintyfour.fragment.FirstItemTwoFragment;
import com.syrodor.melon.nintyfour.fragment.FragmentAuthorOne;
import com.syrodor.melon.nintyfour.fragment.FragmentBaseAuthor;
import com.syrodor.melon.nintyfour.fragment.FragmentBaseFT;
import com.syrodor.melon.nintyfour.fragment.ShowFragment;
import com.syrodor.melon.nintyfour.fragment.SixFragment;
import com.syrodor.melon.nintyfour.fragment.ViewPagerItemWebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import stubserver.StubServer;

import static com.syrodor.melon.nintyfour.ListsTest.pull;
import static com.syrodor.melon.nintyfour.ListsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FragmentsTest extends AppTest {
    /**
     * Arguments are set before the fragment is added. commitNow attaches it to a new activity's
     * content view at once, so its view exists when the 600 ms settle for first replies begins.
     * Returns the fragment's root view.
     */
    private static View host(Fragment fragment, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.settle(600);
        return fragment.getView();
    }

    /**
     * Takes alternating keys and values and needs an even count. A Boolean value becomes a boolean
     * extra and anything else is cast to String, e.g. args("type", "1", "isShow", true).
     */
    private static Bundle args(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Boolean) {
                b.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
            } else {
                b.putString((String) kv[i], (String) kv[i + 1]);
            }
        }
        return b;
    }

    /**
     * True only when every given text is a whole entry among the view's texts, not merely part of
     * one.
     */
    private static boolean shows(View v, String... texts) {
        return Screens.texts(v).containsAll(Arrays.asList(texts));
    }

    @Test
    public void channelListWithOneWebPagePerBannerForChannel160() {
        // Channel 160 shows the banner area with three banners, each page a
        // ViewPagerItemWebFragment with its own url. Channel 161 hides the area. Across both
        // fragments only one getHomeBanner request is seen.
        View v = host(new FirstItemFragment(), args("channel", "160"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.fragment_first_item_rl).getVisibility());
        assertEquals(4, rows(v.findViewById(R.id.fragment_first_item_recycler)));
        assertTrue(shows(v, "非遗文化进社区", "文化节", "艺术展", "交流周"));
        PagerAdapter banners = ((ViewPager) v.findViewById(R.id.fragment_first_item_vp)).getAdapter();
        assertEquals(3, banners.getCount());
        Fragment second = ((ChannelPagerAdapter) banners).getItem(1);
        assertTrue(second instanceof ViewPagerItemWebFragment);
        assertEquals("http://backend.example/public/static/pages/banner2.html", second.getArguments().getString("url"));

        View other = host(new FirstItemFragment(), args("channel", "161"));
        assertEquals(View.GONE, other.findViewById(R.id.fragment_first_item_rl).getVisibility());
        assertTrue(shows(other, "国际文化交流周"));
        assertEquals(1, received("getHomeBanner"));
    }

    @Test
    public void listWithOptionalBannerRowRefreshesAndPages() {
        // With isShow true, the banner row is filled from mendian/getBanner. Without it the row is
        // GONE, and one getBanner request over both fragments shows it is asked for only when
        // shown.
        View v = host(new FirstItemTwoFragment(), args("type", "1", "banner_type", "1", "isShow", true));
        assertTrue(shows(v.findViewById(R.id.fragment_first_item_recycler), "春季促销", "会员日"));
        View list = v.findViewById(R.id.fragment_first_item_recycler_all), refresh = v.findViewById(R.id.fragment_first_item_refresh);
        assertEquals(10, rows(list));
        // pull(view, false) loads the next page and pull(view, true) refreshes from page 1. A page
        // holds 10 rows and the second adds 2.
        pull(refresh, false);
        assertEquals(1, received("getHomeList?type=1&page=2&size=10"));
        assertEquals(12, rows(list));
        pull(refresh, true);
        assertEquals(2, received("getHomeList?type=1&page=1&size=10"));
        assertEquals(10, rows(list));

        View plain = host(new FirstItemTwoFragment(), args("type", "1", "banner_type", "1"));
        assertEquals(View.GONE, plain.findViewById(R.id.fragment_first_item_recycler).getVisibility());
        assertEquals(1, received("mendian/getBanner"));

        // A failed next page does not advance the page, so after restart the same pull asks for
        // page 2 once. refresh and list still belong to the first fragment.
        server.down("backend.example");
        pull(refresh, false);
        restart();
        pull(refresh, false);
        assertEquals(1, received("getHomeList?type=1&page=2&size=10"));
        assertEquals(12, rows(list));
        server.down("backend.example");
        // A new fragment whose host is down makes one page-1 request and leaves no loading dialog.
        host(new FirstItemTwoFragment(), args("type", "1", "banner_type", "1"));
        assertEquals(1, received("getHomeList?type=1&page=1"));
        assertFalse(loading());
    }

    @Test
    public void categoryGridFiltersThePagedProjectList() {
        View v = host(new ShowFragment(), args("bean", "1"));
        assertTrue(shows(v, "全部", "购物中心", "酒店", "会议中心", "社区商业", "公寓", "城市广场购物中心项目"));
        View list = v.findViewById(R.id.show_content_recycler);
        assertEquals(10, rows(list));
        pull(v.findViewById(R.id.show_refresh), false);
        assertEquals(12, rows(list));
        ViewGroup grid = v.findViewById(R.id.show_title_recycler);
        // The third grid cell selects category 22 and requests its first page, which holds 3 hotel
        // projects. A refresh repeats that category's page 1.
        click(grid.getChildAt(2));
        assertEquals(1, received("growthProject?type=1&category=22&page=1&size=10"));
        assertEquals(3, rows(list));
        assertTrue(shows(list, "国际酒店项目", "商务酒店项目", "度假酒店项目"));
        pull(v.findViewById(R.id.show_refresh), true);
        assertEquals(2, received("category=22&page=1"));

        restart();
        // A fresh fragment uses category 100. With the host down, both the page-2 request and the
        // refresh are sent and fail. Once back, the next pull asks for page 2 again.
        View failed = host(new ShowFragment(), args("bean", "1"));
        View more = failed.findViewById(R.id.show_refresh);
        server.down("api.example");
        pull(more, false);
        pull(more, true);
        assertEquals(1, received("growthProject?type=1&category=100&page=2"));
        assertEquals(2, received("growthProject?type=1&category=100&page=1"));
        assertFalse(loading());
        restart();
        pull(more, false);
        assertEquals(1, received("growthProject?type=1&category=100&page=2"));
        assertEquals(12, rows(failed.findViewById(R.id.show_content_recycler)));
    }

    @Test
    public void newsListWithImageByIsShowRefreshesAndPages() {
        // The boolean given to newInstance shows or hides the top image.
        View v = host(SixFragment.newInstance("1", true), null);
        assertEquals(View.VISIBLE, v.findViewById(R.id.img).getVisibility());
        View list = v.findViewById(R.id.six_recycler), refresh = v.findViewById(R.id.six_refresh);
        assertTrue(shows(list, "行业资讯：建筑业稳中向好"));
        pull(refresh, false);
        assertEquals(1, received("zixunList?type=1&page=2"));
        assertEquals(12, rows(list));
        pull(refresh, true);
        assertEquals(10, rows(list));
        assertEquals(View.GONE, host(SixFragment.newInstance("1", false), null).findViewById(R.id.img).getVisibility());

        // A refused next page toasts and does not advance the page, so after restart page 2 is
        // asked for exactly once.
        server.refuse("api.example");
        pull(refresh, false);
        assertEquals("服务器繁忙", toast());
        restart();
        pull(refresh, false);
        assertEquals(1, received("zixunList?type=1&page=2"));
        assertEquals(12, rows(list));
    }

    @Test
    public void aRecycledCardShowsTheImageOfItsNewItem() {
        NewsBean plain = new NewsBean();
        plain.setTitle("无图的新闻");
        NewsBean pictured = new NewsBean();
        pictured.setTitle("有图的新闻");
        pictured.setImg("http://content.example/img/six1.png");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(Arrays.asList(plain, pictured), activity, "4");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // One holder is bound first to an item without an image, then reused for one with an
        // image. The image view must become VISIBLE again rather than stay GONE from the first
        // bind.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.item_first_three_cv4_img).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.item_first_three_cv4_img).getVisibility());
    }

    @Test
    public void webPageLoadsItsUrlAndDropsTheOverlayWhenLoaded() {
        View v = host(new ViewPagerItemWebFragment(), args("url", "http://backend.example/public/static/pages/banner1.html"));
        // The WebView is the first child of the webView container.
        WebView web = (WebView) ((ViewGroup) v.findViewById(R.id.webView)).getChildAt(0);
        assertEquals("http://backend.example/public/static/pages/banner1.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, v.findViewById(R.id.all_progress).getVisibility());
        // Reporting 100% progress through the chrome client hides the progress overlay.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, v.findViewById(R.id.all_progress).getVisibility());
    }

    @Test
    public void channelNewsShowsRetryOnFailureThenLoadsAndPages() {
        // With the server stopped, the first load shows time_out. server is then reassigned
        // directly, since the old one is already stopped, and clicking time_out retries.
        server.stop();
        View v = host(new FragmentBaseFT(), args("channel", "1"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.time_out).getVisibility());
        server = StubServer.start();
        click(v.findViewById(R.id.time_out));
        View list = v.findViewById(R.id.fl_recyclerView);
        assertEquals(View.GONE, v.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(shows(list, "城市规划展览馆开放"));
        pull(v.findViewById(R.id.fl_refresh), false);
        assertEquals(1, received("getNewsList?page=2&type=1"));
        assertEquals(12, rows(list));
        pull(v.findViewById(R.id.fl_refresh), true);
        assertEquals(10, rows(list));
        server.down("api.example");
        pull(v.findViewById(R.id.fl_refresh), false);
        restart();
        pull(v.findViewById(R.id.fl_refresh), false);
        assertEquals(1, received("getNewsList?page=2&type=1"));
        assertEquals(12, rows(list));
    }

    @Test
    public void theAlbumShowsItsPicturesAndAFailedAuthorPageTakesDownTheLoading() {
        // newInstance(5, "p1") requests p1's photos once. Its two pictures fill the list and the
        // loading dialog is gone.
        View album = host(FragmentBaseAuthor.newInstance(5, "p1"), null);
        assertEquals(1, received("Gallery/getPhoto?photo=p1"));
        assertEquals(2, rows(album.findViewById(R.id.recyclerView)));
        assertTrue(shows(album, "工作室一角", "展厅现场"));
        assertFalse(loading());
        server.down("api.example");
        // With the api host down, the author page still asks once and clears its loading dialog.
        host(new FragmentAuthorOne(), null);
        assertEquals(1, received("getArtistAbout"));
        assertFalse(loading());
    }

    @Test
    public void aFailedNewsGridAsksOnceAndAPullAsksAgain() {
        server.down("backend.example");
        // With its host down, the type-14 grid asks for page 1 once. A refreshing pull after
        // restart fills 10 rows.
        View v = host(FirstItemThree.newInstance("14", "4"), null);
        assertEquals(1, received("newsList?type=14&page=1"));
        assertFalse(loading());
        restart();
        pull(v.findViewById(R.id.fragment_first_item_refresh), true);
        assertEquals(10, rows(v.findViewById(R.id.fragment_first_item_recycler_all)));
    }
}
