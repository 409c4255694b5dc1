/*
 * Connects FragmentBaseFT to its layout for ButterKnife. bind finds and casts the recycler view,
 * retry text, progress bar and SmartRefreshLayout, and it attaches a click listener to the retry
 * text that calls onViewClicked. unbind nulls the four fields but leaves that listener on the
 * view.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBaseFT$$ViewBinder<T extends FragmentBaseFT> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_recyclerView, "field 'flRecyclerView'");
    target.flRecyclerView = finder.castView(view, R.id.fl_recyclerView, "field 'flRecyclerView'");
    // The description names both the field and the method, because this one view fills timeOut and
    // also receives the @OnClick handler.
    view = finder.findRequiredView(source, R.id.time_out, "field 'timeOut' and method 'onViewClicked'");
    target.timeOut = finder.castView(view, R.id.time_out, "field 'timeOut'");
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a burst of taps on
    // the retry text triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    // flRefresh is cast to SmartRefreshLayout, the type setupList needs to attach its refresh and
    // load-more listeners.
    view = finder.findRequiredView(source, R.id.fl_refresh, "field 'flRefresh'");
    target.flRefresh = finder.castView(view, R.id.fl_refresh, "field 'flRefresh'");
  }

  @Override public void unbind(T target) {
    target.flRecyclerView = null;
    target.timeOut = null;
    target.progressBar = null;
    target.flRefresh = null;
  }
}
