/*
 * One private preferences file shared process-wide through a static handle; put uses apply, so it
 * returns before the disk write, while a getInt right after already sees the new value.
 */
package com.torsatix.funsdkcommon;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int values kept in the app's SharedPreferences; init must be called before any other method.
 */
public class SPUtil {
    private static final String PREFS_NAME = "fun_sdk";

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key never stored gives 0.
     */
    public static int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public static void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
