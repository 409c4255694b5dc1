/*
 * Looks up the three views of the show layout by id in the given source and assigns them to the
 * fragment's fields, and unbind clears the same three fields. findRequiredView fails when an id is
 * absent, so the inflated layout must contain all three views.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowFragment$$ViewBinder<T extends ShowFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found first and then cast to its field's type. The description string passed with
   * each call names the field in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.show_title_recycler, "field 'showTitleRecycler'");
    target.showTitleRecycler = finder.castView(view, R.id.show_title_recycler, "field 'showTitleRecycler'");
    view = finder.findRequiredView(source, R.id.show_content_recycler, "field 'showContentRecycler'");
    target.showContentRecycler = finder.castView(view, R.id.show_content_recycler, "field 'showContentRecycler'");
    view = finder.findRequiredView(source, R.id.show_refresh, "field 'showRefresh'");
    target.showRefresh = finder.castView(view, R.id.show_refresh, "field 'showRefresh'");
  }

  @Override public void unbind(T target) {
    target.showTitleRecycler = null;
    target.showContentRecycler = null;
    target.showRefresh = null;
  }
}
