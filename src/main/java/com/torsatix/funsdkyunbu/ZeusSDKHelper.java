/*
 * Connects a game's generic SDK interface to the Zeus platform SDK. Game requests arrive as method
 * calls, mostly with JSON strings, and are parsed and passed to the Zeus user, pay, ads,
 * analytics, cdkey and platform services. Asynchronous results go back to the game as JSON strings
 * through the stored IFunSDKCallBack, each tagged with a msgType code. init must run before the
 * other calls, because it stores the activity and callback in static fields that most methods and
 * listeners read. Paid orders, whether from pay or from the order query in enterGame, are reported
 * complete and held in waitingOrders until payCash removes them; activity lifecycle events are
 * forwarded to ZeusPlatform.Lifecycle.
 */
package com.torsatix.funsdkyunbu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.torsatix.funsdkcommon.AbsFunSDKCommon;
import com.torsatix.funsdkcommon.ConfigMgr;
import com.torsatix.funsdkcommon.FunSDKCode;
import com.torsatix.funsdkcommon.FunUtils;
import com.torsatix.funsdkcommon.IFunSDKCallBack;
import com.torsatix.funsdkcommon.LogUtil;
import com.zeus.ads.api.ZeusAds;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.cdkey.api.OnUseCdKeyListener;
import com.zeus.cdkey.api.ZeusCdkey;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.ContentType;
import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.api.base.OnSensitiveWordsCheckListener;
import com.zeus.core.api.base.OnZeusInitListener;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.ZeusPay;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.user.api.OnLoginListener;
import com.zeus.user.api.OnLogoutListener;
import com.zeus.user.api.ZeusUser;
import com.zeus.user.api.entity.ExtraPlayerInfo;
import com.zeus.user.api.entity.UserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZeusSDKHelper extends AbsFunSDKCommon {
    /**
     * Set by init and read by every listener that reports to the game; while it is null, each
     * invoke call throws NullPointerException.
     */
    private static IFunSDKCallBack callBack;
    /**
     * Set only by init, not by onCreate; used for toasts, login, binding, payment, openUrl and
     * string-resource lookups.
     */
    private static Activity currentActivity;
    private static boolean mIsInit;
    private static String TAG = "ZeusSDKHelper >>";
    /**
     * Orders already reported complete to the platform, keyed by the game's order id; entries are
     * added by pay and enterGame and removed only by payCash.
     */
    private static HashMap<String, PayOrderInfo> waitingOrders = new HashMap<>();
    /**
     * Last user delivered to onLogin; kept so a later bind can tell whether the bound account has
     * a different user id.
     */
    private UserInfo mUserInfo = null;
    private static String yunbuPlayerName = "";

    /**
     * Allows only one instance through the inherited This field; a second construction throws
     * RuntimeException.
     */
    public ZeusSDKHelper() {
        if (This != null) {
            throw new RuntimeException("can not create more than one instance of class " + This.getClass());
        }
        This = this;
    }

    /**
     * Static, so callers can use it without the instance; it only forwards to ZeusUser.
     */
    public static void GameForum() {
        ZeusUser.getInstance().gameForum();
    }

    public static void LeisureGameSubject() {
        ZeusUser.getInstance().leisureGameSubject();
    }

    /**
     * Set to true on every successful login or bind, and never reset in this class.
     */
    private static boolean mIsLogin = false;

    /**
     * Builds the login or bind message for the game. With a previous user "g1" and a bind that
     * returns "a9", guestUserId becomes "g1" and isBindUserIdChanged is true. If the ids match, if
     * this is a plain login, or if no user was stored yet, guestUserId is the new user's id and
     * the flag is false.
     */
    private void onLogin(UserInfo userInfo, boolean isBindAccount) {
        boolean changeBind = false;
        String guestUserId = userInfo.getUserId();
        // This comparison has to happen before mUserInfo is overwritten below, or the previous
        // user id would be lost.
        if (isBindAccount && this.mUserInfo != null && !this.mUserInfo.getUserId().equals(userInfo.getUserId())) {
            guestUserId = this.mUserInfo.getUserId();
            changeBind = true;
        }
        this.mUserInfo = userInfo;
        yunbuPlayerName = userInfo.getUserName();
        JSONObject jsonObject = new JSONObject();
        mIsLogin = true;
        try {
            if (isBindAccount) {
                jsonObject.put("msgType", FunSDKCode.PM_ON_BIND_ACCOUNT);
            } else {
                jsonObject.put("msgType", FunSDKCode.PM_ON_LOGIN);
            }
            jsonObject.put("userName", userInfo.getUserName());
            jsonObject.put("userId", userInfo.getUserId());
            jsonObject.put("token", userInfo.getToken());
            jsonObject.put("loginType", FunSDKCode.LT_YUNBU);
            jsonObject.put("age", ZeusAPI.getUserAge());
            // A user id the platform does not treat as dependable is reported as a guest.
            jsonObject.put("isGuest", !userInfo.isDependableUserId());
            jsonObject.put("canBindAccount", ZeusUser.getInstance().isSupportBindAccount());
            jsonObject.put("isTestEvn", ZeusPlatform.getInstance().isTestEnv());
            jsonObject.put("isBindUserIdChanged", changeBind);
            jsonObject.put("guestUserId", guestUserId);
            Log.i(TAG, "login result:" + jsonObject.toString());
            // If any put throws JSONException, the game gets no login message at all.
            callBack.invoke(jsonObject.toString());
        } catch (JSONException e) {
            LogUtil.e("JSONObject:", e);
        }
    }

    @Override
    public void bindAccount(int action, String message) {
        // When binding is unsupported, the user only sees a toast and the game gets no message. A
        // successful bind goes through onLogin with isBindAccount true, so the game receives
        // PM_ON_BIND_ACCOUNT instead of PM_ON_LOGIN.
        Log.i(TAG, "start bind");
        if (!ZeusUser.getInstance().isSupportBindAccount()) {
            Toast.makeText(currentActivity, "不支持绑定功能", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "not support bind account");
        } else {
            ZeusUser.getInstance().bindAccount(currentActivity, new OnLoginListener() {
                @Override
                public void onLoginSuccess(UserInfo userInfo) {
                    onLogin(userInfo, true);
                }

                @Override
                public void onLoginFailed(int code, String msg) {
                    // A bind failure is shown and logged only; nothing is sent to the game.
                    Toast.makeText(currentActivity, msg, Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onBindAccountLoginFailed failed with code: " + code + " msg: " + msg);
                }
            });
        }
    }

    @Override
    public void enterGame(String params) {
        LogUtil.i(TAG + "enterGame:" + (params == null ? "" : params));
        ZeusAnalytics.getInstance().startPlayingGame();
        ZeusPay.getInstance().queryPayOrderInfo(new OnQueryPayOrderListener() {
            @Override
            public void onQueryFailed(int code, String msg) {
                LogUtil.e(TAG + "QueryPayOrderInfo failed with code: " + code + " msg: " + msg);
            }

            @Override
            public void onQuerySuccess(List<PayOrderInfo> orderInfos) {
                for (PayOrderInfo orderInfo : orderInfos) {
                    // Each paid order reaches the game as a successful pay result, as in pay.
                    ZeusPay.getInstance().reportOrderComplete(orderInfo, false);
                    // Keyed by the order's own id, so a payCash call with that id removes the
                    // entry.
                    waitingOrders.put(orderInfo.getOrderId(), orderInfo);
                    JSONObject result = new JSONObject();
                    try {
                        result.put("msgType", FunSDKCode.PM_ON_PAY_RESULT);
                        result.put("status", FunSDKCode.PaySuccess);
                        result.put("orderId", orderInfo.getOrderId());
                        // Unlike the message built in pay, this one carries no productId.
                        result.put("thirdOrderId", orderInfo.getZeusOrderId());
                        callBack.invoke(result.toString());
                    } catch (JSONException e) {
                        LogUtil.e("JSONObject:", e);
                    }
                }
            }
        });
    }

    @Override
    public void exchangeCode(String message) {
        try {
            if (message != null) {
                if (!message.isEmpty()) {
                    LogUtil.w(TAG + "exchangeCdoe:" + message);
                    JSONObject jsonObject = new JSONObject(message);
                    String code = jsonObject.getString("code");
                    String extra = jsonObject.getString("extra");
                    ZeusCdkey.getInstance().useCdKey(code, extra, new OnUseCdKeyListener() {
                        @Override
                        public void onSuccess(String productId) {
                            LogUtil.w("发货，兑换商品ID:" + productId);
                            // The game grants the item as it does for a successful pay result.
                            JSONObject result = new JSONObject();
                            try {
                                result.put("msgType", FunSDKCode.PM_ON_PAY_RESULT);
                                result.put("status", FunSDKCode.PaySuccess);
                                result.put("productId", productId);
                                callBack.invoke(result.toString());
                            } catch (JSONException e) {
                                LogUtil.e("JSONObject:", e);
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {
                            // Every failure shows the same toast whatever the errorCode, and the
                            // game gets no message.
                            FunUtils.showToast("错误的兑换码");
                            LogUtil.e(TAG + "Failed,code:" + errorCode + " ,msg:" + msg);
                        }
                    });
                    return;
                }
            }
        } catch (JSONException e) {
            LogUtil.e("JSONObject", e);
        }
    }

    @Override
    public void exit() {
        Log.w(TAG, "exit game");
        ZeusPlatform.getInstance().exitGame();
    }

    @Override
    public String getPlatformInfoBy(String information) {
        if ("FUN_GAME_CHANNEL".equals(information)) {
            return "AD_YUNBU";
        } else if ("FUN_GAME_SUB_CHANNEL".equals(information)) {
            String channelName = ZeusPlatform.getInstance().getChannelName();
            // An empty channel name from the platform falls back to a fixed string.
            if (FunUtils.isStringEmpty(channelName)) {
                return "AD_YUBUN";
            }
            return channelName;
        } else if ("SDK_APP_KEY".equals(information)) {
            return ZeusPlatform.getInstance().getAppKey();
        } else {
            if ("FUN_GAME_3RD_TYPE".equals(information)) {
                return "1";
            }
            // Any non-empty ConfigMgr value overrides both the switches and the string resources
            // for the same key.
            String value = ConfigMgr.getString(information);
            LogUtil.w(TAG + "get cfg:" + information + ",val:" + value);
            if (!FunUtils.isStringEmpty(value)) {
                return value;
            }
            // keys prefixed with "yunbu_" are answered by the platform's remote switches
            if (information.startsWith("yunbu_")) {
                // startsWith guarantees that indexOf returns 0, so this takes everything after the
                // six-character prefix.
                String switchKey = information.substring(information.indexOf("yunbu_") + 6);
                Log.i(TAG, "switch key:" + switchKey);
                if (ZeusPlatform.getInstance().getSwitchState(switchKey)) {
                    return "true";
                }
                return "false";
            }
            // Needs currentActivity, so this branch depends on init having run.
            String packageName = currentActivity.getPackageName();
            int resId = currentActivity.getResources().getIdentifier(information, "string", packageName);
            // getIdentifier returns 0 when no string resource has that name, which gives an empty
            // answer.
            if (resId <= 0) {
                return "";
            }
            return currentActivity.getString(resId);
        }
    }

    @Override
    public void init(final Activity activity, IFunSDKCallBack callback) {
        try {
            Log.i(TAG, "logLevel:" + LogUtil.getLogLevel());
            LogUtil.setLogLevel(Log.DEBUG);
            LogUtil.i("begin to call sdk init");
            currentActivity = activity;
            callBack = callback;
            ZeusAPI.init(activity, callback);
            LogUtil.i("end to call sdk init");
        } catch (Exception e) {
            LogUtil.w("sdk init", e);
        }
    }

    @Override
    public boolean isLoadRewardAd() {
        return ZeusAPI.isRewardAdLoaded();
    }

    @Override
    public void loadRewardAd() {
        ZeusAPI.loadRewardAd();
    }

    @Override
    public void login() {
        ZeusUser.getInstance().login(currentActivity, new OnLoginListener() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                onLogin(userInfo, false);
            }

            @Override
            public void onLoginFailed(int code, String msg) {
                LogUtil.e("JSDKHelperonLoginFailed failed with code: " + code + " msg: " + msg);
            }
        });
    }

    @Override
    public void logout() {
        ZeusUser.getInstance().logout(new OnLogoutListener() {
            @Override
            public void onLogout() {
                LogUtil.i(TAG + "logout");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZeusPlatform.Lifecycle.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        LogUtil.w(TAG + "onBackPressed");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", FunSDKCode.PM_ON_BACK_PRESSS);
            callBack.invoke(jsonObject.toString());
        } catch (JSONException e) {
            LogUtil.e("JSONObject:", e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ZeusPlatform.Lifecycle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Activity activity) {
        LogUtil.w(TAG + "onCreate");
        // Runtime permissions exist only from API 23, so the permission is registered with the
        // platform only when it is not yet granted, and always before the platform init call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ZeusPlatform.getInstance().addPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        ZeusPlatform.getInstance().init(activity, new OnZeusInitListener() {
            @Override
            public void onSwitchUserAccount(UserInfo userInfo) {
            }

            @Override
            public void onPrivacyPolicyAccept() {
            }
        });
        ZeusAds.getInstance().init(activity);
    }

    @Override
    public void onDestroy() {
        // Platform cleanup runs first, then the shared reward video ad instance is destroyed.
        ZeusPlatform.Lifecycle.onDestroy();
        ZeusRewardVideoAd.getInstance().destroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // This and the lifecycle methods below only forward to ZeusPlatform.Lifecycle, so the
        // platform sees only the events the host activity passes in.
        ZeusPlatform.Lifecycle.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        ZeusPlatform.Lifecycle.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.w("onRequestPermissionsResult:");
        // Gives the platform the result of requests such as the storage permission added in
        // onCreate.
        ZeusPlatform.Lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        ZeusPlatform.Lifecycle.onRestart();
    }

    @Override
    public void onResume() {
        ZeusPlatform.Lifecycle.onResume();
    }

    @Override
    public void onStart() {
        ZeusPlatform.Lifecycle.onStart();
    }

    @Override
    public void onStop() {
        ZeusPlatform.Lifecycle.onStop();
    }

    @Override
    public void openUrl(String param) {
        currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(param)));
    }

    @Override
    public void pay(String message) {
        try {
            LogUtil.w(TAG + "call pay:" + (message != null ? message : "pay params null"));
            if (message != null) {
                if (!message.isEmpty()) {
                    LogUtil.w(TAG + "pay:" + message);
                    JSONObject jsonObject = new JSONObject(message);
                    PayParams params = new PayParams();
                    final String orderId = jsonObject.getString("orderNo");
                    final String productId = jsonObject.getString("productId");
                    // Price is a whole number of fen because of the unit set below; for example,
                    // 600 means 6.00 yuan.
                    params.setPrice(jsonObject.getInt("price"));
                    params.setUnit(PayParams.UNIT.RMB_FEN);
                    params.setProductId(jsonObject.getString("goodId"));
                    params.setProductName(jsonObject.getString("productName"));
                    // The product name is also used as the description.
                    params.setProductDesc(jsonObject.getString("productName"));
                    String productCategory = jsonObject.optString("productCategory");
                    // optString returns "" for a missing key, so both a missing and an empty
                    // category fall back to the default; the scene below works the same way.
                    if (FunUtils.isStringEmpty(productCategory)) {
                        productCategory = "shop_pack";
                    }
                    params.setProductCategory(productCategory);
                    String scene = jsonObject.optString("scene");
                    if (FunUtils.isStringEmpty(scene)) {
                        scene = "无";
                    }
                    params.setPayScene(scene);
                    params.setDeveloperPayload(jsonObject.optString("payload"));
                    params.setOrderId(orderId);
                    ZeusPay.getInstance().pay(currentActivity, params, new OnPayListener() {
                        @Override
                        public void onPaySuccess(PayOrderInfo payOrderInfo) {
                            LogUtil.i(TAG + "onPaySuccess:" + payOrderInfo);
                            // The order is reported complete to the platform before the game is
                            // told. It is stored under the game's orderNo, so a later payCash with
                            // that id clears it.
                            ZeusPay.getInstance().reportOrderComplete(payOrderInfo, false);
                            waitingOrders.put(orderId, payOrderInfo);
                            JSONObject result = new JSONObject();
                            try {
                                result.put("msgType", FunSDKCode.PM_ON_PAY_RESULT);
                                result.put("status", FunSDKCode.PaySuccess);
                                result.put("productId", productId);
                                result.put("orderId", orderId);
                                result.put("thirdOrderId", payOrderInfo.getZeusOrderId());
                                LogUtil.i("pay result:" + result.toString());
                                callBack.invoke(result.toString());
                            } catch (JSONException e) {
                                LogUtil.e("JSONObject:", e);
                            }
                        }

                        @Override
                        public void onPayFailed(int errorCode, String errorMessage) {
                            LogUtil.i(TAG + "onPayFailed:" + errorCode + "," + errorMessage);
                            JSONObject result = new JSONObject();
                            try {
                                result.put("msgType", FunSDKCode.PM_ON_PAY_RESULT);
                                result.put("status", FunSDKCode.PayStoreError);
                                result.put("orderId", orderId);
                                result.put("productId", productId);
                                result.put("errorCode", errorCode);
                                result.put("errorMessage", errorMessage);
                                callBack.invoke(result.toString());
                            } catch (JSONException e) {
                                LogUtil.e("JSONObject:", e);
                            }
                        }

                        @Override
                        public void onPayCancel() {
                            LogUtil.i(TAG + "onPayCancel:");
                            JSONObject result = new JSONObject();
                            try {
                                result.put("msgType", FunSDKCode.PM_ON_PAY_RESULT);
                                result.put("status", FunSDKCode.PayCancel);
                                result.put("orderId", orderId);
                                result.put("productId", productId);
                                LogUtil.i("pay result:" + result.toString());
                                callBack.invoke(result.toString());
                            } catch (JSONException e) {
                                LogUtil.e("JSONObject:", e);
                            }
                        }
                    });
                    return;
                }
            }
        } catch (JSONException e) {
            LogUtil.e("JSONObject", e);
        }
    }

    @Override
    public void payCash(String message) {
        try {
            if (message != null) {
                if (!message.isEmpty()) {
                    LogUtil.w(TAG + "payCash" + message);
                    String orderId = new JSONObject(message).getString("orderId");
                    String key = "";
                    for (Map.Entry<String, PayOrderInfo> entry : waitingOrders.entrySet()) {
                        if (entry.getKey().equals(orderId)) {
                            key = entry.getKey();
                            break;
                        }
                    }
                    if (!key.isEmpty()) {
                        waitingOrders.remove(key);
                        return;
                    }
                    LogUtil.e(TAG + "HandlePaySuccess failed with orderId: " + orderId);
                    return;
                }
            }
        } catch (JSONException e) {
            LogUtil.e("JSONObject", e);
        }
    }

    @Override
    public void reviewApp() {
        Log.i(TAG, "usercenter");
        ZeusPlatform.getInstance().gotoMarket(new OnRewardCallback() {
            @Override
            public void onReward(String rewardDetail) {
                Log.i(TAG, "gotoMarket Reward: ");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("msgType", FunSDKCode.PM_ON_REVIEW_APP);
                    callBack.invoke(jsonObject.toString());
                } catch (JSONException e) {
                    LogUtil.e("JSONObject:", e);
                }
            }
        });
    }

    @Override
    public String sensitiveCheck(String param) {
        Log.w(TAG, "sensitive check: " + param);
        try {
            JSONObject jsonObject = new JSONObject(param);
            // Any contentType other than the name or chat codes is checked as OTHER.
            ContentType contentType = ContentType.OTHER;
            final int typeValue = jsonObject.getInt("contentType");
            final int guid = jsonObject.getInt("guid");
            String content = jsonObject.getString("content");
            if (guid == 0) {
                LogUtil.w("sensitive check must need guid:" + guid + " which is not equal 0");
                return "0";
            } else if (FunUtils.isStringEmpty(content)) {
                return "0";
            } else {
                if (typeValue == FunSDKCode.SENSITIVE_TYPE_NAME) {
                    contentType = ContentType.NICKNAME;
                } else if (typeValue == FunSDKCode.SENSITIVE_TYPE_CHAT) {
                    contentType = ContentType.CHAT;
                }
                ZeusPlatform.getInstance().sensitiveWordsCheck(content, contentType, new OnSensitiveWordsCheckListener() {
                    @Override
                    public void onSuccess(String words) {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("msgType", FunSDKCode.PM_ON_SENSITIVE_CHECK);
                            result.put("guid", guid);
                            // Success always sends status 0, while a failure sends the platform's
                            // own status, so the game tells the two apart by status.
                            result.put("status", 0);
                            result.put("msg", words);
                            LogUtil.i("sensitiveCheck result:" + result.toString());
                            callBack.invoke(result.toString());
                        } catch (JSONException e) {
                            LogUtil.e("JSONObject:", e);
                        }
                    }

                    @Override
                    public void onFailed(int status, String message) {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("msgType", FunSDKCode.PM_ON_SENSITIVE_CHECK);
                            result.put("guid", guid);
                            result.put("status", status);
                            result.put("msg", message);
                            LogUtil.i("sensitiveCheck result:" + result.toString());
                            callBack.invoke(result.toString());
                        } catch (JSONException e) {
                            LogUtil.e("JSONObject:", e);
                        }
                    }
                });
                return "1";
            }
        } catch (JSONException e) {
            LogUtil.e("JSONObject", e);
            return "0";
        }
    }

    @Override
    public void setBlockAd(boolean value) {
        Log.w(TAG, "set block ad:" + value);
        ZeusAds.getInstance().setBlockAllAd(value);
    }

    @Override
    public boolean showAgreement(IFunSDKCallBack callback) {
        return false;
    }

    @Override
    public void showRewardAd(String message) {
        ZeusAPI.showRewardAd(message);
    }

    @Override
    public void submitPlayerInfo(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            ExtraPlayerInfo info = new ExtraPlayerInfo();
            info.setType(jsonObject.optInt("type"));
            info.setCoinNum(jsonObject.optInt("coin"));
            info.setRoleCreateTime(jsonObject.optLong("createTime"));
            // playerId is read as a long and sent as text, so large ids keep their full value.
            info.setRoleId(Long.toString(jsonObject.optLong("playerId")));
            info.setRoleName(jsonObject.optString("playerName"));
            info.setRoleLevel(Integer.toString(jsonObject.optInt("level")));
            info.setServerId(Integer.toString(jsonObject.optInt("serverId")));
            info.setServerName(jsonObject.optString("serverName"));
            info.setVip(Integer.toString(jsonObject.optInt("vipLevel")));
            ZeusUser.getInstance().submitPlayerInfo(info);
        } catch (JSONException e) {
            LogUtil.e("JSONObject", e);
        }
    }

    @Override
    public void switchAccount() {
        login();
    }

    @Override
    public void trackEvent(int type, String message) {
        try {
            LogUtil.w(TAG + "yunbu track:" + (message != null ? message : "null string"));
            JSONObject obj = new JSONObject(message);
            // getString throws JSONException when eventId is missing, which ends up in the outer
            // catch.
            String eventId = obj.getString("eventId");
            if (FunUtils.isStringEmpty(eventId)) {
                LogUtil.e(TAG + "eventId is null or empty");
            } else {
                obj.remove("eventId");
            }
            // The eventId check runs before the type check, so events of other types are still
            // logged when their eventId is empty.
            if (type != FunSDKCode.SDK_TRACK_YUNBU || FunUtils.isStringEmpty(eventId)) {
                return;
            }
            if (eventId.equals("PassLevelEvent")) {
                String levelId = obj.getString("levelId");
                ZeusAnalytics.getInstance().onUnlockLevel(levelId);
                LogUtil.w(TAG + "yunbu track pass level" + levelId);
            } else if (eventId.equals("PlayerLevelEvent")) {
                int level = obj.getInt("level");
                ZeusAnalytics.getInstance().onUserLv(level);
                LogUtil.w(TAG + "yunbu track player level" + level);
            } else if (eventId.equals("SetEventProps")) {
                HashMap<String, Object> eventProps = new HashMap<>();
                try {
                    ZeusAPI.jsonToMap(obj, eventProps);
                    ZeusAnalytics.getInstance().setEventProperties(eventProps);
                    LogUtil.w(TAG + "yunbu track event props " + eventProps.toString());
                } catch (IOException e) {
                    Log.e(TAG, "yunbu track set event props exception: " + e.toString());
                }
            } else if (eventId.equals("SetUserProps")) {
                HashMap<String, Object> userProps = new HashMap<>();
                try {
                    ZeusAPI.jsonToMap(obj, userProps);
                    ZeusAnalytics.getInstance().setUserProperties(userProps);
                    LogUtil.w(TAG + "yunbu track user props " + userProps.toString());
                } catch (IOException e) {
                    Log.e(TAG, "yunbu track set user props exception: " + e.toString());
                }
            } else if (obj.length() == 0) {
                ZeusAnalytics.getInstance().customEvent(eventId);
                LogUtil.w(TAG + "yunbu track custom eventId: " + eventId);
            } else {
                HashMap<String, Object> eventData = new HashMap<>();
                try {
                    ZeusAPI.jsonToMap(obj, eventData);
                    ZeusAnalytics.getInstance().customEventObject(eventId, eventData);
                    LogUtil.w(TAG + "yunbu track custom event object map:" + eventData.toString());
                } catch (IOException e) {
                    Log.e(TAG, "yunbu track event json to hashMap exception: " + e.toString());
                }
            }
        } catch (JSONException ex) {
            LogUtil.e(ex.toString());
        }
    }

    @Override
    public void userCenter() {
        Log.i(TAG, "usercenter");
        ZeusPlatform.getInstance().showUserCenter(currentActivity);
    }
}
