/*
 * Fills the name, content and time views of a CommentAdapter row holder from its inflated layout,
 * and clears them again on unbind.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class CommentAdapter$CommentHolder$$ViewBinder<T extends CommentAdapter.CommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and cast by id; a missing id or a view of the wrong type fails here,
    // with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.item_comment_name, "field 'itemCommentName'");
    target.itemCommentName = finder.castView(view, R.id.item_comment_name, "field 'itemCommentName'");
    view = finder.findRequiredView(source, R.id.item_comment_content, "field 'itemCommentContent'");
    target.itemCommentContent = finder.castView(view, R.id.item_comment_content, "field 'itemCommentContent'");
    view = finder.findRequiredView(source, R.id.item_comment_time, "field 'itemCommentTime'");
    target.itemCommentTime = finder.castView(view, R.id.item_comment_time, "field 'itemCommentTime'");
  }

  /**
   * Releases the row views held by the holder.
   */
  @Override public void unbind(T target) {
    target.itemCommentName = null;
    target.itemCommentContent = null;
    target.itemCommentTime = null;
  }
}
