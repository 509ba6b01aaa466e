/*
 * Tests strings for emptiness, matches mobile numbers and licence plates against fixed patterns,
 * and formats string resources through the Application context. The alias methods delegate to
 * isEmpty, getString or isMobileNumber.
 */
package com.prinelia.common.utils;

import android.support.annotation.StringRes;

import com.prinelia.common.baseApp.BaseApplication;

import java.util.regex.Pattern;

/**
 * String checks and formatted string resources.
 */
public class StringUtils {

    /** 手机号: 1开头的11位数字 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 车牌号: 省份简称 + 字母 + 5位(新能源6位)字母或数字, 末位可为挂/学/警/港/澳 */
    private static final Pattern PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");

    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as text, so " " is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static String getString(@StringRes int resId, Object... args) {
        // args fill the format placeholders of the resource.
        return BaseApplication.getContext().getString(resId, args);
    }

    public static String format(@StringRes int resId, Object... args) {
        return getString(resId, args);
    }

    public static boolean isMobileNumber(String phone) {
        // The pattern is 1, then a digit from 3 to 9, then 9 more digits, 11 in all: 13812345678
        // matches, and 12812345678 does not.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isPlateNumber(String plate) {
        return plate != null && PLATE.matcher(plate).matches();
    }
}
