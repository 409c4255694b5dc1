/*
 * Binds each of the fourteen view fields of an AdapterFour2.Four2Holder to the view with the
 * matching id under the given source, and clears them again in unbind. For each field, bind first
 * looks the view up with findRequiredView and then casts it to the field's declared type with
 * castView. The quoted field name goes along so that a missing view makes the lookup fail with
 * that field named. bind must run before the holder reads any field; after unbind every field is
 * null.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterFour2$Four2Holder$$ViewBinder<T extends AdapterFour2.Four2Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for every lookup. The pairs follow the field order declared
   * in Four2Holder and do not depend on each other.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.views, "field 'views'");
    target.views = finder.castView(view, R.id.views, "field 'views'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // Ids with underscores, such as rl2_title, feed the camel-cased fields, such as rl2Title. The
    // message string names the field, not the id.
    view = finder.findRequiredView(source, R.id.rl2_title, "field 'rl2Title'");
    target.rl2Title = finder.castView(view, R.id.rl2_title, "field 'rl2Title'");
    view = finder.findRequiredView(source, R.id.rl2_content, "field 'rl2Content'");
    target.rl2Content = finder.castView(view, R.id.rl2_content, "field 'rl2Content'");
    view = finder.findRequiredView(source, R.id.rl2_views, "field 'rl2Views'");
    target.rl2Views = finder.castView(view, R.id.rl2_views, "field 'rl2Views'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.rl3_img, "field 'rl3Img'");
    target.rl3Img = finder.castView(view, R.id.rl3_img, "field 'rl3Img'");
    view = finder.findRequiredView(source, R.id.rl3_title, "field 'rl3Title'");
    target.rl3Title = finder.castView(view, R.id.rl3_title, "field 'rl3Title'");
    view = finder.findRequiredView(source, R.id.rl3_more, "field 'rl3More'");
    target.rl3More = finder.castView(view, R.id.rl3_more, "field 'rl3More'");
  }

  /**
   * Only drops the holder's references to its views; the views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.views = null;
    target.time = null;
    target.more = null;
    target.rl1 = null;
    target.rl3 = null;
    target.img = null;
    target.rl2Title = null;
    target.rl2Content = null;
    target.rl2Views = null;
    target.rl2 = null;
    target.rl3Img = null;
    target.rl3Title = null;
    target.rl3More = null;
  }
}
