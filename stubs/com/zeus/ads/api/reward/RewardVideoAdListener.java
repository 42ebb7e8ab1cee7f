package com.zeus.ads.api.reward;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: reward video events.
 */
public interface RewardVideoAdListener {
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdReward();

    void onAdClose();

    void onAdError(int code, String msg);
}
