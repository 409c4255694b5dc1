/*
 * Binds the web view and the progress container into the fragment's fields by id, failing if
 * either id is absent in the source. unbind sets both fields to null.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.tencent.smtt.sdk.WebView;

public class ViewPagerItemWebFragment$$ViewBinder<T extends ViewPagerItemWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.allProgress = null;
  }
}
