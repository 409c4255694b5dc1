/*
 * Connects AllNewsDetailsActivity to its layout. bind looks up each required view by id, casts it
 * to the field's declared type and stores it. Clicks on title_more, title_back and all_load_fail
 * are all routed to the activity's single onClick, which tells them apart by view id. The string
 * passed with each lookup names the field or method that needed the view, so a missing id fails
 * with a readable message. unbind clears the six view fields again.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class AllNewsDetailsActivity$$ViewBinder<T extends AllNewsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.news_details_tv, "field 'news_details_tv'");
    target.news_details_tv = finder.castView(view, R.id.news_details_tv, "field 'news_details_tv'");
    // The field is named load_fail_rl while its id is all_load_fail_rl; the description quotes the
    // field name.
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'load_fail_rl'");
    target.load_fail_rl = finder.castView(view, R.id.all_load_fail_rl, "field 'load_fail_rl'");
    view = finder.findRequiredView(source, R.id.news_detail_title, "field 'news_detail_title'");
    target.news_detail_title = finder.castView(view, R.id.news_detail_title, "field 'news_detail_title'");
    view = finder.findRequiredView(source, R.id.news_details_dp, "field 'news_details_dp'");
    target.news_details_dp = finder.castView(view, R.id.news_details_dp, "field 'news_details_dp'");
    // This view is both a field and a click source, so one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = finder.castView(view, R.id.title_more, "field 'titleMore'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap on the favourite icon runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.title_name = null;
    target.news_details_tv = null;
    target.load_fail_rl = null;
    target.news_detail_title = null;
    target.news_details_dp = null;
    target.titleMore = null;
  }
}
