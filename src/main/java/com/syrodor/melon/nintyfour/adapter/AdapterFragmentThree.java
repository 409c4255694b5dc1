/*
 * Fills author cards in a RecyclerView from NewsBean items, each row inflated from
 * item_fragment_three. A row shows a head image, the type, name, city and honor text, plus the
 * first three images of the item's image list. setData swaps in a new list and redraws all rows.
 * Tapping the card's rl area opens AuthorActivity with the item's about text, url, award, works
 * list, news list and photo as extras.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.syrodor.melon.nintyfour.activity.AuthorActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.utils.image.ContextImageTarget;
import com.syrodor.melon.nintyfour.utils.image.ImageLoader;

import java.util.List;

/**
 * List of author cards, given by setData; the count stays zero until then.
 */
public class AdapterFragmentThree extends RecyclerView.Adapter<AdapterFragmentThree.FragmentThreeHolder> {

    private Context context; // 上下文
    private List<NewsBean> newsList; // 新闻列表

    /**
     * Keeps the caller's list by reference. Passing null brings the count back to zero.
     */
    public void setData(List<NewsBean> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public FragmentThreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext(); // 得到上下文
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_three, parent, false);
        return new FragmentThreeHolder(view);
    }

    @Override
    public void onBindViewHolder(FragmentThreeHolder holder, int position) {
        // Final so that the click listener created below captures the item of this bind.
        final NewsBean bean = newsList.get(position);
        ImageLoader.load(context, new ContextImageTarget(context),bean.getImg(), holder.head, R.mipmap.ic_app);
        holder.type.setText(bean.getType());
        holder.name.setText(bean.getName());
        holder.province.setText(bean.getCity());
        holder.honor.setText(bean.getRongyu());
        // Indexes 0 to 2 of getImglist() go to img1 to img3, so each item needs at least three
        // entries or get throws. img4 is never set by this adapter.
        ImageLoader.load(context, new ContextImageTarget(context),bean.getImglist().get(0).getImg(), holder.img1, R.mipmap.ic_app);
        ImageLoader.load(context, new ContextImageTarget(context),bean.getImglist().get(1).getImg(), holder.img2, R.mipmap.ic_app);
        ImageLoader.load(context, new ContextImageTarget(context),bean.getImglist().get(2).getImg(), holder.img3, R.mipmap.ic_app);
        // A fresh listener is set on each bind, replacing the previous item's, so a recycled card
        // opens the author it now shows.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context taken from the parent in onCreateViewHolder.
                context.startActivity(new Intent(context, AuthorActivity.class)
                        .putExtra("about",bean.getAbout())
                        .putExtra("url",bean.getUrl())
                        .putExtra("award",bean.getAward())
                        .putExtra("workslist",bean.getWorkslist())
                        .putExtra("newslist",bean.getNewslist())
                        .putExtra("photo",bean.getPhoto()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    /**
     * Static, so it holds no adapter reference. For that reason the click handling lives in
     * onBindViewHolder, not in this class.
     */
    static
    class FragmentThreeHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.head)
        ImageView head;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.province)
        TextView province;
        @Bind(R.id.honor)
        TextView honor;
        @Bind(R.id.img1)
        ImageView img1;
        @Bind(R.id.img2)
        ImageView img2;
        @Bind(R.id.img3)
        ImageView img3;
        @Bind(R.id.img4)
        ImageView img4;
        @Bind(R.id.rl)
        RelativeLayout rl;


        public FragmentThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
