/*
 * One static level gates every message written under the FunSDK tag: a call logs only when the
 * level is at or below its own priority, so the VERBOSE default passes all and
 * setLogLevel(Log.WARN) mutes i() while w() and e() still write.
 */
package com.torsatix.funsdkcommon;

import android.util.Log;

/**
 * Writes through android.util.Log, dropping messages below the level (android.util.Log's levels).
 */
public class LogUtil {
    private static final String TAG = "FunSDK";

    private static int logLevel = Log.VERBOSE;

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void i(String msg) {
        if (logLevel <= Log.INFO) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        w(msg, null);
    }

    public static void w(String msg, Throwable tr) {
        if (logLevel <= Log.WARN) {
            Log.w(TAG, msg, tr);
        }
    }

    public static void e(String msg) {
        e(msg, null);
    }

    public static void e(String msg, Throwable tr) {
        if (logLevel <= Log.ERROR) {
            Log.e(TAG, msg, tr);
        }
    }
}
