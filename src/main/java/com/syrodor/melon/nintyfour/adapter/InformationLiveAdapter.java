/*
 * Shows a list of AuthorIntroBean groups. Each row is a getMonth() heading above a nested vertical
 * list of that group's entries, drawn by FirstItemThreeAdapter with mode "4". onCreateViewHolder
 * inflates item_live and stores the parent's context in the shared context field. onBindViewHolder
 * then uses that context for the nested adapter and its LinearLayoutManager, so binding depends on
 * a holder having been created first.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.bean.AuthorIntroBean;

import java.util.List;

public class InformationLiveAdapter extends RecyclerView.Adapter<InformationLiveAdapter.InforViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder rather than passed in, so it is already set when
     * the first bind uses it.
     */
    Context context;
    /**
     * Package-visible and assigned by the caller. getItemCount reads its size directly, so it must
     * be non-null once the adapter is attached.
     */
    List<AuthorIntroBean> items;


    @Override
    public InforViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live, parent, false);
        return new InforViewHolder(v);
    }

    @Override
    public void onBindViewHolder(InforViewHolder holder, int position) {
        holder.itemLiveName.setText(items.get(position).getMonth());
        // A new inner adapter and layout manager are made on each bind, so a recycled row never
        // keeps the entries of the group it showed before.
        FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(items.
                get(position).getList(),context,"4");
        holder.itemLiveRecycler.setLayoutManager(new LinearLayoutManager(context));
        holder.itemLiveRecycler.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class InforViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_live_name)
        TextView itemLiveName;
        @Bind(R.id.item_live_recycler)
        RecyclerView itemLiveRecycler;
        public InforViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
