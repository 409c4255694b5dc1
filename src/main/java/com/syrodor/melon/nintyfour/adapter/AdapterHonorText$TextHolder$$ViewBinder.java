/*
 * Binds the text TextView and rl RelativeLayout fields of AdapterHonorText.TextHolder to the views
 * with ids text and rl under the source, failing through findRequiredView if either is absent.
 * unbind sets both fields back to null.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterHonorText$TextHolder$$ViewBinder<T extends AdapterHonorText.TextHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.rl = null;
  }
}
