/*
 * A read-only detail screen. onCreate inflates the layout, binds the views, reads a serialized
 * VideoNewBean.ArticleBean from the "bean" extra and fills the title, introduction and image from
 * it; back closes the screen.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.VideoNewBean;
import com.syrodor.melon.nintyfour.utils.image.ImageLoader;

public class ImageDetail extends BaseActivity{
    @Bind(R.id.detail_title) TextView detailTitle;
    @Bind(R.id.detail_img) ImageView detailImg;
    @Bind(R.id.detail_content) TextView detailContent;
    @Bind(R.id.title_name) TextView titleName;
    VideoNewBean.ArticleBean article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        // Binding must come before bindArticle, or the view fields it writes to are still null.
        ButterKnife.bind(this);
        // The launcher must supply this extra, because bindArticle calls methods on article with
        // no null check.
        article = (VideoNewBean.ArticleBean) getIntent().getSerializableExtra("bean");
        bindArticle();
    }

    private void bindArticle(){
        titleName.setText("详情");
        detailTitle.setText(article.getTitle());
        detailContent.setText(article.getIntroduction());
        ImageLoader.load(this, article.getImg(), detailImg);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
