package com.zeus.user.api;

import com.zeus.user.api.entity.UserInfo;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the result of a login or bind.
 */
public interface OnLoginListener {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed(int code, String msg);
}
