package com.zeus.core.api.base;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: told when the platform grants a reward.
 */
public interface OnRewardCallback {
    void onReward(String rewardDetail);
}
