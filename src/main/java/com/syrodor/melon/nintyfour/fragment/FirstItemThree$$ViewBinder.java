/*
 * Binds FirstItemThree's recycler and refresh-layout fields from the inflated layout by id and
 * sets both back to null in unbind; a missing id or wrong view type throws during bind.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class FirstItemThree$$ViewBinder<T extends FirstItemThree> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.fragmentFirstItemRecyclerAll = finder.castView((View) finder.findRequiredView(source, R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'"), R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'");
    // The fragment's setupViews attaches its refresh and load-more listeners to this field, so the
    // bind has to happen before that call.
    target.fragmentFirstItemRefresh = finder.castView((View) finder.findRequiredView(source, R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'"), R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentFirstItemRecyclerAll = null;
    target.fragmentFirstItemRefresh = null;
  }
}
