/*
 * Three Glide shortcuts that load a URL into an ImageView: plain, with rounded corners, or with a
 * listener that is told of the outcome.
 */
package com.syrodor.melon.nintyfour.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads network images into ImageViews with Glide; the placeholder also stands in on error.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        // No placeholder or error drawable here; the view keeps what it showed until the load
        // ends.
        Glide.with(context).load(url).into(imageView);
    }

    /** The listener rounds the picture's corners. */
    public static void load(Context context, ImageLoadListener listener, String url, ImageView imageView, int placeholder) {
        // The same resource id shows while loading and after a failure.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).transform(listener).into(imageView);
    }

    /** The target is told of the load's outcome. */
    public static void load(Context context, ContextImageTarget target, String url, ImageView imageView, int placeholder) {
        // The listener hears of a failure before the error drawable is set; returning false lets
        // it show.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).listener(target).into(imageView);
    }
}
