/*
 * Connects FirstFragment to its inflated layout through ButterKnife. bind looks up the recycler
 * view by id and stores it in firstRecycler, then attaches a click listener to each of nine view
 * ids. Every listener forwards to the fragment's onViewClicked with the clicked view, so one
 * switch there can tell them apart. unbind undoes only the field assignment.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from source, and castView throws if the found
    // view is not the field's type; the quoted text names the field in either message.
    target.firstRecycler = finder.castView((View) finder.findRequiredView(source, R.id.first_recycler, "field 'firstRecycler'"), R.id.first_recycler, "field 'firstRecycler'");
    ((View) finder.findRequiredView(source, R.id.first_search, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          // DebouncingOnClickListener runs doClick for the first click and drops any further click
          // on these listeners until a task posted to the view's queue has run, so a quick double
          // tap opens one screen, not two.
          @Override
          public void doClick(View view) {
            // Passes the clicked view and not a fixed id; onViewClicked switches on view.getId()
            // to pick the screen, and every listener below takes this same path.
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_zjcj, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_trz, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_rs, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_jj, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_zhaob, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_zb, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_fl, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.first_sc, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on the views and keep holding target
    // until those views are discarded.
    target.firstRecycler = null;
  }
}
