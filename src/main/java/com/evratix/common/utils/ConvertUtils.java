package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.util.Locale;

/**
 * Unit conversions.
 */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * A count as the screens show it: as it is below ten thousand, else in 万 with one decimal
     * (12345 gives "1.2万").
     */
    public static String numberConvert(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(Locale.getDefault(), "%.1f万", number / 10000f);
    }

    /**
     * The drawable drawn on white, at its own size; defaultRes stands in when it is null.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultRes) {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, defaultRes);
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
