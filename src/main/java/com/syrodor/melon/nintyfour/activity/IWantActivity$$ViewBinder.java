/*
 * Connects an IWantActivity to its inflated views. bind looks up each required view by id, casts
 * it into the matching target field, and attaches debouncing click listeners. Every listener
 * forwards the clicked view to target.onViewClicked, so that method's switch on the view id
 * handles add_img, story_type, title_back and title_more. unbind nulls only the five field
 * references and leaves the listeners set on the views.
 */
package com.syrodor.melon.nintyfour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class IWantActivity$$ViewBinder<T extends IWantActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so a
    // layout without one of these ids breaks binding immediately.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // add_img is both kept in a field and made clickable, so its view is reused for the listener
    // right after the cast.
    view = finder.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClicked'");
    target.addImg = finder.castView(view, R.id.add_img, "field 'addImg'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = finder.findRequiredView(source, R.id.story_type, "field 'storyType' and method 'onViewClicked'");
    target.storyType = finder.castView(view, R.id.story_type, "field 'storyType'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = finder.findRequiredView(source, R.id.story_name, "field 'storyName'");
    target.storyName = finder.castView(view, R.id.story_name, "field 'storyName'");
    view = finder.findRequiredView(source, R.id.story_content, "field 'storyContent'");
    target.storyContent = finder.castView(view, R.id.story_content, "field 'storyContent'");
    // title_back and title_more get a click listener only and are stored in no field, which is why
    // unbind does not touch them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = finder.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.addImg = null;
    target.storyType = null;
    target.storyName = null;
    target.storyContent = null;
  }
}
