/*
 * Connects the views of a ZpycActivity layout to the activity's fields and sends taps on the back
 * and right-hand title views to its onViewClicked handler. bind must run after the layout is set,
 * because findRequiredView fails when an id is absent. unbind later clears the field references it
 * set.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class ZpycActivity$$ViewBinder<T extends com.syrodor.melon.nintyfour.activity.ZpycActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.zj_detail_intro, "field 'zjDetailIntro'");
    target.zjDetailIntro = finder.castView(view, R.id.zj_detail_intro, "field 'zjDetailIntro'");
    view = finder.findRequiredView(source, R.id.zj_detail_name, "field 'zjDetailName'");
    target.zjDetailName = finder.castView(view, R.id.zj_detail_name, "field 'zjDetailName'");
    // One lookup of title_right both fills the field and receives the click listener, so the
    // description string names both uses for the error message.
    view = finder.findRequiredView(source, R.id.title_right, "field 'title_right' and method 'onViewClicked'");
    target.title_right = finder.castView(view, R.id.title_right, "field 'title_right'");
    // doClick hands the tapped view to onViewClicked, where a switch on the view id decides the
    // action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // title_back is looked up only to attach a listener and no field holds it, which is why unbind
    // leaves it alone.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.zjDetailIntro = null;
    target.zjDetailName = null;
    target.title_right = null;
  }
}
