/*
 * ButterKnife binder for NewsDetailAdapter's holder. bind looks up 23 views by id, casts each one
 * to its declared field type, and unbind sets the same 23 fields to null. Every lookup uses
 * findRequiredView, so the inflated layout must contain all of these ids even when the adapter's
 * type shows only one group. A missing id fails with the quoted field name in its message. The
 * views come in groups, each ending with the container that the adapter shows or hides as a unit.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // item_rl1 group: the title, more link and subtitle views, then the RelativeLayout the adapter
    // shows for type "1".
    view = finder.findRequiredView(source, R.id.item_rl1_name, "field 'itemRl1Name'");
    target.itemRl1Name = finder.castView(view, R.id.item_rl1_name, "field 'itemRl1Name'");
    view = finder.findRequiredView(source, R.id.item_rl1_more, "field 'itemRl1More'");
    target.itemRl1More = finder.castView(view, R.id.item_rl1_more, "field 'itemRl1More'");
    view = finder.findRequiredView(source, R.id.item_rl1_zy, "field 'itemRl1Zy'");
    target.itemRl1Zy = finder.castView(view, R.id.item_rl1_zy, "field 'itemRl1Zy'");
    view = finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'");
    target.itemRl1 = finder.castView(view, R.id.item_rl1, "field 'itemRl1'");
    // item_rl2 group: image, title and time views plus the container shown for types "2" and, when
    // the list is null, "3". The adapter toggles only the container.
    view = finder.findRequiredView(source, R.id.item_rl2_img, "field 'itemRl2Img'");
    target.itemRl2Img = finder.castView(view, R.id.item_rl2_img, "field 'itemRl2Img'");
    view = finder.findRequiredView(source, R.id.item_rl2_title, "field 'itemRl2Title'");
    target.itemRl2Title = finder.castView(view, R.id.item_rl2_title, "field 'itemRl2Title'");
    view = finder.findRequiredView(source, R.id.item_rl2_time, "field 'itemRl2Time'");
    target.itemRl2Time = finder.castView(view, R.id.item_rl2_time, "field 'itemRl2Time'");
    view = finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'");
    target.itemRl2 = finder.castView(view, R.id.item_rl2, "field 'itemRl2'");
    // item_rl3 group: the title and HTML content views, then the LinearLayout that the adapter
    // makes clickable for type "3".
    view = finder.findRequiredView(source, R.id.item_rl3_title, "field 'itemRl3Title'");
    target.itemRl3Title = finder.castView(view, R.id.item_rl3_title, "field 'itemRl3Title'");
    view = finder.findRequiredView(source, R.id.item_rl3_content, "field 'itemRl3Content'");
    target.itemRl3Content = finder.castView(view, R.id.item_rl3_content, "field 'itemRl3Content'");
    view = finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'");
    target.itemRl3 = finder.castView(view, R.id.item_rl3, "field 'itemRl3'");
    // item_rl4 group: the four text views that the adapter fills from the date and net values for
    // type "4", then their LinearLayout.
    view = finder.findRequiredView(source, R.id.item_rl4_time, "field 'itemRl4Time'");
    target.itemRl4Time = finder.castView(view, R.id.item_rl4_time, "field 'itemRl4Time'");
    view = finder.findRequiredView(source, R.id.item_rl4_dwjz, "field 'itemRl4Dwjz'");
    target.itemRl4Dwjz = finder.castView(view, R.id.item_rl4_dwjz, "field 'itemRl4Dwjz'");
    view = finder.findRequiredView(source, R.id.item_rl4_ljjz, "field 'itemRl4Ljjz'");
    target.itemRl4Ljjz = finder.castView(view, R.id.item_rl4_ljjz, "field 'itemRl4Ljjz'");
    view = finder.findRequiredView(source, R.id.item_rl4_rzdf, "field 'itemRl4Rzdf'");
    target.itemRl4Rzdf = finder.castView(view, R.id.item_rl4_rzdf, "field 'itemRl4Rzdf'");
    view = finder.findRequiredView(source, R.id.item_rl4, "field 'itemRl4'");
    target.itemRl4 = finder.castView(view, R.id.item_rl4, "field 'itemRl4'");
    // item_rl5 group: three image views, the name view and the item_rl5_pf text view, then their
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.item_rl5_bg, "field 'itemRl5Bg'");
    target.itemRl5Bg = finder.castView(view, R.id.item_rl5_bg, "field 'itemRl5Bg'");
    view = finder.findRequiredView(source, R.id.item_rl5_img, "field 'itemRl5Img'");
    target.itemRl5Img = finder.castView(view, R.id.item_rl5_img, "field 'itemRl5Img'");
    view = finder.findRequiredView(source, R.id.item_rl5_bg1, "field 'itemRl5Bg1'");
    target.itemRl5Bg1 = finder.castView(view, R.id.item_rl5_bg1, "field 'itemRl5Bg1'");
    view = finder.findRequiredView(source, R.id.item_rl5_name, "field 'itemRl5Name'");
    target.itemRl5Name = finder.castView(view, R.id.item_rl5_name, "field 'itemRl5Name'");
    view = finder.findRequiredView(source, R.id.item_rl5_pf, "field 'itemRl5Pf'");
    target.itemRl5Pf = finder.castView(view, R.id.item_rl5_pf, "field 'itemRl5Pf'");
    view = finder.findRequiredView(source, R.id.item_rl5, "field 'itemRl5'");
    target.itemRl5 = finder.castView(view, R.id.item_rl5, "field 'itemRl5'");
    // commentLl is cast to RelativeLayout, which matches its field in the holder.
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    target.commentLl = finder.castView(view, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Clears the fields in the same order bind filled them. It drops only the holder's references
   * and does not change the views.
   */
  @Override public void unbind(T target) {
    target.itemRl1Name = null;
    target.itemRl1More = null;
    target.itemRl1Zy = null;
    target.itemRl1 = null;
    target.itemRl2Img = null;
    target.itemRl2Title = null;
    target.itemRl2Time = null;
    target.itemRl2 = null;
    target.itemRl3Title = null;
    target.itemRl3Content = null;
    target.itemRl3 = null;
    target.itemRl4Time = null;
    target.itemRl4Dwjz = null;
    target.itemRl4Ljjz = null;
    target.itemRl4Rzdf = null;
    target.itemRl4 = null;
    target.itemRl5Bg = null;
    target.itemRl5Img = null;
    target.itemRl5Bg1 = null;
    target.itemRl5Name = null;
    target.itemRl5Pf = null;
    target.itemRl5 = null;
    target.commentLl = null;
  }
}
