package com.syrodor.melon.nintyfour.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syrodor.melon.nintyfour.R;

/**
 * Two-button question dialog. The buttons only call the listener; callers dismiss the dialog,
 * and the back key does not close it.
 */
public class ConfirmDialog extends Dialog {
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        setCancelable(false);
        titleView = (TextView) findViewById(R.id.confirm_title);
        contentView = (TextView) findViewById(R.id.confirm_content);
        positiveView = (TextView) findViewById(R.id.confirm_positive);
        negativeView = (TextView) findViewById(R.id.confirm_negative);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
    }

    /**
     * Type 1 is a guide whose content reads left-aligned; other types centre a short message.
     */
    public void setContent(String title, String content, String positive, String negative, int type) {
        titleView.setText(title);
        contentView.setText(content);
        contentView.setGravity(type == 1 ? Gravity.START : Gravity.CENTER);
        positiveView.setText(positive);
        negativeView.setText(negative);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
