/*
 * ButterKnife binder for an InformationLiveAdapter row holder. bind finds the item_live_name and
 * item_live_recycler views in the source and casts each one to its field's type, and it fails if
 * an id is missing or a type does not match. unbind clears both fields.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class InformationLiveAdapter$InforViewHolder$$ViewBinder<T extends InformationLiveAdapter.InforViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_live_name, "field 'itemLiveName'");
    target.itemLiveName = finder.castView(view, R.id.item_live_name, "field 'itemLiveName'");
    view = finder.findRequiredView(source, R.id.item_live_recycler, "field 'itemLiveRecycler'");
    target.itemLiveRecycler = finder.castView(view, R.id.item_live_recycler, "field 'itemLiveRecycler'");
  }

  @Override public void unbind(T target) {
    target.itemLiveName = null;
    target.itemLiveRecycler = null;
  }
}
