/*
 * RecyclerView adapter that gives position 0 an item_art row and every later position an item_card
 * row, with the row count taken from newsList. getItemViewType picks the type for each position,
 * and onCreateViewHolder inflates the matching layout into the holder class for that type.
 * onBindViewHolder fills nothing, so rows show their layout defaults.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.bean.NewsBean;

import java.util.List;

public class AdapterArt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<NewsBean> newsList;
    /**
     * The two type values only need to differ: onCreateViewHolder compares against artViewType and
     * treats any other value as a card.
     */
    private int artViewType = 0;
    private int cardViewType = 1;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == artViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_art, parent, false);
            return new ArtHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
            return new ItemCardHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 ) {
            return artViewType;
        }else {
            return cardViewType;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no holders are created.
        return newsList == null ? 0 : newsList.size();
    }

    class ArtHolder  extends RecyclerView.ViewHolder {
        @Bind(R.id.item_art_img)
        ImageView itemArtImg;
        @Bind(R.id.item_art_tv)
        TextView itemArtTv;
        @Bind(R.id.item_art_rl)
        RelativeLayout itemArtRl;

        public ArtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Binds through ButterKnife like ArtHolder but declares no bound fields.
     */
    class ItemCardHolder extends RecyclerView.ViewHolder {

        public ItemCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
