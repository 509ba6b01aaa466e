/*
 * Stand-in for the Umeng share SDK's UMImage (not served by the registry). The stand-in shares text
 * only, so the image is not loaded.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resourceId) {
    }
}
