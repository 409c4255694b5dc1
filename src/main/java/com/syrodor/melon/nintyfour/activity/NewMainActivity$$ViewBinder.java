/*
 * Connects a NewMainActivity to its five bottom tab images. For each of them, bind looks up the
 * required view, stores it in the matching mainIv field, and attaches a DebouncingOnClickListener
 * that passes the clicked view to onViewClicked. onViewClicked then uses the view id to decide
 * which tab to select. unbind nulls all five fields, while the listeners stay on the views.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class NewMainActivity$$ViewBinder<T extends NewMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same View reference serves both as the field value and as the click target, so each
    // image is looked up only once. The quoted text names both members in case the lookup fails.
    view = finder.findRequiredView(source, R.id.main_iv_one, "field 'mainIvOne' and method 'onViewClicked'");
    target.mainIvOne = finder.castView(view, R.id.main_iv_one, "field 'mainIvOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_iv_two, "field 'mainIvTwo' and method 'onViewClicked'");
    target.mainIvTwo = finder.castView(view, R.id.main_iv_two, "field 'mainIvTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_iv_three, "field 'mainIvThree' and method 'onViewClicked'");
    target.mainIvThree = finder.castView(view, R.id.main_iv_three, "field 'mainIvThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_iv_four, "field 'mainIvFour' and method 'onViewClicked'");
    target.mainIvFour = finder.castView(view, R.id.main_iv_four, "field 'mainIvFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_iv_five, "field 'mainIvFive' and method 'onViewClicked'");
    target.mainIvFive = finder.castView(view, R.id.main_iv_five, "field 'mainIvFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing the five fields lets the activity drop its view references. Any call to
   * resetTabSelection after this point would find null fields.
   */
  @Override
  public void unbind(T target) {
    target.mainIvOne = null;
    target.mainIvTwo = null;
    target.mainIvThree = null;
    target.mainIvFour = null;
    target.mainIvFive = null;
  }
}
