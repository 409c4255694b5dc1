/*
 * Passed to ImageLoader.load as a Glide listener. Both methods return false, so Glide still does
 * its own work: it sets the loaded picture or, after a failure, the error drawable. Only failures
 * are logged.
 */
package com.syrodor.melon.nintyfour.utils.image;

import android.content.Context;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.syrodor.melon.nintyfour.utils.Logger;

/**
 * Told of each load's outcome: a failure is logged under the screen that asked for it; Glide still
 * shows the result or the error picture.
 */
public class ContextImageTarget implements RequestListener<String, GlideDrawable> {
    private Context context;

    public ContextImageTarget(Context context) {
        this.context = context;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // The tag is the simple class name of the Context's class, and model is the loaded URL
        // string.
        Logger.log(context.getClass().getSimpleName(), "image load failed: " + model);
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
            boolean isFirstResource, boolean isFromMemoryCache) {
        // false lets Glide put the resource into the target itself.
        return false;
    }
}
