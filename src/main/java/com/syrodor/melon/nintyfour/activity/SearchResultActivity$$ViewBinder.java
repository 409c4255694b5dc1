/*
 * Binds SearchResultActivity's title and result list to their ids, failing in bind if either is
 * missing, and sends back-button taps through a debouncing listener to onViewClicked. unbind nulls
 * both fields.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.search_result_recycler, "field 'searchResultRecycler'");
    target.searchResultRecycler = finder.castView(view, R.id.search_result_recycler, "field 'searchResultRecycler'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // This no-argument handler is the only method the binder wires, so the activity needs no
        // switch on the view id.
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.searchResultRecycler = null;
  }
}
