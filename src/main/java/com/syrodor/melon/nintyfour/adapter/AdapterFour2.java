/*
 * Shows NewsBean items in a RecyclerView, each row inflated from item_four, which holds three
 * alternative blocks rl1, rl2 and rl3. The type string given at construction picks the block: "2"
 * shows title, time and a random view count; "1" or "4" show an image, title, content and a random
 * count; "3" shows an image and title. setNewsList replaces or extends the list and then redraws
 * every row. Tapping a row opens AllNewsDetailsActivity with a URL built from that row's item.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.AllNewsDetailsActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.utils.image.ImageLoadListener;
import com.syrodor.melon.nintyfour.utils.image.ImageLoader;

import java.util.List;
import java.util.Random;

public class AdapterFour2 extends RecyclerView.Adapter<AdapterFour2.Four2Holder> {

    private Context context; // 上下文
    private List<NewsBean> newsList; // 新闻列表
    /**
     * Read on every bind to choose the block. A value other than "1" to "4" sets no visibility and
     * no data, so the row keeps whatever state it has.
     */
    String type;
    /**
     * One generator per adapter supplies the shown view counts. A new number is drawn on each
     * bind, so a row shows a different count each time it is rebound.
     */
    Random random;

    public AdapterFour2(Context context, String type) {
        this.context = context;
        this.type = type;
        random = new Random();
    }


    /**
     * Mode 0 stores the caller's list itself, so later appends go into that same list object. Any
     * other mode appends to the end of the current list, which needs an earlier mode 0 call
     * because newsList starts null. Example: mode 0 with 10 items, then mode 1 with 5, gives 15
     * rows.
     */
    public void setNewsList(List<NewsBean> newsList, int mode) {
        if (mode == 0)
            this.newsList = newsList;
        else
            this.newsList.addAll(this.newsList.size(), newsList);
        notifyDataSetChanged();
    }

    @Override
    public Four2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's. The image loader and the row click
        // handler use this context from then on.
        context = parent.getContext(); // 得到上下文
        View view = LayoutInflater.from(context).inflate(R.layout.item_four, parent, false);
        return new Four2Holder(view);
    }

    @Override
    public void onBindViewHolder(final Four2Holder holder, int position) {
        NewsBean news = newsList.get(position);
        if (TextUtils.equals("2", type)) {
            holder.rl1.setVisibility(View.VISIBLE);
            holder.rl2.setVisibility(View.GONE);
            holder.rl3.setVisibility(View.GONE);
            holder.title.setText(news.getTitle());
            holder.time.setText(news.getTime());
            // nextInt(9999) yields 0 to 9998, turned into text by concatenating with an empty
            // string.
            holder.views.setText(random.nextInt(9999) + "");
        } else if (TextUtils.equals("1", type) || TextUtils.equals("4", type)) {
            holder.rl1.setVisibility(View.GONE);
            holder.rl2.setVisibility(View.VISIBLE);
            holder.rl3.setVisibility(View.GONE);
            ImageLoader.load(context, new ImageLoadListener(context, 2), news.getImg(), holder.img, R.mipmap.ic_app);
            holder.rl2Title.setText(news.getTitle());
            holder.rl2Content.setText(news.getContent());
            holder.rl2Views.setText(random.nextInt(9999) + "");
        } else if (TextUtils.equals("3", type)) {
            holder.rl1.setVisibility(View.GONE);
            holder.rl2.setVisibility(View.GONE);
            holder.rl3.setVisibility(View.VISIBLE);
            ImageLoader.load(context, new ImageLoadListener(context, 2), news.getImg(), holder.rl3Img, R.mipmap.ic_app);
            holder.rl3Title.setText(news.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // Stays zero until a mode 0 call supplies a non-null list.
        return newsList == null ? 0 : newsList.size();
    }

    /**
     * Inner rather than static, so the click handler can reach the adapter's context and newsList.
     */
    public class Four2Holder extends RecyclerView.ViewHolder{

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.views)
        TextView views;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.rl1)
        RelativeLayout rl1;
        @Bind(R.id.rl3)
        RelativeLayout rl3;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.rl2_title)
        TextView rl2Title;
        @Bind(R.id.rl2_content)
        TextView rl2Content;
        @Bind(R.id.rl2_views)
        TextView rl2Views;
        @Bind(R.id.rl2)
        RelativeLayout rl2;
        @Bind(R.id.rl3_img)
        ImageView rl3Img;
        @Bind(R.id.rl3_title)
        TextView rl3Title;
        @Bind(R.id.rl3_more)
        TextView rl3More;

        public Four2Holder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated Four2Holder ViewBinder. It must run
            // here, before onBindViewHolder touches any field.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every item opens the detail screen with type "1". The item's own url is
                    // encoded after "url=".
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("title", "详情");
                    // getAdapterPosition is read at click time because the holder is reused for
                    // different rows. Uri.encode escapes characters such as ? and & in the item's
                    // url so they stay inside the url parameter.
                    String url = "http://news.example/api/app/financingDetails?url=" + Uri.encode(newsList.get(getAdapterPosition()).getUrl());
                    intent.putExtra("news_detail", url);
                    context.startActivity(intent);
                }
            });
        }
    }


}
