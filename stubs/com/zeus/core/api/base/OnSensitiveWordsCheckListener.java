package com.zeus.core.api.base;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the result of a sensitive-word check.
 */
public interface OnSensitiveWordsCheckListener {
    void onSuccess(String words);

    void onFailed(int status, String message);
}
