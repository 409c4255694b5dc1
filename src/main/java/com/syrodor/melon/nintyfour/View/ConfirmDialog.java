/*
 * Builds a modal two-button dialog from R.layout.dialog_confirm, finding the title, content and
 * button views once in the constructor and wiring both buttons to a ConfirmListener. Callers
 * construct it, call setConfirmListener and setContent, then show it. The buttons read the
 * listener field at click time, so it must be set before the user can tap. For type 1, setContent
 * fills the content with a guide string in which link marks two names as clickable spans that
 * start AdvOpenActivity with a title and URL.
 */
package com.syrodor.melon.nintyfour.View;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.base.AdvUrls;

/**
 * Two-button question dialog. The buttons only call the listener; callers dismiss the dialog,
 * and the back key does not close it.
 */
public class ConfirmDialog extends Dialog {
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    /**
     * Read on every button click rather than captured at construction, so a later
     * setConfirmListener call replaces the target.
     */
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        setCancelable(false);
        titleView = findViewById(R.id.confirm_title);
        contentView = findViewById(R.id.confirm_content);
        positiveView = findViewById(R.id.confirm_positive);
        negativeView = findViewById(R.id.confirm_negative);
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
     * Type 1 is the privacy guide: its own left-aligned text, whose two agreement names open the
     * agreements, stands in place of the content. Other types centre a short message.
     */
    public void setContent(String title, String content, String positive, String negative, int type) {
        titleView.setText(title);
        if (type == 1) {
            SpannableString guide = new SpannableString(getContext().getString(R.string.privacy_guide));
            link(guide, "《用户协议》", "用户协议", AdvUrls.USER_AGREEMENT_URL);
            link(guide, "《隐私政策》", "隐私协议", AdvUrls.PRIVACY_URL);
            contentView.setText(guide);
        } else {
            contentView.setText(content);
        }
        // Movement method and gravity are reset on every call, so reusing one dialog for type 1
        // and then another type turns link handling and left alignment off again.
        contentView.setMovementMethod(type == 1 ? LinkMovementMethod.getInstance() : null);
        contentView.setGravity(type == 1 ? Gravity.START : Gravity.CENTER);
        positiveView.setText(positive);
        negativeView.setText(negative);
    }

    private void link(SpannableString text, String name, final String title, final String url) {
        // The span covers the first occurrence of name, from its index to that index plus the
        // name's length; a name of 4 characters found at index 10 gets the span 10 to 14, end
        // exclusive.
        int start = text.toString().indexOf(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // AdvOpenActivity reads "Content" as its title and "adv_url" as the page it loads.
                getContext().startActivity(new Intent(getContext(), AdvOpenActivity.class).putExtra("Content", title).putExtra("type", "5").putExtra("adv_url", url));
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
