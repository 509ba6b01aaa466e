/*
 * Wraps the relative path returned after an image upload. The getter returns an empty string when
 * no path is set, and the setter stores null as given.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 上传图片返回
 */
public class ImageInfo {
    private String shootimage;//图片相对路径

    public String getShootimage() {
        return shootimage==null?"":shootimage;
    }

    public void setShootimage(String shootimage) {
        this.shootimage = shootimage;
    }

    @Override
    public String toString() {
        return "ImageInfo{" +
                "shootimage='" + shootimage + '\'' +
                '}';
    }
}
