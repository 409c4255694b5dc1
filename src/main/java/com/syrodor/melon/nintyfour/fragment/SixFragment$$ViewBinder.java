/*
 * Finds the header image, the list and the refresh layout by id in the source and assigns them to
 * the fragment's fields, and unbind sets the three fields back to null. Every id must exist in the
 * inflated layout, because findRequiredView requires it.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SixFragment$$ViewBinder<T extends SixFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.six_recycler, "field 'sixRecycler'");
    target.sixRecycler = finder.castView(view, R.id.six_recycler, "field 'sixRecycler'");
    view = finder.findRequiredView(source, R.id.six_refresh, "field 'sixRefresh'");
    target.sixRefresh = finder.castView(view, R.id.six_refresh, "field 'sixRefresh'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.sixRecycler = null;
    target.sixRefresh = null;
  }
}
