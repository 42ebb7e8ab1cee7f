package com.zeus.analytics.api;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: analytics; each event is logged with its fields.
 */
public class ZeusAnalytics {
    private static final String TAG = "ZeusAnalytics";
    private static final ZeusAnalytics INSTANCE = new ZeusAnalytics();

    public static ZeusAnalytics getInstance() {
        return INSTANCE;
    }

    public void startPlayingGame() {
        Log.i(TAG, "startPlayingGame");
    }

    public void onUnlockLevel(String levelId) {
        Log.i(TAG, "onUnlockLevel " + levelId);
    }

    public void onUserLv(int level) {
        Log.i(TAG, "onUserLv " + level);
    }

    public void setEventProperties(Map<String, Object> properties) {
        Log.i(TAG, "setEventProperties " + properties);
    }

    public void setUserProperties(Map<String, Object> properties) {
        Log.i(TAG, "setUserProperties " + properties);
    }

    public void customEvent(String eventId) {
        Log.i(TAG, "customEvent " + eventId);
    }

    public void customEventObject(String eventId, Map<String, Object> data) {
        Log.i(TAG, "customEventObject " + eventId + " " + data);
    }
}
