package com.prinelia.common.widget.datepick.framework.util;

/**
 * Date text helpers of the picker widgets.
 */
public class DateUtils {

    /**
     * Pads a number below 10 with a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    public static String fillZero(int number) {
        // Numbers of two or more digits come back unchanged, e.g. 123.
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
