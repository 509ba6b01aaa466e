/*
 * Two small string helpers; each returns "" for any input that StringUtils.isEmpty rejects.
 */
package com.prinelia.vehiclecleaning.url;

import com.prinelia.common.utils.StringUtils;

public class UrlUtils {
    //去掉8082端口后多余的点
    public static String normalizeUrl(String url) {
        if(StringUtils.isEmpty(url)){
            return "";
        }else {
            // For example ":8082./img" becomes ":8082/img"; every occurrence is replaced.
            return url.replace("8082.", "8082");
        }
    }
    //去掉第一个字符
    public static String stripFirstChar(String name) {
        if(StringUtils.isEmpty(name)){
            return "";
        }else {
            StringBuffer buff = new StringBuffer(name);
            // Removes index 0, so "abc" becomes "bc" and a one-character name becomes "".
            buff.replace(0,1,"");
            return buff.toString();
        }
    }
}
