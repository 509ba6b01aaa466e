/*
 * Stand-in for PictureSelector 2.x (not served by the registry in this API): the request code the
 * screens use for picker results and the selection modes.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
