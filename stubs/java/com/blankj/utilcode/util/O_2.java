// Stand-in for an obfuscated utilcode class: time formatting and parsing (hands on to utilcodex TimeUtils).
package com.blankj.utilcode.util;

import java.text.DateFormat;

public class O_2 {

    public static String b(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static String c(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static long d(String time, DateFormat format) {
        return TimeUtils.string2Millis(time, format);
    }
}
