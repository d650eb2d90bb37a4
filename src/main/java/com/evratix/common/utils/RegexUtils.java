/*
 * Precompiled patterns that check typed input; each check returns false for null instead of
 * matching, and matches() needs the whole input to fit.
 */
package com.evratix.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed.
 */
public final class RegexUtils {
    private static final Pattern ZH = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");

    private RegexUtils() {
    }

    /**
     * Only Chinese characters.
     */
    public static boolean isZh(CharSequence input) {
        return input != null && ZH.matcher(input).matches();
    }

    /**
     * Eleven digits beginning with 1.
     */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }
}
