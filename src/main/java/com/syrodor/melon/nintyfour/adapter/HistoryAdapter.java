/*
 * Lists saved search entries as single text rows. Tapping a row opens SearchResultActivity with
 * that entry's search name as "searchTitle". setHistories swaps in a new list and redraws all
 * rows.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.SearchResultActivity;
import com.syrodor.melon.nintyfour.bean.dao.History;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter{
    Context context;
    List<History> histories;

    /**
     * histories must not be null, because getItemCount calls size() on it directly.
     */
    public HistoryAdapter(List<History> histories, Context context) {
        this.histories = histories;
        this.context = context;
    }

    public void setHistories(List<History> histories) {
        this.histories = histories;
        // The whole list is replaced, so a full notifyDataSetChanged is used instead of item-level
        // notifications.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHistoryViewHolder(parent,viewType);
    }

    public MViewHolder createHistoryViewHolder(ViewGroup parent, int viewType) {
        // With parent as root (not attached), item_history's layout_* attributes apply against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHistory((MViewHolder) holder, position);
    }

    /**
     * position is final so the listener can use it. The name is read from histories again when the
     * row is clicked, at the index captured during binding.
     */
    public void bindHistory(MViewHolder holder,final int position) {
        holder.historyItem.setText(histories.get(position).getSearchName());
        holder.historyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("searchTitle", histories.get(position).getSearchName()));
            }
        });
    }



    /**
     * historyItem is filled by ButterKnife.bind through HistoryAdapter$MViewHolder$$ViewBinder
     * when the holder is built.
     */
    class MViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.history_item)
        TextView historyItem;
        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }





}
