/*
 * Shows a page whose header opens an account dialog or search, and whose four icons open fixed web
 * pages in AdvOpenActivity. Clicks arrive through the ButterKnife binding in onViewClicked, which
 * switches on the view id. The four web icons share openWebPage. createView sets context, which
 * every click case uses to build its intent.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.View.DialogFour;
import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.activity.SearchActivity;
import com.syrodor.melon.nintyfour.base.BaseFragment;

public class FourFragment extends BaseFragment {

    Context context;
    /**
     * Created on the first tap of five_me and then reused, so later taps only refresh its login
     * state before showing it again.
     */
    DialogFour dialog;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initViews();
        return view;
    }

    private void initViews() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.five_me, R.id.five_search, R.id.five_icon_1, R.id.five_icon_2, R.id.five_icon_3, R.id.five_icon_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.five_me:
                if (null == dialog) {
                    dialog = new DialogFour(context);
                }
                dialog.refreshLoginState();
                dialog.show();
                break;
            case R.id.five_search:      // 搜索页面
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.five_icon_1:
                openWebPage("购物中心","http://backend.example/public/static/pages/gouwu.html");
                break;
            case R.id.five_icon_2:
                openWebPage("酒店","http://backend.example/public/static/pages/jiudian.html");
                break;
            case R.id.five_icon_3:
                openWebPage("商业社区","http://backend.example/public/static/pages/shangyeshequ.html");
                break;
            case R.id.five_icon_4:
                openWebPage("公寓","http://backend.example/public/static/pages/gongyu.html");
                break;

        }
    }



    /**
     * 跳转H5页面
     */
    private void openWebPage(String title, String webUrl) {
        // Content carries the title argument and adv_url the address; type 5 is the same value
        // FiveFragment sends for its agreement pages.
        startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", title).putExtra("adv_url", webUrl).putExtra("type","5"));
    }
}
