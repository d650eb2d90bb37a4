package com.evratix.thinksnsplus.utils;

/**
 * What the signed-in user may do beyond the ordinary. This app has no circle creation, so no user
 * may create a circle.
 */
public class TSUerPerMissonUtil {
    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    public boolean canCreatCircle() {
        return false;
    }
}
