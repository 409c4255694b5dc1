/*
 * Binds RegisterActivity's title and its name, password and confirmation inputs to their layout
 * ids. Both the back button and the register button are routed to the shared onViewClicked(View)
 * through debouncing listeners. Every lookup is required, so a layout lacking one of these ids
 * fails at bind time. unbind nulls the four view fields only.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.register_name, "field 'registerName'");
    target.registerName = finder.castView(view, R.id.register_name, "field 'registerName'");
    view = finder.findRequiredView(source, R.id.register_pwd, "field 'registerPwd'");
    target.registerPwd = finder.castView(view, R.id.register_pwd, "field 'registerPwd'");
    view = finder.findRequiredView(source, R.id.register_confirm_pwd, "field 'registerConfirmPwd'");
    target.registerConfirmPwd = finder.castView(view, R.id.register_confirm_pwd, "field 'registerConfirmPwd'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the same handler as the back button's; the activity switches on v's id to choose
    // between closing and submitting.
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.registerName = null;
    target.registerPwd = null;
    target.registerConfirmPwd = null;
  }
}
