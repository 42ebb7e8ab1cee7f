package com.zeus.ads.api.reward;

import com.zeus.ads.api.ZeusAds;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the reward video. A load succeeds once ads are initialised; a show of a loaded ad that is
 * not blocked reports show, reward and close. Anything else reports an error.
 */
public class ZeusRewardVideoAd {
    private static final ZeusRewardVideoAd INSTANCE = new ZeusRewardVideoAd();

    private RewardVideoAdListener listener;
    private boolean loaded;

    public static ZeusRewardVideoAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (!ZeusAds.getInstance().isInitialized()) {
            listener.onAdError(1, "ads not initialised");
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        if (!loaded || ZeusAds.getInstance().isBlockAllAd()) {
            listener.onAdError(2, loaded ? "ads blocked" : "no ad loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onAdReward();
        listener.onAdClose();
    }

    public void destroy() {
        loaded = false;
    }
}
