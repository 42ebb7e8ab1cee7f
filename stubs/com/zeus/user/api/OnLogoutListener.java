package com.zeus.user.api;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: told when the user is logged out.
 */
public interface OnLogoutListener {
    void onLogout();
}
