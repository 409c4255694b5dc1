/*
 * Binds the ten view fields of AdapterFragmentThree.FragmentThreeHolder to the views with matching
 * ids under the source, and nulls them all in unbind. Each field is found with findRequiredView,
 * which fails naming the field if the view is absent, and is then cast to the field's type with
 * castView. Binding must happen before the holder's fields are used.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterFragmentThree$FragmentThreeHolder$$ViewBinder<T extends AdapterFragmentThree.FragmentThreeHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids and field names match one to one here. For example, id img4 feeds field img4, and id rl
   * feeds field rl.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.province, "field 'province'");
    target.province = finder.castView(view, R.id.province, "field 'province'");
    view = finder.findRequiredView(source, R.id.honor, "field 'honor'");
    target.honor = finder.castView(view, R.id.honor, "field 'honor'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * Releases the holder's view references only; the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.type = null;
    target.name = null;
    target.province = null;
    target.honor = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.rl = null;
  }
}
