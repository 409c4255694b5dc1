/*
 * Lists NewsBean items as text labels in a RecyclerView, each row inflated from item_img and
 * showing the item's value. setData replaces the list and redraws all rows. Tapping a label opens
 * MoreVideoActivity, passing the item's key as url and its value as title.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.MoreVideoActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;

import java.util.List;

public class AdapterHonorImg extends RecyclerView.Adapter<AdapterHonorImg.ImgHolder>{

    private Context context; // 上下文
    private List<NewsBean> newsList; // 新闻列表

    /**
     * Stores the caller's list by reference; null makes the count zero.
     */
    public void setData(List<NewsBean> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    /**
     * type is "1" throughout this class, which caps the count at six.
     */
    String type = "1";

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext(); // 得到上下文
        View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
        return new ImgHolder(view);
    }

    @Override
    public void onBindViewHolder(ImgHolder holder, int position) {
        NewsBean bean = newsList.get(position);
        // img is a TextView here, so only the value text is set.
        holder.img.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        if (newsList != null){
            // With type "1" at most six labels are shown.
            if (TextUtils.equals("1",type))
                return Math.min(6, newsList.size());
            else
                return newsList.size();
        }else {
            return 0;
        }
    }

    /**
     * Inner class, so the listener can read the adapter's context and newsList. Both extras look
     * up getAdapterPosition at click time, so a recycled holder opens its current item.
     */
    class ImgHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.img)
        TextView img;

        public ImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MoreVideoActivity.class)
                            .putExtra("url",newsList.get(getAdapterPosition()).getKey())
                            .putExtra("title",newsList.get(getAdapterPosition()).getValue()));
                }
            });
        }
    }


}
