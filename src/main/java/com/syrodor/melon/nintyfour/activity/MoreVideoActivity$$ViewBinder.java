/*
 * Connects a MoreVideoActivity to its layout. bind looks up five required views, casts each one to
 * the type of its field, and stores it on the target: the list, the refresh container, two text
 * views and the header layout. The back button gets a DebouncingOnClickListener that calls the
 * no-argument onViewClicked. unbind nulls the same five fields so the target stops holding those
 * views.
 */
package com.syrodor.melon.nintyfour.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreVideoActivity$$ViewBinder<T extends MoreVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the declared type of the field, here a RecyclerView. It
    // fails, naming the field in the message, if the layout holds a different widget type under
    // this id.
    view = finder.findRequiredView(source, R.id.ej_khpj, "field 'ejKhpj'");
    target.ejKhpj = finder.castView(view, R.id.ej_khpj, "field 'ejKhpj'");
    view = finder.findRequiredView(source, R.id.ej_refresh, "field 'ej_refresh'");
    target.ej_refresh = finder.castView(view, R.id.ej_refresh, "field 'ej_refresh'");
    view = finder.findRequiredView(source, R.id.newsdetail_title, "field 'newsdetailTitle'");
    target.newsdetailTitle = finder.castView(view, R.id.newsdetail_title, "field 'newsdetailTitle'");
    view = finder.findRequiredView(source, R.id.news_detail_content, "field 'newsDetailContent'");
    target.newsDetailContent = finder.castView(view, R.id.news_detail_content, "field 'newsDetailContent'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    // The back view is used only for its click and is not kept in a field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ejKhpj = null;
    target.ej_refresh = null;
    target.newsdetailTitle = null;
    target.newsDetailContent = null;
    target.rl = null;
  }
}
