package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts between the separator's two characters (e.g. "<" and
 * ">") get the inner colour, the rest the outer colour; the separators themselves are dropped.
 */
public final class ColorPhrase {
    private final CharSequence mPattern;
    private char mOpen = '{';
    private char mClose = '}';
    private int mInnerColor;
    private int mOuterColor;

    private ColorPhrase(CharSequence pattern) {
        mPattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * Two characters: the one that opens an inner part, then the one that closes it.
     */
    public ColorPhrase withSeparator(String separator) {
        mOpen = separator.charAt(0);
        mClose = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        mInnerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        mOuterColor = color;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int start = 0;
        for (int i = 0; i <= mPattern.length(); i++) {
            boolean end = i == mPattern.length();
            char c = end ? 0 : mPattern.charAt(i);
            if (end || (!inner && c == mOpen) || (inner && c == mClose)) {
                int from = builder.length();
                builder.append(mPattern, start, i);
                if (builder.length() > from) {
                    builder.setSpan(new ForegroundColorSpan(inner ? mInnerColor : mOuterColor), from, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                inner = !inner;
                start = i + 1;
            }
        }
        return builder;
    }
}
