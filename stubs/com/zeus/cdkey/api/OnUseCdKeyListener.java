package com.zeus.cdkey.api;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the result of a CD key.
 */
public interface OnUseCdKeyListener {
    void onSuccess(String productId);

    void onFailed(int errorCode, String msg);
}
