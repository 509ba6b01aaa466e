/*
 * Gives Glide a circle crop for portraits and a fixed cache identity for its results.
 */
package com.prinelia.common.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a portrait to a circle of the target size. All instances are equal, so Glide caches one
 * result per image.
 */
public class PortraitTransformation extends BitmapTransformation {
    private static final String ID = "com.prinelia.common.utils.glide.PortraitTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, so requests that use separate instances share memory-cache
        // entries.
        return o instanceof PortraitTransformation;
    }

    @Override
    public int hashCode() {
        // Agrees with equals by giving every instance one hash.
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key gets the fixed ID bytes, so the ID has to change whenever transform's
        // output changes, or files cached from the old output are reused.
        messageDigest.update(ID_BYTES);
    }
}
