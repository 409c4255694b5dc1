/*
 * Binds the three required views of an item_art row, an image, a text and a RelativeLayout
 * container, into ArtHolder's fields. If the inflated layout lacks any of them, findRequiredView
 * fails. unbind sets all three fields back to null.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterArt$ArtHolder$$ViewBinder<T extends com.syrodor.melon.nintyfour.adapter.AdapterArt.ArtHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_art_img, "field 'itemArtImg'");
    target.itemArtImg = finder.castView(view, R.id.item_art_img, "field 'itemArtImg'");
    view = finder.findRequiredView(source, R.id.item_art_tv, "field 'itemArtTv'");
    target.itemArtTv = finder.castView(view, R.id.item_art_tv, "field 'itemArtTv'");
    view = finder.findRequiredView(source, R.id.item_art_rl, "field 'itemArtRl'");
    target.itemArtRl = finder.castView(view, R.id.item_art_rl, "field 'itemArtRl'");
  }

  @Override
  public void unbind(T target) {
    target.itemArtImg = null;
    target.itemArtTv = null;
    target.itemArtRl = null;
  }
}
