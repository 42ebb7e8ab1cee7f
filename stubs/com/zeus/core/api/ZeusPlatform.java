package com.zeus.core.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;

import com.zeus.core.api.base.ContentType;
import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.api.base.OnSensitiveWordsCheckListener;
import com.zeus.core.api.base.OnZeusInitListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the platform core. Its settings are the Java system properties zeus.test_env,
 * zeus.channel, zeus.app_key, zeus.switch.&lt;key&gt; and zeus.sensitive_words (comma-separated).
 */
public class ZeusPlatform {
    private static final String TAG = "ZeusPlatform";
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final ZeusPlatform INSTANCE = new ZeusPlatform();

    private final List<String> permissions = new ArrayList<>();
    private Activity activity;

    public static ZeusPlatform getInstance() {
        return INSTANCE;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    /**
     * Keeps the activity and asks it for the permissions added before.
     */
    public void init(Activity activity, OnZeusInitListener listener) {
        this.activity = activity;
        Log.i(TAG, "init, permissions:" + permissions);
        if (!permissions.isEmpty()) {
            activity.requestPermissions(permissions.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            permissions.clear();
        }
    }

    public boolean isTestEnv() {
        return Boolean.getBoolean("zeus.test_env");
    }

    public String getChannelName() {
        return System.getProperty("zeus.channel", "");
    }

    public String getAppKey() {
        return System.getProperty("zeus.app_key", "");
    }

    public boolean getSwitchState(String key) {
        return Boolean.getBoolean("zeus.switch." + key);
    }

    public void exitGame() {
        Log.i(TAG, "exitGame");
        activity.finish();
    }

    /**
     * Opens the game's market page, then rewards the visit.
     */
    public void gotoMarket(OnRewardCallback callback) {
        String packageName = activity.getPackageName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        callback.onReward("market:" + packageName);
    }

    /**
     * Answers the content with each word of zeus.sensitive_words masked with '*'.
     */
    public void sensitiveWordsCheck(String content, ContentType type, OnSensitiveWordsCheckListener listener) {
        String checked = content;
        for (String word : System.getProperty("zeus.sensitive_words", "").split(",")) {
            word = word.trim();
            if (!word.isEmpty()) {
                checked = checked.replace(word, word.replaceAll(".", "*"));
            }
        }
        Log.i(TAG, "sensitiveWordsCheck " + type + ": " + checked);
        listener.onSuccess(checked);
    }

    public void showUserCenter(Activity activity) {
        Log.i(TAG, "showUserCenter");
    }

    /**
     * The activity lifecycle calls the game forwards; each is logged.
     */
    public static class Lifecycle {
        public static void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.i(TAG, "Lifecycle.onActivityResult " + requestCode + "," + resultCode + "," + data);
        }

        public static void onConfigurationChanged(Configuration newConfig) {
            Log.i(TAG, "Lifecycle.onConfigurationChanged " + newConfig);
        }

        public static void onDestroy() {
            Log.i(TAG, "Lifecycle.onDestroy");
        }

        public static void onNewIntent(Intent intent) {
            Log.i(TAG, "Lifecycle.onNewIntent " + intent);
        }

        public static void onPause() {
            Log.i(TAG, "Lifecycle.onPause");
        }

        public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Log.i(TAG, "Lifecycle.onRequestPermissionsResult " + requestCode + "," + Arrays.toString(permissions)
                    + "," + Arrays.toString(grantResults));
        }

        public static void onRestart() {
            Log.i(TAG, "Lifecycle.onRestart");
        }

        public static void onResume() {
            Log.i(TAG, "Lifecycle.onResume");
        }

        public static void onStart() {
            Log.i(TAG, "Lifecycle.onStart");
        }

        public static void onStop() {
            Log.i(TAG, "Lifecycle.onStop");
        }
    }
}
