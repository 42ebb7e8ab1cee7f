/*
 * Loads a JSON config from the app's assets and serves typed lookups from it, alongside a few
 * values set at runtime. The getters use org.json's opt* methods, so a missing key yields 0, false
 * or "" instead of throwing, and the same defaults apply before init or after a failed init. The
 * pay URL has two sources: a runtime value from setPayUrl, which also derives the host, takes
 * priority over the config's "fun_game_pay_url". The app secret lives only in memory.
 */
package com.torsatix.funsdkcommon;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class ConfigMgr {
    private static String TAG = "ConfigMgr >>";

    private static JSONObject _jsonObj;
    private static String _appSecret;
    private static String _payUrl;
    private static String _payHost;

    /**
     * Reads the whole asset before parsing. Any failure (missing asset, I/O error, malformed JSON)
     * is logged and leaves _jsonObj as it was, which is null on a first call.
     */
    public static void init(Activity activity,String configFileName) {
        try {
            InputStreamReader fileReader = new InputStreamReader(activity.getResources().getAssets().open(configFileName));
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = null;
            StringBuffer stringBuffer = new StringBuffer();
            // readLine strips line terminators, so the lines are joined with nothing between them.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }
            bufferedReader.close();
            _jsonObj = new JSONObject(stringBuffer.toString());
        } catch (Exception except) {
            LogUtil.e(TAG + " init error, json file name:" +configFileName, except);
        }
    }

    public static int getInt(String key) {
        if (_jsonObj != null) {
            // A missing key yields 0, the same value returned when no config is loaded.
            return _jsonObj.optInt(key);
        }

        return 0;
    }

    public static boolean getBool(String key) {
        if (_jsonObj != null) {
            return _jsonObj.optBoolean(key);
        }

        return false;
    }

    public static String getString(String key) {
        if (_jsonObj != null) {
            return _jsonObj.optString(key);
        }

        return "";
    }

    public static String getGooglePayKey() { return getString("google_pay_key");}
    public static String getAdjustToken() {return getString("adjust_token");}
    public static String getFacebookAppId() {return getString("facebook_app_id");}
    public static String getGoogleOauthClientId() {return getString("google_oauth_client_id");}
    public static String getAppflyerDevKey() {return getString("appflyer_dev_key");}
    public static boolean enableAutoLogin() {return getBool("auto_login");}

    public static void setAppSecret(String appSecret) {
        _appSecret = appSecret;
    }

    public static String getAppSecret() {
        return _appSecret;
    }

    /**
     * A runtime URL set through setPayUrl wins. Null or "" falls back to the config entry, which
     * is itself "" when absent.
     */
    public static String getPayUrl() {
        if (!FunUtils.isStringEmpty(_payUrl)){
            return _payUrl;
        }else {
            return getString("fun_game_pay_url");
        }
    }

    public static void setPayUrl(String payUrl) {
        _payUrl = payUrl;

        _payHost = payUrl;
        int res = payUrl.indexOf("://");
        // Requires a non-empty scheme before "://". With no "://", or no "/" after it, the host
        // stays the whole URL.
        if (res > 0) {
            res += 3;
            res= payUrl.indexOf("/", res);
            if (res > 0) {
                _payHost = payUrl.substring(0, res);
            }
        }

        LogUtil.i("pay:" + payUrl + ",host:" + _payHost);
    }

    /**
     * Null until setPayUrl has been called at least once.
     */
    public static String getPayHost() {
        return _payHost;
    }

    public static String loginUIType() {
        return getString("login_type");
    }

    public static String getAuthUrl() {
        return getString("FUN_GAME_AUTHURL");
    }

    public static boolean isAdjustSandBox() { return getBool("adjust_sandbox"); }

    public static boolean isYunbuOSAdMaxDebug() { return getBool("yunbu_ad_max_debug"); }
}
