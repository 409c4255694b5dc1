/*
 * Shows JFBBean items as rows with three images and a title; each row has a button that opens
 * AllNewsDetailsActivity on an image-details address for that item. setData swaps in the list and
 * refreshes every row. createHolder captures the parent's context, which bindHolder and the
 * holder's click handler then use to load images and start the activity.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.AllNewsDetailsActivity;
import com.syrodor.melon.nintyfour.bean.JFBBean;
import com.syrodor.melon.nintyfour.utils.image.ImageLoadListener;
import com.syrodor.melon.nintyfour.utils.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdapterAutherFive extends RecyclerView.Adapter {
    /**
     * Starts as an empty list so getItemCount is 0 before setData; setData then keeps the caller's
     * list object itself.
     */
    List<JFBBean> items=new ArrayList<>();
    private Context context;

    /**
     * A null list is accepted and gives zero rows through getItemCount.
     */
    public void setData(List<JFBBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((AutherFiveHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public AutherFiveHolder createHolder(ViewGroup parent, int viewType) {
        // context is overwritten with the parent's context each time a holder is created, and
        // bindHolder reads it; RecyclerView always creates a holder before binding it, so it is
        // set by then.
        context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_author_5, parent, false);
        return new AutherFiveHolder(rootView,context);
    }

    public void bindHolder(AutherFiveHolder holder, int position) {
        // Each item needs at least three image URLs, because get(1) and get(2) throw
        // IndexOutOfBoundsException on a shorter list.
        ImageLoader.load(context,new ImageLoadListener(context,15),items.get(position).getImg().get(0),holder.itemAuthorImg1 , R.mipmap.ic_app);
        ImageLoader.load(context,new ImageLoadListener(context,15),items.get(position).getImg().get(1),holder.itemAuthorImg2 , R.mipmap.ic_app);
        ImageLoader.load(context,new ImageLoadListener(context,15),items.get(position).getImg().get(2),holder.itemAuthorImg3 , R.mipmap.ic_app);
        holder.itemAuthorTitle.setText(items.get(position).getTitle());
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class AutherFiveHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.item_author_img1)
        ImageView itemAuthorImg1;
        @Bind(R.id.item_author_img2)
        ImageView itemAuthorImg2;
        @Bind(R.id.item_author_img3)
        ImageView itemAuthorImg3;
        @Bind(R.id.item_author_title)
        TextView itemAuthorTitle;
        @Bind(R.id.item_author_more)
        ImageView itemAuthorMore;

        public AutherFiveHolder(View itemView, final Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemAuthorMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, AllNewsDetailsActivity.class);
                    intent.putExtra("type","1");
                    // The position is read when the tap happens, so the address matches the item
                    // the row shows now. Uri.encode escapes the item's URL so it can be sent as
                    // one query parameter value.
                    intent.putExtra("news_detail","http://content.example/api/Guojiwenhua/getImgDetails?url="+Uri.encode(items.get(getAdapterPosition()).getUrl()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
