/*
 * Binds InformationLive's title, progress bar, failure layout and RecyclerView into its fields.
 * title_back and all_load_fail get a single debouncing listener each that calls target.onClick and
 * then target.onViewClicked with the same view, so both handlers run on every click in that order.
 * unbind nulls the four fields and leaves the listeners on the views.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class InformationLive$$ViewBinder<T extends InformationLive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.ej_khpj, "field 'ejKhpj'");
    target.ejKhpj = finder.castView(view, R.id.ej_khpj, "field 'ejKhpj'");
    // The description lists both methods because the two @OnClick declarations share these ids,
    // and they are merged into one listener.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
            target.onViewClicked(clickedView);
          }
        });
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
            target.onViewClicked(clickedView);
          }
        });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.ejKhpj = null;
  }
}
