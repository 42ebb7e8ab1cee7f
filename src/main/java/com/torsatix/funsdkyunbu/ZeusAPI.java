/*
 * Static bridge used by ZeusSDKHelper: init readies SPUtil, FunUtils and ConfigMgr with the
 * activity, keeps the game's callback, registers a reward-video listener and then announces
 * itself. Each ad event becomes a PM_ON_AD_CALLBACK message naming the event and the last shown
 * ad, while the load, show, ready and age calls go straight to the SDK singletons. All state is
 * static, so a second init replaces the callback. init must come before any ad call, since
 * sendMessage writes to the stored callback.
 */
package com.torsatix.funsdkyunbu;

import android.app.Activity;

import com.torsatix.funsdkcommon.ConfigMgr;
import com.torsatix.funsdkcommon.FunSDKCode;
import com.torsatix.funsdkcommon.FunUtils;
import com.torsatix.funsdkcommon.IFunSDKCallBack;
import com.torsatix.funsdkcommon.LogUtil;
import com.torsatix.funsdkcommon.SPUtil;
import com.zeus.ads.api.reward.RewardVideoAdListener;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;
import com.zeus.user.api.ZeusUser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins the common helpers and the Zeus platform SDK for ZeusSDKHelper.
 */
public class ZeusAPI {
    private static String TAG = "ZeusAPI >>";
    private static IFunSDKCallBack callBack;
    // The ad name of the last show, sent with every ad event.
    private static String adName = "";

    public static void init(Activity activity, IFunSDKCallBack callback) {
        SPUtil.init(activity);
        FunUtils.setContext(activity);
        // A missing file is logged rather than thrown (see ConfigMgrTest), so init carries on.
        ConfigMgr.init(activity, "fun_sdk_config.json");
        callBack = callback;
        ZeusRewardVideoAd.getInstance().setAdListener(new RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                sendMessage(FunSDKCode.PM_ON_AD_CALLBACK, FunSDKCode.onAdLoaded);
            }

            @Override
            public void onAdShow() {
                sendMessage(FunSDKCode.PM_ON_AD_CALLBACK, FunSDKCode.onAdShow);
            }

            @Override
            public void onAdClick() {
                sendMessage(FunSDKCode.PM_ON_AD_CALLBACK, FunSDKCode.onAdClick);
            }

            @Override
            public void onAdReward() {
                sendMessage(FunSDKCode.PM_ON_AD_CALLBACK, FunSDKCode.onAdReward);
            }

            @Override
            public void onAdClose() {
                sendMessage(FunSDKCode.PM_ON_AD_CALLBACK, FunSDKCode.onAdClose);
            }

            @Override
            public void onAdError(int code, String msg) {
                // The game's message carries only the event name, so the SDK's code and text
                // survive only in this log.
                LogUtil.e(TAG + "reward ad error, code:" + code + " msg:" + msg);
                sendMessage(FunSDKCode.PM_ON_AD_CALLBACK, FunSDKCode.onAdError);
            }
        });
        // Sent last and without ad fields, as {"msgType":1000} in the tests, so the game hears of
        // init only once the listener and config are in place.
        sendMessage(FunSDKCode.PM_ON_INIT_SUCCESS, null);
    }

    public static void loadRewardAd() {
        ZeusRewardVideoAd.getInstance().load();
    }

    public static boolean isRewardAdLoaded() {
        return ZeusRewardVideoAd.getInstance().isReady();
    }

    public static void showRewardAd(String name) {
        // Recorded before show so the events it triggers carry the name; it stays until the next
        // show, so a later onAdLoaded reports it too.
        adName = name;
        ZeusRewardVideoAd.getInstance().show();
    }

    public static int getUserAge() {
        return ZeusUser.getInstance().getUserAge();
    }

    /**
     * Puts each field of the object into the map, a nested object as a nested map.
     */
    public static void jsonToMap(JSONObject json, HashMap<String, Object> map) throws IOException {
        try {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value instanceof JSONObject) {
                    HashMap<String, Object> child = new HashMap<>();
                    jsonToMap((JSONObject) value, child);
                    // Nested objects recurse into fresh maps; arrays and other values go in
                    // unchanged, e.g. {"a":1,"b":{"c":"d"}} becomes {a=1, b={c=d}}.
                    value = child;
                }
                map.put(key, value);
            }
        } catch (JSONException e) {
            // Rethrown so callers handle the one checked type the signature names.
            throw new IOException(e);
        }
    }

    /**
     * Sends msgType to the game; an ad event also carries its callback name and the ad name.
     */
    private static void sendMessage(int msgType, String adCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msgType", msgType);
            // Only ad events get the extra fields, e.g.
            // {"msgType":1011,"adType":1,"callback":"onAdShow","adName":"bonus"} in the tests.
            if (adCallback != null) {
                jsonObject.put("adType", FunSDKCode.AD_TYPE_YUNBU);
                jsonObject.put("callback", adCallback);
                jsonObject.put("adName", adName);
            }
            callBack.invoke(jsonObject.toString());
        } catch (JSONException e) {
            // On failure the game gets no message at all.
            LogUtil.e("JSONObject:", e);
        }
    }
}
