/*
 * Fills AutherFiveHolder's three image views, its title text and its "more" image from an
 * item_author_5 row. Every id must be present, since findRequiredView fails otherwise. The holder
 * constructor relies on itemAuthorMore being set here before it attaches its click listener.
 * unbind sets all five fields back to null.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterAutherFive$AutherFiveHolder$$ViewBinder<T extends com.syrodor.melon.nintyfour.adapter.AdapterAutherFive.AutherFiveHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_author_img1, "field 'itemAuthorImg1'");
    target.itemAuthorImg1 = finder.castView(view, R.id.item_author_img1, "field 'itemAuthorImg1'");
    view = finder.findRequiredView(source, R.id.item_author_img2, "field 'itemAuthorImg2'");
    target.itemAuthorImg2 = finder.castView(view, R.id.item_author_img2, "field 'itemAuthorImg2'");
    view = finder.findRequiredView(source, R.id.item_author_img3, "field 'itemAuthorImg3'");
    target.itemAuthorImg3 = finder.castView(view, R.id.item_author_img3, "field 'itemAuthorImg3'");
    view = finder.findRequiredView(source, R.id.item_author_title, "field 'itemAuthorTitle'");
    target.itemAuthorTitle = finder.castView(view, R.id.item_author_title, "field 'itemAuthorTitle'");
    // Each description string names the field used in the error reported when the id is missing or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.item_author_more, "field 'itemAuthorMore'");
    target.itemAuthorMore = finder.castView(view, R.id.item_author_more, "field 'itemAuthorMore'");
  }

  @Override
  public void unbind(T target) {
    target.itemAuthorImg1 = null;
    target.itemAuthorImg2 = null;
    target.itemAuthorImg3 = null;
    target.itemAuthorTitle = null;
    target.itemAuthorMore = null;
  }
}
