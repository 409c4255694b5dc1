/*
 * Fills the three view fields of an AdapterFT row holder from its inflated layout, and clears them
 * again on unbind.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterFT$FTHolder$$ViewBinder<T extends AdapterFT.FTHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing from the row
    // layout, so a renamed id shows up as soon as a row is bound.
    view = finder.findRequiredView(source, R.id.item_ft_ll, "field 'itemFtLl'");
    target.itemFtLl = finder.castView(view, R.id.item_ft_ll, "field 'itemFtLl'");
    view = finder.findRequiredView(source, R.id.item_ft_img, "field 'itemFtImg'");
    target.itemFtImg = finder.castView(view, R.id.item_ft_img, "field 'itemFtImg'");
    view = finder.findRequiredView(source, R.id.item_ft_title, "field 'itemFtTitle'");
    target.itemFtTitle = finder.castView(view, R.id.item_ft_title, "field 'itemFtTitle'");
  }

  /**
   * Nulls the fields so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemFtLl = null;
    target.itemFtImg = null;
    target.itemFtTitle = null;
  }
}
