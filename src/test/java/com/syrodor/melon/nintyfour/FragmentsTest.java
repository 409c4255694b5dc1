package com.syrodor.melon.nintyfour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syrodor.melon.nintyfour.adapter.ChannelPagerAdapter;
import com.syrodor.melon.nintyfour.fragment.FirstItemFragment;
import com.syrodor.melon.nintyfour.fragment.FirstItemTwoFragment;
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
    private static View host(Fragment fragment, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.settle(600);
        return fragment.getView();
    }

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

    private static boolean shows(View v, String... texts) {
        return Screens.texts(v).containsAll(Arrays.asList(texts));
    }

    @Test
    public void channelListWithOneWebPagePerBannerForChannel160() {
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
        View v = host(new FirstItemTwoFragment(), args("type", "1", "banner_type", "1", "isShow", true));
        assertTrue(shows(v.findViewById(R.id.fragment_first_item_recycler), "春季促销", "会员日"));
        View list = v.findViewById(R.id.fragment_first_item_recycler_all), refresh = v.findViewById(R.id.fragment_first_item_refresh);
        assertEquals(10, rows(list));
        pull(refresh, false);
        assertEquals(1, received("getHomeList?type=1&page=2&size=10"));
        assertEquals(12, rows(list));
        pull(refresh, true);
        assertEquals(2, received("getHomeList?type=1&page=1&size=10"));
        assertEquals(10, rows(list));

        View plain = host(new FirstItemTwoFragment(), args("type", "1", "banner_type", "1"));
        assertEquals(View.GONE, plain.findViewById(R.id.fragment_first_item_recycler).getVisibility());
        assertEquals(1, received("mendian/getBanner"));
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
        click(grid.getChildAt(2));
        assertEquals(1, received("growthProject?type=1&category=22&page=1&size=10"));
        assertEquals(3, rows(list));
        assertTrue(shows(list, "国际酒店项目", "商务酒店项目", "度假酒店项目"));
        pull(v.findViewById(R.id.show_refresh), true);
        assertEquals(2, received("category=22&page=1"));
    }

    @Test
    public void newsListWithImageByIsShowRefreshesAndPages() {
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
    }

    @Test
    public void webPageLoadsItsUrlAndDropsTheOverlayWhenLoaded() {
        View v = host(new ViewPagerItemWebFragment(), args("url", "http://backend.example/public/static/pages/banner1.html"));
        WebView web = (WebView) ((ViewGroup) v.findViewById(R.id.webView)).getChildAt(0);
        assertEquals("http://backend.example/public/static/pages/banner1.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, v.findViewById(R.id.all_progress).getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, v.findViewById(R.id.all_progress).getVisibility());
    }

    @Test
    public void channelNewsShowsRetryOnFailureThenLoadsAndPages() {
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
    }
}
