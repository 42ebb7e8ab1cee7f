package com.zeus.ads.api;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: ads, ready once init has run, and blocked while setBlockAllAd(true) holds.
 */
public class ZeusAds {
    private static final String TAG = "ZeusAds";
    private static final ZeusAds INSTANCE = new ZeusAds();

    private boolean initialized;
    private boolean blockAllAd;

    public static ZeusAds getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init");
        initialized = true;
    }

    public void setBlockAllAd(boolean blockAllAd) {
        this.blockAllAd = blockAllAd;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isBlockAllAd() {
        return blockAllAd;
    }
}
