/*
 * Binds AdvOpenActivity's title text and WebView to their layout ids and routes back-button taps
 * to onViewClicked through a debouncing listener. A missing view makes bind fail rather than leave
 * a null field, and unbind clears both fields.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class AdvOpenActivity$$ViewBinder<T extends AdvOpenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.adv_webview, "field 'advWebview'");
    target.advWebview = finder.castView(view, R.id.adv_webview, "field 'advWebview'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // A debouncing listener ignores a click that follows too closely on one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.advWebview = null;
  }
}
