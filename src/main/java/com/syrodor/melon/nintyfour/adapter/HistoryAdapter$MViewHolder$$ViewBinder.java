/*
 * Fills the history holder's historyItem text view from the row's history_item id, failing if the
 * id is missing, and sets it back to null on unbind.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class HistoryAdapter$MViewHolder$$ViewBinder<T extends HistoryAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_item, "field 'historyItem'");
    target.historyItem = finder.castView(view, R.id.history_item, "field 'historyItem'");
  }

  @Override public void unbind(T target) {
    target.historyItem = null;
  }
}
