/*
 * Binds ChangePwdActivity's title view and its two password fields by id. Clicks on both
 * title_back and change_btn go to onViewClicked, which branches on the view id, and unbind clears
 * the three fields. A view missing from the layout makes bind throw with the quoted description.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.change_pwd, "field 'changePwd'");
    target.changePwd = finder.castView(view, R.id.change_pwd, "field 'changePwd'");
    view = finder.findRequiredView(source, R.id.change_confirm_pwd, "field 'changeConfirmPwd'");
    target.changeConfirmPwd = finder.castView(view, R.id.change_confirm_pwd, "field 'changeConfirmPwd'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Because both buttons share one debounced method, a fast double tap on change_btn submits
    // once.
    view = finder.findRequiredView(source, R.id.change_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.changePwd = null;
    target.changeConfirmPwd = null;
  }
}
