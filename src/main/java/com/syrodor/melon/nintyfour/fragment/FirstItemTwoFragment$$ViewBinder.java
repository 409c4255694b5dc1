/*
 * Wires FirstItemTwoFragment's three view fields to the inflated layout and clears them again.
 * bind looks up each id under source through the finder and casts the view to the field's type.
 * unbind nulls the same fields so the fragment keeps no views after teardown.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirstItemTwoFragment$$ViewBinder<T extends FirstItemTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this id makes the finder throw, and the
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.fragment_first_item_recycler, "field 'fragmentFirstItemRecycler'");
    target.fragmentFirstItemRecycler = finder.castView(view, R.id.fragment_first_item_recycler, "field 'fragmentFirstItemRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'");
    target.fragmentFirstItemRefresh = finder.castView(view, R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'");
    view = finder.findRequiredView(source, R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'");
    target.fragmentFirstItemRecyclerAll = finder.castView(view, R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentFirstItemRecycler = null;
    target.fragmentFirstItemRefresh = null;
    target.fragmentFirstItemRecyclerAll = null;
  }
}
