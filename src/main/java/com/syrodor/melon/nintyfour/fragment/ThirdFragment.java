/*
 * Hosts three tabbed pages of news, each a FirstItemThree fragment built from one entry of ids,
 * plus two buttons: one opens a login-state dialog, the other the search screen. createView binds
 * the views and builds the pager, and initData does nothing here. The tab layout is set up from
 * the pager, so the tab titles come from the pager adapter.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.View.DialogFour;
import com.syrodor.melon.nintyfour.activity.SearchActivity;
import com.syrodor.melon.nintyfour.adapter.ChannelPagerAdapter;
import com.syrodor.melon.nintyfour.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ThirdFragment extends BaseFragment {


    @Bind(R.id.three_tb)
    TabLayout threeTb;
    @Bind(R.id.three_vp)
    ViewPager threeVp;
    Context context;
    /**
     * titles and ids are parallel arrays: index i gives the tab title and the id passed to that
     * page. The loop walks titles and indexes ids, so ids must be at least as long as titles.
     */
    String[] titles = new String[]{"公司新闻", "媒体报道", "最新活动"};
    String[] ids = new String[]{"14", "15", "13"};

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initPager();
        return view;
    }

    @Override
    protected void initData() {

    }

    private void initPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {

            fragmentList.add(FirstItemThree.newInstance(ids[i], "4"));
        }
        // The child fragment manager is used because the pages live inside this fragment.
        ChannelPagerAdapter adapter = new ChannelPagerAdapter
                (getChildFragmentManager(), fragmentList, titles);

        threeVp.setAdapter(adapter);
        threeTb.setupWithViewPager(threeVp);
    }


    DialogFour dialog;

    @OnClick({R.id.three_me, R.id.three_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.three_me:
                // The dialog is created on the first tap and reused after that, and
                // refreshLoginState is called before each show.
                if (dialog == null) {
                    dialog = new DialogFour(context);
                }
                dialog.refreshLoginState();
                dialog.show();
                break;
            case R.id.three_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }
}
