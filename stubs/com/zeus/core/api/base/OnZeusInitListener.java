package com.zeus.core.api.base;

import com.zeus.user.api.entity.UserInfo;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: platform events after init.
 */
public interface OnZeusInitListener {
    void onSwitchUserAccount(UserInfo userInfo);

    void onPrivacyPolicyAccept();
}
