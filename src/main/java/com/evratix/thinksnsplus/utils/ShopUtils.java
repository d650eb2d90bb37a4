package com.evratix.thinksnsplus.utils;

import android.content.Context;

import java.math.BigDecimal;

/**
 * Prices as the lists show them.
 */
public final class ShopUtils {
    private ShopUtils() {
    }

    /**
     * A price in fen written in yuan: 1250 is "12.5", 1200 is "12".
     */
    public static String convertPriceToStr(Context context, int price) {
        return BigDecimal.valueOf(price, 2).stripTrailingZeros().toPlainString();
    }
}
