/*
 * ButterKnife binder for a JJFAAdapter row holder. bind looks up the two title views and the
 * nested RecyclerView by id in the source, casts each one to its field type and fails on a missing
 * id. unbind sets all three fields to null so the holder stops referencing the views.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class JJFAAdapter$JJFAViewHolder$$ViewBinder<T extends JJFAAdapter.JJFAViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_jjfa_title, "field 'itemJjfaTitle'");
    target.itemJjfaTitle = finder.castView(view, R.id.item_jjfa_title, "field 'itemJjfaTitle'");
    view = finder.findRequiredView(source, R.id.item_jjfa_title2, "field 'itemJjfaTitle2'");
    target.itemJjfaTitle2 = finder.castView(view, R.id.item_jjfa_title2, "field 'itemJjfaTitle2'");
    view = finder.findRequiredView(source, R.id.item_jjfa_recycler, "field 'itemJjfaRecycler'");
    target.itemJjfaRecycler = finder.castView(view, R.id.item_jjfa_recycler, "field 'itemJjfaRecycler'");
  }

  @Override public void unbind(T target) {
    target.itemJjfaTitle = null;
    target.itemJjfaTitle2 = null;
    target.itemJjfaRecycler = null;
  }
}
