/*
 * Builds a tabbed pager of channel lists chosen by the "title_name" intent extra. setupViewPager
 * matches that title against three fixed headings and otherwise falls back to a fourth group. It
 * then creates one fragment per tab with its channel code and hands the fragments and tab titles
 * to ChannelPagerAdapter. The title view shows the same extra, and the back button finishes the
 * activity.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.adapter.ChannelPagerAdapter;
import com.syrodor.melon.nintyfour.fragment.TestFragment;
import com.syrodor.melon.nintyfour.fragment.VpMainFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AllStoreActivity extends FragmentActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    ChannelPagerAdapter adapter;
    String title;

    /**
     * Each titles array pairs index by index with its codes array: tab i shows titles[i] and loads
     * codes[i], so both must keep the same length and order. The trailing commas add no element.
     */
    private String[] investTitles = new String[]{"投资管理", "融资管理"};
    private String[] investCodes = new String[]{"107", "108",};
    private String[] recruitTitles = new String[]{"招聘公告", "政策法规"};
    private String[] recruitCodes = new String[]{"104", "105",};
    private String[] aboutTitles = new String[]{"集团简介", "组织架构", "成员企业", "员工天地"};
    private String[] aboutCodes = new String[]{"60", "90", "93", "97",};
    private String[] partyTitles = new String[]{"党建动态", "工会建设"};
    private String[] partyCodes = new String[]{
            "95",
            "96",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        setupViewPager();
    }

    //初始化适配器
    private void setupViewPager() {
        // A null or unmatched title fails every equals check below and lands in the last branch.
        title = getIntent().getStringExtra("title_name");
        titleName.setText(title);
        List<Fragment> investItems = new ArrayList<>();
        List<Fragment> recruitItems = new ArrayList<>();
        List<Fragment> aboutItems = new ArrayList<>();
        List<Fragment> partyItems = new ArrayList<>();


        //投融资管理
        if (TextUtils.equals("投融资管理", title)) {
            for (int i = 0; i < investTitles.length; i++) {
                // Each group passes its own first argument to VpMainFragment.newInstance: "1"
                // here, and "2", "3" and "4" in the branches below.
                investItems.add(VpMainFragment.newInstance("1", investCodes[i]));
            }
            adapter = new ChannelPagerAdapter(getSupportFragmentManager(), investItems, investTitles);

        } else if (TextUtils.equals("组织人事", title)) {//组织人事
            for (int i = 0; i < recruitTitles.length; i++) {
                recruitItems.add(VpMainFragment.newInstance("2", recruitCodes[i]));
            }
            adapter = new ChannelPagerAdapter(getSupportFragmentManager(), recruitItems, recruitTitles);
        } else if (TextUtils.equals("走进城建", title)) {
            // The first three tabs of this group use TestFragment with a fixed address ending in
            // "type=" plus their code, e.g. aboutCodes[0] gives "type=60". Only the fourth tab is
            // a VpMainFragment list.
            aboutItems.add(TestFragment.newInstance("http://news.example/api/group/walkIn?type=" + aboutCodes[0], "5"));
            aboutItems.add(TestFragment.newInstance("http://news.example/api/group/walkIn?type=" + aboutCodes[1], "5"));
            aboutItems.add(TestFragment.newInstance("http://news.example/api/group/walkIn?type=" + aboutCodes[2], "5"));
            aboutItems.add(VpMainFragment.newInstance("3", aboutCodes[3]));
            adapter = new ChannelPagerAdapter(getSupportFragmentManager(), aboutItems, aboutTitles);
        } else {
            partyItems.add(VpMainFragment.newInstance("4", partyCodes[0]));
            partyItems.add(VpMainFragment.newInstance("4", partyCodes[1]));
            adapter = new ChannelPagerAdapter(getSupportFragmentManager(), partyItems, partyTitles);
        }
        viewpager.setAdapter(adapter);
        // The tab strip reads its pages from the pager, so the adapter has to be set on the pager
        // before this call.
        tabLayout.setViewPager(viewpager);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            AllStoreActivity.this.finish();
        }
    }
}
