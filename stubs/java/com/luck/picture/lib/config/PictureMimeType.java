/*
 * Stand-in for PictureSelector 2.x (not served by the registry in this API): the media kind to pick
 * and the image suffix option.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }
}
