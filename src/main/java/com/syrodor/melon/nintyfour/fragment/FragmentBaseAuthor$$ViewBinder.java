/*
 * ButterKnife binder for FragmentBaseAuthor: bind looks up recyclerView, timeOut and progressBar
 * by id in source and casts each to its field type, and unbind clears the three fields to null.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class FragmentBaseAuthor$$ViewBinder<T extends FragmentBaseAuthor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws an error naming the quoted field, so the fragment_base layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.time_out, "field 'timeOut'");
    target.timeOut = finder.castView(view, R.id.time_out, "field 'timeOut'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * Runs from ButterKnife.unbind in onDestroyView, so the fields stay null from then until the
   * next createView.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.timeOut = null;
    target.progressBar = null;
  }
}
