/*
 * Glide transformation given to ImageLoader.load: Glide calls transform with the target's size,
 * the picture is center-cropped to it and then drawn as a rounded rectangle into a new ARGB
 * bitmap. The area outside the rounded corners stays transparent.
 */
package com.syrodor.melon.nintyfour.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Crops the loaded picture to the view's size and rounds its corners by the given radius in dp.
 */
public class ImageLoadListener extends BitmapTransformation {
    private float radius;

    public ImageLoadListener(Context context, int radiusDp) {
        super(context);
        // dp to pixels: radiusDp 8 at density 2.0 gives 16.0 px.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // With a null pool the crop allocates a new bitmap instead of reusing a pooled one.
        Bitmap source = TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints the cropped picture inside the rounded rectangle; it is the same size
        // as the bitmap, so the CLAMP edges are never reached.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide keys its cache of transformed results with this id, and including the radius keeps
        // radii apart: 16 px gives "ImageLoadListener16.0".
        return "ImageLoadListener" + radius;
    }
}
