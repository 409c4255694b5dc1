/*
 * Shows a fixed list of six type labels taken from titles. One label is marked selected, and
 * tapping a label reports the matching entry of values to a TypeSelectListener. The first label
 * bound starts selected, and each tap moves the selection from the last selected TextView to the
 * tapped one. setListener has to be called before rows are created, because each holder keeps the
 * listener it was made with.
 */
package com.syrodor.melon.nintyfour.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrodor.melon.nintyfour.R;

public class AdapterHonorText extends RecyclerView.Adapter<AdapterHonorText.TextHolder> {


    private Context context; // 上下文

    /**
     * titles and values are parallel arrays: position i shows titles[i] and reports values[i]. For
     * example, position 2 shows 酒店 and reports "22".
     */
    String[] titles = new String[]{
            "全部",
            "购物中心",
            "酒店",
            "会议中心",
            "社区商业",
            "公寓",
    };
    String[] values = new String[] {
            "100",
            "1",
            "22",
            "121",
            "28",
            "120",
    };

    private TypeSelectListener listener; // 监听器
    private TextView selectedView; // 选中的View
    private boolean first = true;

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext(); // 得到上下文
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_type, parent, false);
        return new TextHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        holder.text.setText(titles[position]);
        // Only the first bind of the adapter, normally position 0, is marked selected. It is
        // recorded so the first tap has a view to deselect.
        if (first){
            selectedView = holder.text;
            holder.text.setSelected(true);
            first = false;
        }
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public interface TypeSelectListener{
        public void onSelect(String type);
    }

    class TextHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.rl)
        RelativeLayout rl;

        public TextHolder(View itemView, final TypeSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, and the selection does not move
                    // either.
                    if (listener != null) {
                        text.setSelected(true); // 当前的View被选中
                        selectedView.setSelected(false); // 之前被选中的View取消选中
                        selectedView = text; // 记录当前选中的View
                        listener.onSelect(values[getAdapterPosition()]);
                    }
                }
            });
        }
    }


}
