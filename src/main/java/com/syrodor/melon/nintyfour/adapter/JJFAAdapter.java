/*
 * Renders InformationLiveBean groups as item_jjfa rows. The bean's title goes into the second
 * title view, the first title is hidden, and the group's list appears in a three-column grid
 * through FirstItemThreeAdapter in mode "4". The context and list come in through the constructor
 * and are shared by every bind. A null list gives zero rows, so binding never reads a null list.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.bean.InformationLiveBean;

import java.util.List;

public class JJFAAdapter extends RecyclerView.Adapter<JJFAAdapter.JJFAViewHolder> {

    Context context;
    List<InformationLiveBean> items;

    public JJFAAdapter(Context context, List<InformationLiveBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public JJFAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_jjfa, parent, false);
        return new JJFAViewHolder(v);
    }

    @Override
    public void onBindViewHolder(JJFAViewHolder holder, int position) {
        holder.itemJjfaTitle2.setText(items.get(position).getTitle());
        // INVISIBLE, unlike GONE, keeps the first title's space in the layout while hiding its
        // text.
        holder.itemJjfaTitle.setVisibility(View.INVISIBLE);
        holder.itemJjfaTitle2.setVisibility(View.VISIBLE);

        FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(items.
                get(position).getList(),context,"4");
        // A fresh grid and inner adapter are made on each bind. With three columns, seven entries
        // fill rows of 3, 3 and 1.
        holder.itemJjfaRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        holder.itemJjfaRecycler.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    class JJFAViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_jjfa_title)
        TextView itemJjfaTitle;
        @Bind(R.id.item_jjfa_recycler)
        RecyclerView itemJjfaRecycler;
        @Bind(R.id.item_jjfa_title2)
        TextView itemJjfaTitle2;
        public JJFAViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
