/*
 * Stand-in for PictureSelector 2.x (not served by the registry in this API): one picked or previewed
 * picture, a local file path or a URL.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private boolean compressed;

    public LocalMedia() {
    }

    /** A picked picture; compressed tells whether the compress option was on. */
    public LocalMedia(String path, boolean compressed) {
        this.path = path;
        this.compressed = compressed;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /** No image is processed here, so the compressed picture is the picked file itself. */
    public String getCompressPath() {
        return compressed ? path : null;
    }
}
