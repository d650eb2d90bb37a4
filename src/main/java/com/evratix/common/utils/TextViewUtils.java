package com.evratix.common.utils;

import android.graphics.Paint;

/**
 * Text measurements.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /**
     * The width of text drawn with paint, in pixels.
     */
    public static float getTextWith(String text, Paint paint) {
        return paint.measureText(text);
    }
}
