package com.zeus.user.api.entity;

import java.util.UUID;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: a signed-in user.
 */
public class UserInfo {
    private final String userId;
    private final String userName;
    private final String token = UUID.randomUUID().toString();
    private final boolean dependableUserId;

    public UserInfo(String userId, String userName, boolean dependableUserId) {
        this.userId = userId;
        this.userName = userName;
        this.dependableUserId = dependableUserId;
    }

    public UserInfo withNewToken() {
        return new UserInfo(userId, userName, dependableUserId);
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public boolean isDependableUserId() {
        return dependableUserId;
    }
}
