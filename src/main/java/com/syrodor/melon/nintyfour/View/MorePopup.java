/*
 * Builds a full-width popup whose content is a vertical LinearLayout holding one centred text row,
 * and that row dismisses the window when tapped.
 */
package com.syrodor.melon.nintyfour.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom "more" menu; its one row closes it. A touch outside closes it too.
 */
public class MorePopup extends PopupWindow {
    private PopupListener listener;

    public interface PopupListener {
    }

    public MorePopup(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(16);
        cancel.setGravity(Gravity.CENTER);
        // Padding is in pixels, 40 above and 40 below, so the row's height varies with screen
        // density, while the text size of 16 is in sp.
        cancel.setPadding(0, 40, 0, 40);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets touches outside dismiss the popup on older platform versions,
        // and the white fill covers what lies beneath.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Being focusable lets the popup take key events, so the back key closes it as well.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setPopupListener(PopupListener listener) {
        this.listener = listener;
    }
}
