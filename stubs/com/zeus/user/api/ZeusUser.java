package com.zeus.user.api;

import android.app.Activity;
import android.util.Log;

import com.zeus.user.api.entity.ExtraPlayerInfo;
import com.zeus.user.api.entity.UserInfo;

import java.util.UUID;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: sign-in. A login answers the signed-in user, else a guest whose id is made once for the
 * process; a bind answers a new, dependable account. Every answer carries a fresh token.
 */
public class ZeusUser {
    private static final String TAG = "ZeusUser";
    private static final ZeusUser INSTANCE = new ZeusUser();
    private static final String GUEST_ID = UUID.randomUUID().toString();

    private UserInfo user;

    public static ZeusUser getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity, OnLoginListener listener) {
        if (user == null) {
            user = new UserInfo(GUEST_ID, "guest", false);
        }
        listener.onLoginSuccess(user = user.withNewToken());
    }

    public void bindAccount(Activity activity, OnLoginListener listener) {
        String userId = UUID.randomUUID().toString();
        listener.onLoginSuccess(user = new UserInfo(userId, "user_" + userId.substring(0, 8), true));
    }

    public void logout(OnLogoutListener listener) {
        user = null;
        listener.onLogout();
    }

    public boolean isSupportBindAccount() {
        return true;
    }

    /**
     * The stand-in knows no user's age.
     */
    public int getUserAge() {
        return 0;
    }

    public void submitPlayerInfo(ExtraPlayerInfo info) {
        Log.i(TAG, "submitPlayerInfo " + info);
    }

    public void gameForum() {
        Log.i(TAG, "gameForum");
    }

    public void leisureGameSubject() {
        Log.i(TAG, "leisureGameSubject");
    }
}
