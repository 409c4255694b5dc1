/*
 * Shows news items in a RecyclerView, using one row layout that holds several alternative blocks.
 * styleType, fixed in the constructor, picks which block bindItem makes visible and fills from a
 * NewsBean. Every style sets a click listener on the whole row that opens AllNewsDetailsActivity
 * with an encoded detail URL. getItemCount takes the row count from newsList, or from titles when
 * newsList is null. bindItem's fallback branch handles that second case.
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

public class FirstItemThreeAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference as passed in. Changes made to it later show up only after the matching
     * notify call.
     */
    List<NewsBean> newsList;
    Context context;
    ItemListener listener;
    /**
     * Starts at 0 and changes only through setSelectedPosition.
     */
    int selectedPosition;
    // Selects which item layout is shown ("1" to "6"; "8", the bookshelf, shows "5")
    String styleType;
    boolean manageMode;
    int displayMode = 0;
    /**
     * Only getItemCount reads it, and only while newsList is null.
     */
    List<String> titles;
    /**
     * Used only for the view count that style "1" shows.
     */
    Random random;
    public FirstItemThreeAdapter(List<NewsBean> newsList, Context context, String styleType) {
        manageMode = false;
        this.newsList = newsList;
        this.context = context;
        this.styleType = styleType;
        this.selectedPosition = 0;
        random = new Random();
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    /**
     * Redraws both the old and the new row before storing the new value. Example: going from 2 to
     * 5 notifies row 2 and row 5, then stores 5. Passing the current value does nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            notifyItemChanged(this.selectedPosition);
            notifyItemChanged(selectedPosition);
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so a change of mode reaches rows that are
     * already on screen.
     */
    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        this.notifyDataSetChanged();
    }

    public interface ItemListener {}

    @Override
    public int getItemCount() {
        // The count comes from newsList whenever it is non-null, and titles is read only when
        // newsList is null. An empty newsList, or no list at all, gives zero rows.
        if (newsList != null) {
            return newsList.size();
        } else {
            return titles == null ? 0 : titles.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Every viewType inflates the same item_first_three layout, so all holders are alike. The
     * visible block is chosen later in bindItem from styleType. attachToRoot is false because
     * RecyclerView adds the row itself.
     */
    public FirstItemThreeViewHoler createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_three, parent, false);
        return new FirstItemThreeViewHoler(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place holders are made.
        bindItem((FirstItemThreeViewHoler) holder, position);
    }

    /**
     * For each style, bindItem makes one block visible, hides the others it sets, and fills the
     * visible one from the item at position. It also replaces the row's click listener, so a
     * recycled holder opens its current item and not the one it last showed.
     */
    public void bindItem(FirstItemThreeViewHoler holder, int position) {
        // This branch runs only for a non-empty list. An empty non-null list gives a count of
        // zero, so binding never gets here with one.
        if (newsList!= null && newsList.size()>0){
            // Declared final so the click listeners below can capture this item.
            final NewsBean news = newsList.get(position);
            if (TextUtils.equals("1",styleType)){
                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);

                // Loads news.getImg() into img, with ic_app as the fallback drawable. The listener
                // is given 2 here, 3 in style "4", and 5 in styles "5", "6" and "8".
                ImageLoader.load(context, new ImageLoadListener(context, 2), news.getImg(), holder.img, R.mipmap.ic_app);
                holder.rl2Title.setText(news.getTitle());
                holder.rl2Content.setText(news.getContent());
                // nextInt(9999) gives a value from 0 to 9998. A new value is drawn on every bind,
                // so a row scrolled away and back shows a different number.
                holder.rl2Views.setText(""+random.nextInt(9999));
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                        // Only style "1" sends a "title" extra. Every style sends type "1" and a
                        // news_detail URL with the item's url, encoded, as the url query parameter.
                        intent.putExtra("type","1");
                        intent.putExtra("title","详情");
                        // Uri.encode escapes the item URL so that its own characters cannot split
                        // the outer query. For example, "a?b=1&c=2" becomes "a%3Fb%3D1%26c%3D2"
                        // and stays a single url parameter.
                        intent.putExtra("news_detail","http://news.example/api/financingDetails?url="+Uri.encode(news.getUrl()));
                        context.startActivity(intent);
                    }
                });
            }else if (TextUtils.equals("2",styleType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl2Title.setText(news.getTitle());
                // Style "2" shows getIntroduce as its second line, where style "1" shows
                // getContent.
                holder.itemFirstThreeRl2Content.setText(news.getIntroduce());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("news_detail","http://news.example/api/financingDetails?url="+Uri.encode(news.getUrl()));
                        context.startActivity(intent);
                    }
                });
            }else if (TextUtils.equals("3",styleType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.VISIBLE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl3Title.setText(news.getTitle());
                // The time is shown after a label. Style "4" builds a similar label with a
                // full-width colon.
                holder.itemFirstThreeRl3Time.setText("发布:"+news.getTime());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("news_detail","http://news.example/api/financingDetails?url="+Uri.encode(news.getUrl()));
                        context.startActivity(intent);
                    }
                });
            }else if (TextUtils.equals("4",styleType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.VISIBLE);
                // With no image URL the image view is hidden instead of being loaded; a recycled
                // holder shows it again for an item that has one.
                if(news.getImg()!= null){
                    holder.itemFirstThreeCv4Img.setVisibility(View.VISIBLE);
                    ImageLoader.load(context, new ImageLoadListener(context, 3), news.getImg(),
                            holder.itemFirstThreeCv4Img, R.mipmap.ic_app);
                }else {
                    holder.itemFirstThreeCv4Img.setVisibility(View.GONE);
                }

                holder.itemFirstThreeCv4Name.setText(news.getTitle());
                holder.itemFirstThreeCv4Content.setText("发布："+ news.getTime());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("news_detail","http://news.example/api/financingDetails?url="+Uri.encode(news.getUrl()));
                        context.startActivity(intent);
                    }
                });
            }else if (TextUtils.equals("5",styleType) || TextUtils.equals("8",styleType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                // Styles "5" and "6" also set the rl5 and rl6 blocks, choosing between each other.
                holder.itemFirstThreeRl5.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl6.setVisibility(View.GONE);

                ImageLoader.load(context, new ImageLoadListener(context, 5), news.getImg(), holder.itemFirstThreeRl5Img, R.mipmap.ic_app);
                holder.itemFirstThreeRl5Title.setText(news.getTitle());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("news_detail","http://news.example/api/financingDetails?url="+Uri.encode(news.getUrl()));
                        context.startActivity(intent);
                    }
                });
            }else if (TextUtils.equals("6",styleType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl5.setVisibility(View.GONE);
                holder.itemFirstThreeRl6.setVisibility(View.VISIBLE);

                ImageLoader.load(context, new ImageLoadListener(context, 5), news.getImg(), holder.itemFirstThreeRl6Img, R.mipmap.ic_app);
                holder.itemFirstThreeRl6Title.setText(news.getTitle());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("news_detail","http://news.example/api/financingDetails?url="+Uri.encode(news.getUrl()));
                        context.startActivity(intent);
                    }
                });
            }


        }else {
            // Reached only when newsList is null and titles has entries, since that is the only
            // way getItemCount returns more than zero without a list. In that case only style "4"
            // changes anything: it shows the cv4 block with no data bound to it.
            if (TextUtils.equals("4",styleType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl5.setVisibility(View.GONE);


            }
        }



    }

    class FirstItemThreeViewHoler extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.rl2_title)
        TextView rl2Title;
        @Bind(R.id.rl2_content)
        TextView rl2Content;
        @Bind(R.id.rl2_views)
        TextView rl2Views;
        @Bind(R.id.item_first_three_rl1)
        RelativeLayout itemFirstThreeRl1;
        @Bind(R.id.item_first_three_rl2_title)
        TextView itemFirstThreeRl2Title;
        @Bind(R.id.item_first_three_rl2_content)
        TextView itemFirstThreeRl2Content;
        @Bind(R.id.item_first_three_rl2)
        RelativeLayout itemFirstThreeRl2;
        @Bind(R.id.item_first_three_rl3_time)
        TextView itemFirstThreeRl3Time;
        @Bind(R.id.item_first_three_rl3_title)
        TextView itemFirstThreeRl3Title;
        @Bind(R.id.item_first_three_rl3)
        RelativeLayout itemFirstThreeRl3;
        @Bind(R.id.item_first_three_cv4_img)
        ImageView itemFirstThreeCv4Img;
        @Bind(R.id.item_first_three_cv4_name)
        TextView itemFirstThreeCv4Name;
        @Bind(R.id.item_first_three_cv4_content)
        TextView itemFirstThreeCv4Content;
        @Bind(R.id.item_first_three_cv4)
        RelativeLayout itemFirstThreeCv4;
        @Bind(R.id.item_first_three_rl5_img)
        ImageView itemFirstThreeRl5Img;
        @Bind(R.id.item_first_three_rl5_title)
        TextView itemFirstThreeRl5Title;
        @Bind(R.id.item_first_three_rl5)
        RelativeLayout itemFirstThreeRl5;
        @Bind(R.id.item_first_three_rl6_img)
        ImageView itemFirstThreeRl6Img;
        @Bind(R.id.item_first_three_rl6)
        RelativeLayout itemFirstThreeRl6;
        @Bind(R.id.item_first_three_rl6_title)
        TextView itemFirstThreeRl6Title;
        @Bind(R.id.item_first_all_rl)
        RelativeLayout itemFirstAllRl;

        public FirstItemThreeViewHoler(View itemView) {
            super(itemView);
            // Runs FirstItemThreeAdapter$FirstItemThreeViewHoler$$ViewBinder.bind with itemView as
            // the source, which fills every field above.
            ButterKnife.bind(this, itemView);
        }
    }
}
