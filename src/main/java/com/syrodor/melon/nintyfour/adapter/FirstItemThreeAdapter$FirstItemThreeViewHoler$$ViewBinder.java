/*
 * Links each view field of the item holder to the view with the same id in the inflated row, and
 * unlinks them again. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it in the holder. unbind sets every one of those fields back to
 * null. The holder's constructor calls ButterKnife.bind, which runs bind, so every field is set
 * before the adapter's bindItem reads it.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class FirstItemThreeAdapter$FirstItemThreeViewHoler$$ViewBinder<T extends FirstItemThreeAdapter.FirstItemThreeViewHoler> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the holder's itemView, passed on by ButterKnife.bind. Each lookup and assignment
   * pair stands alone, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted field description, when the id is absent. So every
    // id here must exist in item_first_three, including the blocks that a given style keeps
    // hidden.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    // castView converts the found view to the field's type (ImageView, TextView or
    // RelativeLayout). If the layout uses a view class that does not fit the field, binding fails
    // at this step rather than later in bindItem.
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.rl2_title, "field 'rl2Title'");
    target.rl2Title = finder.castView(view, R.id.rl2_title, "field 'rl2Title'");
    view = finder.findRequiredView(source, R.id.rl2_content, "field 'rl2Content'");
    target.rl2Content = finder.castView(view, R.id.rl2_content, "field 'rl2Content'");
    view = finder.findRequiredView(source, R.id.rl2_views, "field 'rl2Views'");
    target.rl2Views = finder.castView(view, R.id.rl2_views, "field 'rl2Views'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    target.itemFirstThreeRl1 = finder.castView(view, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2_title, "field 'itemFirstThreeRl2Title'");
    target.itemFirstThreeRl2Title = finder.castView(view, R.id.item_first_three_rl2_title, "field 'itemFirstThreeRl2Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'");
    target.itemFirstThreeRl2Content = finder.castView(view, R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'");
    target.itemFirstThreeRl2 = finder.castView(view, R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
    target.itemFirstThreeRl3Time = finder.castView(view, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
    target.itemFirstThreeRl3Title = finder.castView(view, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
    target.itemFirstThreeRl3 = finder.castView(view, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
    target.itemFirstThreeCv4Img = finder.castView(view, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_name, "field 'itemFirstThreeCv4Name'");
    target.itemFirstThreeCv4Name = finder.castView(view, R.id.item_first_three_cv4_name, "field 'itemFirstThreeCv4Name'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_content, "field 'itemFirstThreeCv4Content'");
    target.itemFirstThreeCv4Content = finder.castView(view, R.id.item_first_three_cv4_content, "field 'itemFirstThreeCv4Content'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
    target.itemFirstThreeCv4 = finder.castView(view, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl5_img, "field 'itemFirstThreeRl5Img'");
    target.itemFirstThreeRl5Img = finder.castView(view, R.id.item_first_three_rl5_img, "field 'itemFirstThreeRl5Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'");
    target.itemFirstThreeRl5Title = finder.castView(view, R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'");
    target.itemFirstThreeRl5 = finder.castView(view, R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl6_img, "field 'itemFirstThreeRl6Img'");
    target.itemFirstThreeRl6Img = finder.castView(view, R.id.item_first_three_rl6_img, "field 'itemFirstThreeRl6Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl6, "field 'itemFirstThreeRl6'");
    target.itemFirstThreeRl6 = finder.castView(view, R.id.item_first_three_rl6, "field 'itemFirstThreeRl6'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl6_title, "field 'itemFirstThreeRl6Title'");
    target.itemFirstThreeRl6Title = finder.castView(view, R.id.item_first_three_rl6_title, "field 'itemFirstThreeRl6Title'");
    // This row-wide container is the view the adapter gives a click listener to in every style.
    view = finder.findRequiredView(source, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
    target.itemFirstAllRl = finder.castView(view, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
  }

  /**
   * Clears the same 22 fields that bind set, which drops the holder's references to the row's
   * views. Any field read after this call is null.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.rl2Title = null;
    target.rl2Content = null;
    target.rl2Views = null;
    target.itemFirstThreeRl1 = null;
    target.itemFirstThreeRl2Title = null;
    target.itemFirstThreeRl2Content = null;
    target.itemFirstThreeRl2 = null;
    target.itemFirstThreeRl3Time = null;
    target.itemFirstThreeRl3Title = null;
    target.itemFirstThreeRl3 = null;
    target.itemFirstThreeCv4Img = null;
    target.itemFirstThreeCv4Name = null;
    target.itemFirstThreeCv4Content = null;
    target.itemFirstThreeCv4 = null;
    target.itemFirstThreeRl5Img = null;
    target.itemFirstThreeRl5Title = null;
    target.itemFirstThreeRl5 = null;
    target.itemFirstThreeRl6Img = null;
    target.itemFirstThreeRl6 = null;
    target.itemFirstThreeRl6Title = null;
    target.itemFirstAllRl = null;
  }
}
