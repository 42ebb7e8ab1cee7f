/*
 * Shared integer and string codes for the SDK layer, grouped as: function codes a game passes in,
 * ad types and ad event names, login types, pay types, language ids, callback message ids, pay
 * results, sensitive-text types, activity request codes, and tracking channels and event names.
 * The groups reuse small numbers (login, pay and ad types all start at 1), so a value means
 * something only within its group. Nothing here holds logic, but FunUtils.SetLanguage switches on
 * the TEXT_* ids.
 */
package com.torsatix.funsdkcommon;

public class FunSDKCode {
    /**
     * Holds a string equal to its own identifier, for use as a lookup key.
     */
    public static final String SDK_APP_KEY = "SDK_APP_KEY";
    /*************************sdk function****************************/
    public static final int SDK_LOGIN = 0;
    public static final int SDK_LOGOUT = 1;
    public static final int SDK_USER_CENTER = 2;
    public static final int SDK_PAY = 3;
    public static final int SDK_OPENURL = 4;
    public static final int SDK_GET_DEVICE_NO = 5;
    public static final int SDK_GET_INFO = 6;
    public static final int SDK_BIND_FACEBOOK = 7;
    public static final int SDK_BIND_GOOGLE = 8;
    public static final int SDK_BIND_ACCOUNT = 9;
    /**
     * The Huawei and Apple bind codes take 20 and 21, after the 19 of SDK_SUBMIT_PLAYER_IFNO, so
     * the bind codes do not form one contiguous run.
     */
    public static final int SDK_BIND_HUAWEI = 20;
    public static final int SDK_BIND_APPLE = 21;
    public static final int SDK_SWITCH_ACCOUNT = 10;
    public static final int SDK_ENTER_GAME = 11;
    public static final int SDK_PAY_URL = 12;
    public static final int SDK_BIND_SUCCESS = 13;
    public static final int SDK_EXCHANGE_CODE = 14;
    public static final int SDK_EXIT_GAME = 15;
    public static final int SDK_GET_PAY_GOODS = 16;
    public static final int SDK_SHOW_AGREEMENT = 17;
    public static final int SDK_PAY_CASH_SUCCESS = 18;
    public static final int SDK_SUBMIT_PLAYER_IFNO = 19;
    /**
     * Numbering resumes at 36. The advertising codes hold 30–32 and the track codes 23–28, so no
     * two SDK_* codes in this class share a number.
     */
    public static final int SDK_REVIEW_APP = 36;
    public static final int SDK_SENSITIVE_CHECK = 37;
    public static final int SDK_SET_LANGUAGE = 38;
    public static final int SDK_CAN_CONTINUE_RUN = 39;
    public static final int SDK_HIDE_LOGIN = 40;
    public static final int SDK_RESTART_APP = 41;
    public static final int SDK_BLOCK_AD = 42;

    /*************************Advertising****************************/
    public static final  int SDK_LOAD_REWARD_AD = 30;
    /**
     * These share the SDK_* number space with the function codes, which keeps them distinct from
     * every other SDK_* value.
     */
    public static final  int SDK_SHOW_REWARD_AD = 31;
    public static final  int SDK_IS_LOAD_REWARD_AD = 32;

    //type
    public static final int AD_TYPE_YUNBU = 1;
    /**
     * Ad network types start at 1 and overlap numerically with the login and pay types.
     */
    public static final int AD_TYPE_ADMOB = 2;
    public static final int AD_TYPE_HUAWEI = 3;

    //AD callback
    public static final String onAdInit = "onAdInit";
    /**
     * Ad event names are strings equal to their identifiers, so an event can be passed as text and
     * compared by value.
     */
    public static final String onAdLoaded = "onAdLoaded";
    public static final String onAdShow = "onAdShow";
    public static final String onAdError = "onAdError";
    public static final String onAdClose = "onAdClose";
    public static final String onAdClick = "onAdClick";
    public static final String onAdReward = "onAdReward";
    public static final String onAdRewardFailed = "onAdRewardFailed";
    public static final String onAdPaid = "onAdPaid";


    /*************************login type****************************/
    //--------google-------
    public static final int LT_GOOGLE = 1;
    //--------facebook-------
    public static final int LT_FACEBOOK = 2;
    ////--------fun account-------
    public static final int LT_FUN = 3;
    //--------guest-------
    public static final int LT_GUEST = 4;
    //--------apple-------
    public static final int LT_APPLE = 5;
    //--------yunbu-------
    public static final int LT_YUNBU = 6;
    //--------WeChat-------
    public static final int LT_WEIXIN = 7;
    //--------huawei-------
    public static final int LT_HUAWEI = 8;

    //pay type
    //--------Apple-------
    public static final int PAY_TYPE_APPLE = 1;
    //--------google-------
    public static final int PAY_TYPE_GOOGLE = 2;
    //--------huawei-------
    public static final int PAY_TYPE_HUAWEI = 3;
    //--------yunbu-------
    public static final int PAY_TYPE_YUNBU = 4;

    /*************************common****************************/
    public static final int TEXT_CN = 1;
    /**
     * FunUtils.SetLanguage maps these five ids to locales and persists the chosen id. No id is 0,
     * so FunUtils.setContext reads a stored 0 as "no language chosen".
     */
    public static final int TEXT_TW = 2;
    public static final int TEXT_EN = 3;
    public static final int TEXT_JP = 4;
    public static final int TEXT_KR = 5;

    /************************ callbacks ****************************/
    public static final int PM_ON_INIT_SUCCESS = 1000;

    // Login Callback
    public static final int PM_ON_LOGIN = 1001;
    /**
     * Callback message ids start at 1000, well above every SDK_* code, so the two kinds never
     * collide.
     */
    public static final int PM_ON_LOGOUT = 1002;
    public static final int PM_ON_NETWORK = 1003;
    public static final int PM_ON_PAY_RESULT = 1004;
    public static final int PM_ON_BIND_ACCOUNT = 1005;
    public static final int PM_ON_REGIST_SUCCESS = 1006;

    //Purchase Callback
    public static final int PM_ON_PAY_PRODUCTS = 1007;
    public static final int PM_ON_PAY_IAB_INIT = 1008;
    public static final int PM_ON_PAY_PURCHASED = 1009;

    //Agreement
    public static final int PM_ON_AGREEMENT = 1010;

    /**
     * The ad callback gets one message id; which ad event occurred is told by the onAd* name
     * strings above.
     */
    public static final int PM_ON_AD_CALLBACK = 1011;

    public static final int PM_ON_ADJUST_ATTRIBUTE = 1012;

    /**
     * The ids jump from 1012 to 1019, leaving 1013–1018 unassigned.
     */
    public static final int PM_ON_TOUCH_EVENT = 1019;

    public static final int PM_ON_BACK_PRESSS = 1020;

    public static final int PM_FACEBOOK_ICON = 1021;

    public static final int PM_ON_UNCAUGHT_EXCEPTION = 1022;

    public static final int PM_ON_SENSITIVE_CHECK = 1023;

    /**
     * 1024 and 1025 are skipped.
     */
    public static final int PM_ON_REVIEW_APP = 1026;

    //Pay
    public static final int PaySuccess = 0;
    /**
     * Success is 0, cancellation is -1, and failures are positive, telling store errors (1) apart
     * from verification errors (2).
     */
    public static final int PayStoreError = 1;
    public static final int PayVerifyError = 2;
    public static final int PayCancel = -1;

    //sensitive type
    public static final int SENSITIVE_TYPE_NAME = 1;
    /**
     * The sensitive-text categories are numbered 1–3.
     */
    public static final int SENSITIVE_TYPE_CHAT = 2;
    public static final int SENSITIVE_TYPE_OTHER = 3;

    /************************request code****************************/
    //-------------------	google login
    public static final int REQ_GOOGLE_LOGIN = 101;
    //-------------------	huawei login
    public static final int REQ_HUAWEI_LOGIN = 102;

    /**
     * The request codes sit in 101–103, apart from every other int group here.
     */
    public static final int REQ_HUAWEI_BUY = 103;

    /*************************track event****************************/
    public static final int SDK_TRACK_ADJUST = 23;
    /**
     * Tracking channel codes occupy 23–28 within the SDK_* numbering.
     */
    public static final int SDK_TRACK_GA = 24;
    public static final int SDK_TRACK_FIREBASE = 25;
    public static final int SDK_TRACK_YUNBU = 26;
    public static final int SDK_TRACK_GRAVITY = 27;
    public static final int SDK_TRACK_YUNBU_OS = 28;

    /**
     * Event names are plain strings, passed together with a channel code.
     */
    public static final String TRACK_PLAYER_LEVEL = "PlayerLevelEvent";
    public static final String TRACK_PASS_LEVEL = "PassLevelEvent";
    public static final String TRACK_SET_USER_PROPS = "SetUserProps";
    public static final String TRACK_SET_EVENT_PROPS = "SetEventProps";
}
