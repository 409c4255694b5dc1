/*
 * Html.fromHtml calls getDrawable for each img tag and keeps the returned drawable inside the
 * Spanned text. That same LevelListDrawable is later changed by the Glide callback: level 1 gets
 * the bitmap, the bounds grow and the level switches. Setting the text again makes the TextView
 * lay out with the new bounds.
 */
package com.syrodor.melon.nintyfour.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.syrodor.melon.nintyfour.R;

/**
 * Image getter for Html.fromHtml: each image starts as the app icon and is swapped for the loaded
 * picture, scaled down to the TextView's width; the text is then set again so it shows.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private TextView textView;
    private Context context;

    public HtmlImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Drawable placeholder = context.getResources().getDrawable(R.mipmap.ic_app);
        // Level range 0 to 0 holds the placeholder; a new LevelListDrawable starts at level 0, so
        // it shows first.
        drawable.addLevel(0, 0, placeholder);
        // Bounds are needed because an image span uses the drawable's bounds as its size; without
        // them it would take no space.
        drawable.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Content width; before the view is laid out this is 0 or less, and the picture
                // then keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Multiplying before dividing keeps integer precision: 1200x800 with maxWidth
                    // 600 gives 800*600/1200 = 400, so 600x400.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again makes the TextView measure the span with its new
                // bounds.
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}
