/*
 * A Glide bitmap transformation that rounds corners with a fixed pixel radius, worked out once
 * from dp. The same radius feeds the rounding, the disk cache key, and equals/hashCode. Two
 * instances with the same radius therefore count as the same transformation and share cached
 * results.
 */
package com.DorreZo.healthGuest.cons;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of the bitmap; the radius is given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.DorreZo.healthGuest.cons.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // The radius is dp times screen density, rounded. At density 3.0, 5 dp gives 15 px; at
        // 1.5, 3 dp gives 4.5, which rounds to 5.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored here; only the corners change.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian bytes of the radius follow the id, so a different radius gives a
        // different cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius));
    }
}
