/*
 * Binds the tab layout and the pager into the fragment's fields, and attaches click listeners to
 * the three_search and three_me views, both of which call onViewClicked with the clicked view.
 * unbind clears only the two fields; the listeners stay on the views. DebouncingOnClickListener
 * filters out closely repeated clicks.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.three_tb, "field 'threeTb'");
    target.threeTb = finder.castView(view, R.id.three_tb, "field 'threeTb'");
    view = finder.findRequiredView(source, R.id.three_vp, "field 'threeVp'");
    target.threeVp = finder.castView(view, R.id.three_vp, "field 'threeVp'");
    // The description names the method because this view only gets a listener and is not kept in a
    // field.
    view = finder.findRequiredView(source, R.id.three_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.three_me, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
  }

  @Override public void unbind(T target) {
    target.threeTb = null;
    target.threeVp = null;
  }
}
