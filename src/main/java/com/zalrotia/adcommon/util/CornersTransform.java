/*
 * Glide transform that centre-crops to the requested size, then rounds the corners with a radius
 * of 50dp in pixels, capped at half the shorter side. equals, hashCode and updateDiskCacheKey all
 * depend on the same two things, the class ID and the radius. Glide therefore treats two instances
 * with the same radius as one transform in its memory and disk caches.
 */
package com.zalrotia.adcommon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Avatar transformation for Glide: centre crop, then round corners of 50dp at most, so an avatar
 * up to 100dp comes out round. It replaces an earlier centerCrop() of the request, hence the crop
 * here.
 */
public class CornersTransform extends BitmapTransformation {
    private static final String ID = "com.zalrotia.adcommon.util.CornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public CornersTransform(Context context) {
        // The radius is fixed at construction; for example, at density 3.0 it is 150 px.
        radius = (int) (50 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Example: with a radius of 150 and a 120x200 crop, min(150, 60) = 60, so the short sides
        // come out fully round; a 120x120 crop comes out as a circle.
        int roundingRadius = Math.min(radius, Math.min(cropped.getWidth(), cropped.getHeight()) / 2);
        // The max keeps the radius positive for a crop narrower than 2 px, where halving the side
        // gives 0.
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(roundingRadius, 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornersTransform && ((CornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key changes with the radius, so a bitmap cached with one radius is not reused
        // for another.
        messageDigest.update(ID_BYTES);
        messageDigest.update(Integer.toString(radius).getBytes(Charset.forName("UTF-8")));
    }
}
