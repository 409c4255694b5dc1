/*
 * Lists comment entries as rows showing name, content and time, each taken from a NewsBean. The
 * list and context come in through the constructor and are kept as given. There is no setter, so
 * the owner must change that same list and notify the adapter for new rows to appear.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.bean.NewsBean;

import java.util.List;

/**
 * Replies under a comment: who wrote each, what and when.
 */
public class CommentAdapter extends RecyclerView.Adapter {
    List<NewsBean> comments;
    Context context;

    /**
     * A null list shows no rows; the context is used to inflate every row layout.
     */
    public CommentAdapter(List<NewsBean> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own width and
        // height, and leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentHolder holder = (CommentHolder) viewHolder;
        // Values are shown as received; a null property leaves its TextView empty.
        NewsBean comment = comments.get(position);
        holder.itemCommentName.setText(comment.getName());
        holder.itemCommentContent.setText(comment.getContent());
        holder.itemCommentTime.setText(comment.getTime());
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_comment_name)
        TextView itemCommentName;
        @Bind(R.id.item_comment_content)
        TextView itemCommentContent;
        @Bind(R.id.item_comment_time)
        TextView itemCommentTime;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
