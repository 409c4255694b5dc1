/*
 * Binds the single TextView field img of AdapterHonorImg.ImgHolder to the view with id img under
 * the source, failing through findRequiredView if it is absent. unbind sets the field back to
 * null.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterHonorImg$ImgHolder$$ViewBinder<T extends AdapterHonorImg.ImgHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
