/*
 * Abstract base for one platform SDK adapter. Subclasses must forward every Android activity
 * lifecycle callback, while the game-facing calls (login, pay, ads, tracking, account binding)
 * default to doing nothing or returning a fixed answer, so a subclass overrides only what its
 * platform supports. getSdkTypeStr is the only default that reads shared state: it asks ConfigMgr
 * for "sdk_type", so it returns "" until ConfigMgr.init has loaded a config.
 */
package com.torsatix.funsdkcommon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class AbsFunSDKCommon {
    /**
     * Public static slot typed as the base class, through which callers reach the active adapter;
     * like any static reference it is null until something assigns it.
     */
    public static AbsFunSDKCommon This;
    public abstract void onActivityResult(int requestCode, int resultCode, final Intent data);
    public abstract void onNewIntent(Intent intent);
    public abstract void onPause();
    public abstract void onResume();
    public abstract void onStart();
    public abstract void onRestart();
    public abstract void onStop();
    public abstract void onCreate(Activity activity);
    public abstract void onDestroy();
    public abstract void onBackPressed();
    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    public abstract void onConfigurationChanged(Configuration newConfig);

    /**
     * Default ignores the alias; only subclasses that care about a finished bind override it.
     */
    public void onBindSuccess(String alias) {}
    //init first, this is first
    public void init(Activity activity,IFunSDKCallBack callBack) {}

    /**
     * Default reports false without ever invoking callBack, so a caller waiting on that callback
     * gets nothing unless a subclass overrides this.
     */
    public boolean showAgreement(final IFunSDKCallBack callBack) {return false;}

    public void login() {}
    public void hideLogin() {}
    public void switchAccount() {}
    public void logout() {}
    public void userCenter() {}
    public void bindAccount(int type, String json) {}

    public void setPayUrl(String payUrl) {}
    public void enterGame(String enterJson) {}
    public void pay(String payJson) {}
    /**
     * Default answers "" for every goods id.
     */
    public String getPayGoods(String goodsID) {return "";}
    public void openUrl(String url) {}
    public void submitPlayerInfo(String infoJson) {}

    public void reviewApp() {}
    /**
     * Default returns the fixed string "0" for any text, including null.
     */
    public String sensitiveCheck(String text) {return "0";}
    public void exit() {}
    public String getSdkTypeStr() {return ConfigMgr.getString("sdk_type");}
    /**
     * Default lets the game continue unconditionally.
     */
    public boolean canContinue() {return true;}
    public void setBlockAd(boolean pauseAd) {}
    public boolean isLoadRewardAd() {return false;}
    public void loadRewardAd() {}
    public void showRewardAd(String adName) {}

    public void exchangeCode(String code) {}
    public void trackEvent(int type, String json) {}
    public String getPlatformInfoBy(String key) {return "";}
    public void payCash(String goodsId) {}
}
