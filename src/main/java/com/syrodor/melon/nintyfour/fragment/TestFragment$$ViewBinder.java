/*
 * Binds the detail text view, four image views and the row that holds them into the fragment's
 * fields by id, and unbind nulls all six. Each lookup uses findRequiredView, so the layout must
 * have every one of these ids. The string passed with each lookup names the field for the error
 * message.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class TestFragment$$ViewBinder<T extends TestFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_details_tv, "field 'news_details_tv'");
    target.news_details_tv = finder.castView(view, R.id.news_details_tv, "field 'news_details_tv'");
    view = finder.findRequiredView(source, R.id.ss_iv1, "field 'ssIv1'");
    target.ssIv1 = finder.castView(view, R.id.ss_iv1, "field 'ssIv1'");
    view = finder.findRequiredView(source, R.id.ss_iv2, "field 'ssIv2'");
    target.ssIv2 = finder.castView(view, R.id.ss_iv2, "field 'ssIv2'");
    view = finder.findRequiredView(source, R.id.ss_iv3, "field 'ssIv3'");
    target.ssIv3 = finder.castView(view, R.id.ss_iv3, "field 'ssIv3'");
    view = finder.findRequiredView(source, R.id.ss_iv4, "field 'ssIv4'");
    target.ssIv4 = finder.castView(view, R.id.ss_iv4, "field 'ssIv4'");
    view = finder.findRequiredView(source, R.id.img_ll, "field 'img_ll'");
    target.img_ll = finder.castView(view, R.id.img_ll, "field 'img_ll'");
  }

  /**
   * Clearing the fields drops the fragment's references to the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.news_details_tv = null;
    target.ssIv1 = null;
    target.ssIv2 = null;
    target.ssIv3 = null;
    target.ssIv4 = null;
    target.img_ll = null;
  }
}
