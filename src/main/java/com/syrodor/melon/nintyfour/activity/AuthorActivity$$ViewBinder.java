/*
 * Fills AuthorActivity's title view and recycler field by id, and makes a title_back click call
 * the no-argument onViewClicked. unbind clears the two fields. A required view missing from the
 * layout makes bind throw with the quoted field or method name.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class AuthorActivity$$ViewBinder<T extends AuthorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.zj_detail_recycler, "field 'zjDetailRecycler'");
    target.zjDetailRecycler = finder.castView(view, R.id.zj_detail_recycler, "field 'zjDetailRecycler'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.zjDetailRecycler = null;
  }
}
