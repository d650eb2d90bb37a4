package com.evratix.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Values kept in the app's shared preferences; an object is kept serialised, as base64 text.
 */
public final class SharePreferenceUtils {
    private SharePreferenceUtils() {
    }

    /**
     * The object kept under key, or null when there is none or it cannot be read.
     */
    public static Object getObject(Context context, String key) {
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
