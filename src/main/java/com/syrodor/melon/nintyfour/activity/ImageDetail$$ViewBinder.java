/*
 * Binds ImageDetail's four display views into its fields by id and routes title_back clicks to the
 * no-argument onViewClicked. Each lookup fails with its quoted description if the id is missing,
 * and unbind nulls the four fields.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class ImageDetail$$ViewBinder<T extends ImageDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.detail_img, "field 'detailImg'");
    target.detailImg = finder.castView(view, R.id.detail_img, "field 'detailImg'");
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
    target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // title_back is not stored in a field; it only receives the debouncing listener, which ignores
    // clickedView because onViewClicked takes no argument.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked();
          }
        });
  }

  @Override public void unbind(T target) {
    target.detailTitle = null;
    target.detailImg = null;
    target.detailContent = null;
    target.titleName = null;
  }
}
