/*
 * Binds and releases the fourteen views of FragmentAuthorOne for ButterKnife. bind looks up each
 * id in source through the Finder, casts the view to the target field's type and stores it, while
 * unbind sets the same fields back to null. ButterKnife.bind in createView runs bind, and
 * ButterKnife.unbind in onDestroyView runs unbind, so the fields hold views only between those two
 * calls.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class FragmentAuthorOne$$ViewBinder<T extends FragmentAuthorOne> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an error naming the quoted field when an id is absent from source, so
   * the inflated layout must contain all fourteen ids; castView uses its description the same way
   * when the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: a lookup by id, then a cast to the field's declared type, which
    // is inferred from the assignment.
    view = finder.findRequiredView(source, R.id.fao_head, "field 'faoHead'");
    target.faoHead = finder.castView(view, R.id.fao_head, "field 'faoHead'");
    view = finder.findRequiredView(source, R.id.fao_name, "field 'faoName'");
    target.faoName = finder.castView(view, R.id.fao_name, "field 'faoName'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.hometown, "field 'hometown'");
    target.hometown = finder.castView(view, R.id.hometown, "field 'hometown'");
    view = finder.findRequiredView(source, R.id.good_at, "field 'goodAt'");
    target.goodAt = finder.castView(view, R.id.good_at, "field 'goodAt'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.present_address, "field 'presentAddress'");
    target.presentAddress = finder.castView(view, R.id.present_address, "field 'presentAddress'");
    view = finder.findRequiredView(source, R.id.aa_introduce, "field 'aaIntroduce'");
    target.aaIntroduce = finder.castView(view, R.id.aa_introduce, "field 'aaIntroduce'");
    // The three RecyclerView fields are filled here, before createView calls initRecyclerViews,
    // which sets their layout managers and adapters.
    view = finder.findRequiredView(source, R.id.aa_honor_img_recyclerView, "field 'aaHonorImgRecyclerView'");
    target.aaHonorImgRecyclerView = finder.castView(view, R.id.aa_honor_img_recyclerView, "field 'aaHonorImgRecyclerView'");
    view = finder.findRequiredView(source, R.id.aa_honor_text_recyclerView, "field 'aaHonorTextRecyclerView'");
    target.aaHonorTextRecyclerView = finder.castView(view, R.id.aa_honor_text_recyclerView, "field 'aaHonorTextRecyclerView'");
    view = finder.findRequiredView(source, R.id.aa_collect_recyclerView, "field 'aaCollectRecyclerView'");
    target.aaCollectRecyclerView = finder.castView(view, R.id.aa_collect_recyclerView, "field 'aaCollectRecyclerView'");
    view = finder.findRequiredView(source, R.id.intro_views, "field 'introViews'");
    target.introViews = finder.castView(view, R.id.intro_views, "field 'introViews'");
    view = finder.findRequiredView(source, R.id.intro_zp, "field 'introZp'");
    target.introZp = finder.castView(view, R.id.intro_zp, "field 'introZp'");
    view = finder.findRequiredView(source, R.id.intro_zx, "field 'introZx'");
    target.introZx = finder.castView(view, R.id.intro_zx, "field 'introZx'");
  }

  /**
   * Nulling every field drops the fragment's references to the destroyed view hierarchy, so after
   * onDestroyView these fields read as null until the next bind.
   */
  @Override public void unbind(T target) {
    target.faoHead = null;
    target.faoName = null;
    target.sex = null;
    target.hometown = null;
    target.goodAt = null;
    target.birthday = null;
    target.presentAddress = null;
    target.aaIntroduce = null;
    target.aaHonorImgRecyclerView = null;
    target.aaHonorTextRecyclerView = null;
    target.aaCollectRecyclerView = null;
    target.introViews = null;
    target.introZp = null;
    target.introZx = null;
  }
}
