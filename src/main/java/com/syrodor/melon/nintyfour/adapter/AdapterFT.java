/*
 * Shows saved reading history, the HistoryView rows, in a RecyclerView: each row shows the saved
 * title and picture, and a tap starts AllNewsDetailsActivity with the saved address. setData
 * replaces the list and redraws all rows. The context captured in onCreateViewHolder is reused by
 * onBindViewHolder for image loading and for starting the activity.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.AllNewsDetailsActivity;
import com.syrodor.melon.nintyfour.bean.dao.HistoryView;
import com.syrodor.melon.nintyfour.utils.image.ImageLoader;

import java.util.List;

/**
 * Reading history grid; a tap opens the article again.
 */
public class AdapterFT extends RecyclerView.Adapter {
    /**
     * Null until setData runs; getItemCount then reports zero, so onBindViewHolder is never
     * reached with a null list.
     */
    List<HistoryView> items;
    private Context context;

    public void setData(List<HistoryView> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent because the adapter has no constructor; binding depends on it, and
        // RecyclerView creates a holder before it binds one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_ft, parent, false);
        return new FTHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FTHolder holder = (FTHolder) viewHolder;
        // Final so the click listener below reads the item of this binding; a recycled holder gets
        // a new listener on its next bind, which replaces the old one.
        final HistoryView item = items.get(position);
        holder.itemFtTitle.setText(item.getTitle());
        ImageLoader.load(context, item.getImg(), holder.itemFtImg);
        holder.itemFtLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // AllNewsDetailsActivity reads these extras under these keys; type is passed as
                // the string "1", not as a number.
                intent.putExtra("type", "1");
                intent.putExtra("news_detail", item.getUrl());
                context.startActivity(intent);
            }
        });
    }

    class FTHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_ft_ll)
        LinearLayout itemFtLl;
        @Bind(R.id.item_ft_img)
        ImageView itemFtImg;
        @Bind(R.id.item_ft_title)
        TextView itemFtTitle;

        public FTHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
