/*
 * Renders a list of NewsBean rows in item_news_detail, choosing a view group per row from the type
 * string fixed at construction. Type "1" fills the item_rl1 group and opens AllNewsDetailsActivity
 * from its more link. Type "3" renders HTML content in item_rl3 and opens the same activity on a
 * tap anywhere in that group. Type "2" only switches to item_rl2, and "4" fills item_rl4 with the
 * bean's date and net figures. Because holders are recycled, each branch sets the visibility of
 * the groups it uses on every bind.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.AllNewsDetailsActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.utils.HtmlImageGetter;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ViewHolder> {
    List<NewsBean> items;
    Context context;
    /**
     * Selects the row branch. It is compared with String.equals while items is non-null, so it
     * must be non-null then.
     */
    String type;

    public NewsDetailAdapter(Context context, List<NewsBean> items,String type) {
        this.context = context;
        this.items = items;
        this.type = type;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_detail, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView does not ask this adapter to bind any
        // position.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final NewsDetailAdapter.ViewHolder holder, final int position) {

        // With a non-null list the type picks one of four branches. Any other value leaves the
        // holder's views as inflated or as they were last bound.
        if(items!=null) {
            if (type.equals("1")) {
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.VISIBLE);
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl4.setVisibility(View.GONE);
                holder.itemRl1Name.setText(items.get(position).getTitle());
                // Joins author and work name. For example, author "A" and name "B" give "A 《B》".
                holder.itemRl1Zy.setText(items.get(position).getAuthor() + " 《" +
                        items.get(position).getName() + "》");
                //诗词
                holder.itemRl1More.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The row is looked up at click time with holder.getAdapterPosition(), not with the
                        // position captured at bind. Its id is appended to the detail URL.
                        intent.putExtra("news_detail", "http://news.example/api/chengjian/gushiciDetails?id="
                                + items.get(holder.getAdapterPosition()).getId());
                        // Both detail links pass type "1" to the activity, while their URL paths
                        // differ.
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });

            }
            else if (type.equals("2")) // 2
            {
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.VISIBLE);
                holder.itemRl4.setVisibility(View.GONE);
            }
            else if (type.equals("3")) // 3
            {
                holder.itemRl3.setVisibility(View.VISIBLE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl4.setVisibility(View.GONE);
                holder.itemRl3Title.setText(items.get(position).getTitle());
                // The getter receives the content view and context, and Html.fromHtml calls it for
                // each img tag to supply that image's drawable.
                HtmlImageGetter imageGetter = new HtmlImageGetter(holder.itemRl3Content, context);
                holder.itemRl3Content.setText(Html.fromHtml(items.get(position).getContent(), imageGetter, null));
                //文学
                holder.itemRl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        intent.putExtra("news_detail", "http://news.example/api/mixed/art?id="
                                + items.get(holder.getAdapterPosition()).getId());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });
            } else if (type.equals("4")) {
                // Only item_rl4 is made visible here. The four fields show date, unit net, total
                // net and net rate as plain text.
                holder.itemRl4.setVisibility(View.VISIBLE);
                holder.itemRl4Time.setText(items.get(position).getDate());
                holder.itemRl4Dwjz.setText(items.get(position).getUnitNet());
                holder.itemRl4Ljjz.setText(items.get(position).getTotalNet());
                holder.itemRl4Rzdf.setText(items.get(position).getNetRate());
                // Any "-" in the rate text, such as "-0.52%", gives #3cb200. Otherwise, for
                // example "1.30%" or "0", it gives #ff6600.
                if (items.get(position).getNetRate().contains("-")) {
                    holder.itemRl4Rzdf.setTextColor(Color.parseColor("#3cb200"));
                } else {
                    holder.itemRl4Rzdf.setTextColor(Color.parseColor("#ff6600"));
                }
            }
        }else {
            //诗词
            if (TextUtils.equals("1", type)) {
                // With items null, these branches only toggle visibility, and TextUtils.equals
                // accepts a null type without throwing.
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.VISIBLE);
                holder.itemRl3.setVisibility(View.GONE);
            }
//            数据
            else if (TextUtils.equals("2", type)||TextUtils.equals("3", type)) {
                // Here "2" and "3" share the item_rl2 group, while the non-null branch gives "3"
                // its own item_rl3 group.
                holder.itemRl2.setVisibility(View.VISIBLE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl3.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holds all 23 views of the row, found once by ButterKnife.bind in the constructor. Every
     * bound id must exist in item_news_detail or construction fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_rl1_name)
        TextView itemRl1Name;
        @Bind(R.id.item_rl1_more)
        TextView itemRl1More;
        @Bind(R.id.item_rl1_zy)
        TextView itemRl1Zy;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_rl2_img)
        ImageView itemRl2Img;
        @Bind(R.id.item_rl2_title)
        TextView itemRl2Title;
        @Bind(R.id.item_rl2_time)
        TextView itemRl2Time;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_title)
        TextView itemRl3Title;
        @Bind(R.id.item_rl3_content)
        TextView itemRl3Content;
        @Bind(R.id.item_rl3)
        LinearLayout itemRl3;
        @Bind(R.id.item_rl4_time)
        TextView itemRl4Time;
        @Bind(R.id.item_rl4_dwjz)
        TextView itemRl4Dwjz;
        @Bind(R.id.item_rl4_ljjz)
        TextView itemRl4Ljjz;
        @Bind(R.id.item_rl4_rzdf)
        TextView itemRl4Rzdf;
        @Bind(R.id.item_rl4)
        LinearLayout itemRl4;
        @Bind(R.id.item_rl5_bg)
        ImageView itemRl5Bg;
        @Bind(R.id.item_rl5_img)
        ImageView itemRl5Img;
        @Bind(R.id.item_rl5_bg1)
        ImageView itemRl5Bg1;
        @Bind(R.id.item_rl5_name)
        TextView itemRl5Name;
        @Bind(R.id.item_rl5_pf)
        TextView itemRl5Pf;
        @Bind(R.id.item_rl5)
        RelativeLayout itemRl5;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
