/*
 * Finds the required start_tv view in the splash layout and stores it in startActivity's field;
 * unbind clears that reference.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class startActivity$$ViewBinder<T extends com.syrodor.melon.nintyfour.activity.startActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv'");
    target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
  }

  @Override
  public void unbind(T target) {
    target.start_tv = null;
  }
}
