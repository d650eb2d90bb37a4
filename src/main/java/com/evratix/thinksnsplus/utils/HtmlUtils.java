package com.evratix.thinksnsplus.utils;

import android.text.Html;

/**
 * Plain text out of the rich text the server keeps.
 */
public final class HtmlUtils {
    private static final int SHORT_LENGTH = 50;

    private HtmlUtils() {
    }

    /**
     * The text of html without its tags, cut to 50 characters.
     */
    public static String StripHTShort(String html) {
        String text = Html.fromHtml(html).toString().trim();
        return text.length() > SHORT_LENGTH ? text.substring(0, SHORT_LENGTH) : text;
    }
}
