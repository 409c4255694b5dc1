/*
 * Binds FirstItemFragment's four view fields, a recycler, a view pager, a relative layout and a
 * tab layout, from the inflated layout by id, and sets them all back to null in unbind; no click
 * handlers are attached.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class FirstItemFragment$$ViewBinder<T extends FirstItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each of these lines throws if its id is missing or the view is not the field's type, so the
    // layout must contain all four ids with matching view types.
    target.fragmentFirstItemRecycler = finder.castView((View) finder.findRequiredView(source, R.id.fragment_first_item_recycler, "field 'fragmentFirstItemRecycler'"), R.id.fragment_first_item_recycler, "field 'fragmentFirstItemRecycler'");
    target.fragmentFirstItemVp = finder.castView((View) finder.findRequiredView(source, R.id.fragment_first_item_vp, "field 'fragmentFirstItemVp'"), R.id.fragment_first_item_vp, "field 'fragmentFirstItemVp'");
    target.fragmentFirstItemRl = finder.castView((View) finder.findRequiredView(source, R.id.fragment_first_item_rl, "field 'fragmentFirstItemRl'"), R.id.fragment_first_item_rl, "field 'fragmentFirstItemRl'");
    target.fragmentFirstItemTb = finder.castView((View) finder.findRequiredView(source, R.id.fragment_first_item_tb, "field 'fragmentFirstItemTb'"), R.id.fragment_first_item_tb, "field 'fragmentFirstItemTb'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentFirstItemRecycler = null;
    target.fragmentFirstItemVp = null;
    target.fragmentFirstItemRl = null;
    target.fragmentFirstItemTb = null;
  }
}
