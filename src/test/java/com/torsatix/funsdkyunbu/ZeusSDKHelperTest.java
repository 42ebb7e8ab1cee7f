/*
 * Drives ZeusSDKHelper as a game would and checks two outputs. The first is the JSON messages on
 * the game's callback, told apart by msgType (1000 init, 1001 login, 1004 payment or redeemed
 * goods, 1005 bind, 1011 ad event, 1020 back key, 1023 text check, 1026 review). The second is the
 * lines the Zeus classes log under their own tags. Tests that set system properties clear them in
 * finally, so every other test meets the defaults.
 */
package com.torsatix.funsdkyunbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import com.torsatix.funsdkcommon.AbsFunSDKCommon;
import com.torsatix.funsdkcommon.LogUtil;
import com.zeus.cdkey.api.ZeusCdkey;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.ZeusPay;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ZeusSDKHelperTest extends GameTestBase {
    /**
     * A pay request; the paid answer echoes orderNo back as orderId along with productId.
     */
    private static final String PAY = "{\"orderNo\":\"o1\",\"productId\":\"p1\",\"price\":600,\"goodId\":\"g1\",\"productName\":\"Gems\"}";

    @Test
    public void startSetsThisAsksPermissionAndInitialisesPlatformAndAds() {
        assertSame(helper, AbsFunSDKCommon.This);
        // Once a helper is registered, constructing another throws.
        assertThrows(RuntimeException.class, ZeusSDKHelper::new);
        // Exactly one permission was asked of the activity during setup.
        assertEquals(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Index 0: the platform's init is logged before any forwarded lifecycle call.
        assertTrue(logs("ZeusPlatform").get(0).startsWith("init"));
        assertEquals(Arrays.asList("init"), logs("ZeusAds"));
    }

    @Test
    public void initSetsLogLevelLoadsConfigAndTellsGame() throws Exception {
        // 3 is android.util.Log.DEBUG, so init raises the level from LogUtil's VERBOSE default and
        // verbose lines are dropped.
        assertEquals(3, LogUtil.getLogLevel());
        // The init message is the first one and carries no ad fields.
        assertEquals("{\"msgType\":1000}", messages.get(0));
        assertEquals("yunbu", helper.getSdkTypeStr());
    }

    @Test
    public void lifecycleIsForwardedAndDestroyDropsRewardAd() {
        // Loaded first, so the final check shows that onDestroy, not a missing load, emptied the
        // ad.
        helper.loadRewardAd();
        helper.onStart();
        helper.onResume();
        helper.onPause();
        helper.onStop();
        helper.onRestart();
        helper.onNewIntent(new Intent());
        helper.onActivityResult(1, 2, null);
        helper.onConfigurationChanged(new Configuration());
        helper.onRequestPermissionsResult(1, new String[0], new int[0]);
        helper.onDestroy();
        List<String> calls = logs("ZeusPlatform");
        // Ten forwarded calls, onStart through onDestroy, each leave exactly one Lifecycle.on
        // line.
        assertEquals(10, calls.stream().filter(msg -> msg.startsWith("Lifecycle.on")).count());
        assertFalse(helper.isLoadRewardAd());
    }

    @Test
    public void backKeyTellsGame() {
        // The back key reaches the game as a bare msgType 1020.
        helper.onBackPressed();
        assertEquals("{\"msgType\":1020}", messages.get(messages.size() - 1));
    }

    @Test
    public void loginAndSwitchAccountSendUser() throws Exception {
        // A first login is a guest: loginType 6, userId equal to guestUserId, bindable, age 0.
        helper.login();
        JSONObject login = last();
        assertEquals(1001, login.getInt("msgType"));
        assertEquals(6, login.getInt("loginType"));
        assertTrue(login.getBoolean("isGuest"));
        assertTrue(login.getBoolean("canBindAccount"));
        assertFalse(login.getBoolean("isBindUserIdChanged"));
        assertEquals(login.getString("userId"), login.getString("guestUserId"));
        assertEquals(0, login.getInt("age"));
        // switchAccount sends a new 1001 for the same user id, but with a fresh token.
        helper.switchAccount();
        assertEquals(1001, last().getInt("msgType"));
        assertEquals(login.getString("userId"), last().getString("userId"));
        assertNotEquals(login.getString("token"), last().getString("token"));
    }

    @Test
    public void bindChangesUserAndLogoutForgetsIt() throws Exception {
        helper.login();
        String guestId = last().getString("userId");
        // Binding sends 1005 with isBindUserIdChanged true, while guestUserId still holds the old
        // id.
        helper.bindAccount(0, "");
        JSONObject bind = last();
        assertEquals(1005, bind.getInt("msgType"));
        assertTrue(bind.getBoolean("isBindUserIdChanged"));
        assertEquals(guestId, bind.getString("guestUserId"));
        assertFalse(bind.getBoolean("isGuest"));
        // logout drops the bound account, so the next login is the same guest again.
        helper.logout();
        helper.login();
        assertEquals(guestId, last().getString("userId"));
        assertTrue(last().getBoolean("isGuest"));
    }

    @Test
    public void enterGameDeliversUnfinishedOrdersAndKeepsThemUntilPayCash() throws Exception {
        // With pay enabled, order o9 is paid through the platform with an empty listener, so it is
        // left for enterGame to deliver.
        ZeusPay.getInstance().setPayEnabled(true);
        PayParams params = new PayParams();
        params.setOrderId("o9");
        ZeusPay.getInstance().pay(activity, params, new OnPayListener() {
            public void onPaySuccess(PayOrderInfo info) {}
            public void onPayFailed(int code, String msg) {}
            public void onPayCancel() {}
        });
        // enterGame starts analytics play and delivers the unfinished o9 as message 1004 with
        // status 0.
        helper.enterGame("{}");
        assertTrue(logs("ZeusAnalytics").contains("startPlayingGame"));
        assertEquals(1004, last().getInt("msgType"));
        assertEquals(0, last().getInt("status"));
        assertEquals("o9", last().getString("orderId"));
        int delivered = messages.size();
        // A second enterGame sends nothing, so an order is delivered only once.
        helper.enterGame("{}");
        assertEquals(delivered, messages.size());
        // payCash closes o9 without a failure; closing it again logs HandlePaySuccess failed, so
        // each order closes once.
        helper.payCash("{\"orderId\":\"o9\"}");
        assertFalse(logs("FunSDK").stream().anyMatch(msg -> msg.contains("HandlePaySuccess failed")));
        helper.payCash("{\"orderId\":\"o9\"}");
        assertTrue(logs("FunSDK").contains("ZeusSDKHelper >>HandlePaySuccess failed with orderId: o9"));
    }

    @Test
    public void payAnswersPaidOrUnpaid() throws Exception {
        // Pay off gives status 1 with "not paid". Pay on gives status 0 with the request's ids and
        // a non-empty thirdOrderId, which payCash then closes without a failure log.
        helper.pay(PAY);
        JSONObject unpaid = last();
        assertEquals(1004, unpaid.getInt("msgType"));
        assertEquals(1, unpaid.getInt("status"));
        assertEquals("not paid", unpaid.getString("errorMessage"));
        ZeusPay.getInstance().setPayEnabled(true);
        helper.pay(PAY);
        JSONObject paid = last();
        assertEquals(0, paid.getInt("status"));
        assertEquals("o1", paid.getString("orderId"));
        assertEquals("p1", paid.getString("productId"));
        assertFalse(paid.getString("thirdOrderId").isEmpty());
        helper.payCash("{\"orderId\":\"o1\"}");
        assertFalse(logs("FunSDK").stream().anyMatch(msg -> msg.contains("HandlePaySuccess failed")));
    }

    @Test
    public void exchangeCodeRedeemsOrToastsBadCode() throws Exception {
        // A registered code redeems once: the first use sends 1004 with its product id and shows
        // no toast, and reusing it shows the error toast.
        ZeusCdkey.getInstance().addCdKey("GOOD", "gem_100");
        helper.exchangeCode("{\"code\":\"GOOD\",\"extra\":\"\"}");
        assertEquals(1004, last().getInt("msgType"));
        assertEquals("gem_100", last().getString("productId"));
        assertNull(ShadowToast.getTextOfLatestToast());
        helper.exchangeCode("{\"code\":\"GOOD\",\"extra\":\"\"}");
        assertEquals("错误的兑换码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishesGame() {
        // exit ends the session by finishing the activity the helper was given.
        helper.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformInfoByKeyKind() {
        // In this run these properties feed the platform's app key and its show_ad switch.
        System.setProperty("zeus.app_key", "k1");
        System.setProperty("zeus.switch.show_ad", "true");
        try {
            assertEquals("AD_YUNBU", helper.getPlatformInfoBy("FUN_GAME_CHANNEL"));
            assertEquals("AD_YUBUN", helper.getPlatformInfoBy("FUN_GAME_SUB_CHANNEL"));
            assertEquals("k1", helper.getPlatformInfoBy("SDK_APP_KEY"));
            assertEquals("1", helper.getPlatformInfoBy("FUN_GAME_3RD_TYPE"));
            assertEquals("yunbu", helper.getPlatformInfoBy("sdk_type"));
            // Keys starting yunbu_ return the switch named by the rest as text: show_ad was set
            // true, while other was never set and gives false.
            assertEquals("true", helper.getPlatformInfoBy("yunbu_show_ad"));
            assertEquals("false", helper.getPlatformInfoBy("yunbu_other"));
            assertEquals("FunSDK Yunbu", helper.getPlatformInfoBy("app_name"));
            // Unknown keys give an empty string, not null.
            assertEquals("", helper.getPlatformInfoBy("no_such_key"));
        } finally {
            System.clearProperty("zeus.app_key");
            System.clearProperty("zeus.switch.show_ad");
        }
    }

    @Test
    public void reviewAppOpensMarketAndTellsReward() {
        // Opens the market page for the app's package and tells the game with a bare 1026.
        helper.reviewApp();
        assertEquals("market://details?id=com.torsatix.funsdkyunbu",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("{\"msgType\":1026}", messages.get(messages.size() - 1));
    }

    @Test
    public void sensitiveCheckSendsCheckedTextByContentType() throws Exception {
        System.setProperty("zeus.sensitive_words", "bad");
        try {
            // Returns "1" once a check is sent. The 1023 reply carries the request's guid, status
            // 0 and the text with each listed word masked by one '*' per character, so "so bad"
            // becomes "so ***".
            assertEquals("1", helper.sensitiveCheck("{\"contentType\":2,\"guid\":7,\"content\":\"so bad\"}"));
        } finally {
            System.clearProperty("zeus.sensitive_words");
        }
        assertEquals("{\"msgType\":1023,\"guid\":7,\"status\":0,\"msg\":\"so ***\"}", messages.get(messages.size() - 1));
        // contentType 2, 1 and 3 reach the platform as CHAT, NICKNAME and OTHER.
        helper.sensitiveCheck("{\"contentType\":1,\"guid\":7,\"content\":\"a\"}");
        helper.sensitiveCheck("{\"contentType\":3,\"guid\":7,\"content\":\"a\"}");
        List<String> checks = logs("ZeusPlatform");
        assertEquals(Arrays.asList("sensitiveWordsCheck CHAT: so ***", "sensitiveWordsCheck NICKNAME: a",
                "sensitiveWordsCheck OTHER: a"), checks.subList(checks.size() - 3, checks.size()));
        int sent = messages.size();
        // A zero guid, empty content or text that is not JSON returns "0" and sends nothing.
        assertEquals("0", helper.sensitiveCheck("{\"contentType\":1,\"guid\":0,\"content\":\"a\"}"));
        assertEquals("0", helper.sensitiveCheck("{\"contentType\":1,\"guid\":7,\"content\":\"\"}"));
        assertEquals("0", helper.sensitiveCheck("not json"));
        assertEquals(sent, messages.size());
    }

    @Test
    public void rewardAdEventsReachGameUnlessBlocked() throws Exception {
        // Loaded before any show, so adName is still empty.
        helper.loadRewardAd();
        assertEquals("{\"msgType\":1011,\"adType\":1,\"callback\":\"onAdLoaded\",\"adName\":\"\"}",
                messages.get(messages.size() - 1));
        assertTrue(helper.isLoadRewardAd());
        // While ads are blocked, a show reports onAdError instead of playing.
        helper.setBlockAd(true);
        helper.showRewardAd("bonus");
        assertEquals("onAdError", last().getString("callback"));
        helper.setBlockAd(false);
        // Unblocked, one show yields show, reward and close, each tagged with the name passed to
        // showRewardAd.
        helper.showRewardAd("bonus");
        List<String> shown = messages.subList(messages.size() - 3, messages.size());
        assertEquals(Arrays.asList(
                "{\"msgType\":1011,\"adType\":1,\"callback\":\"onAdShow\",\"adName\":\"bonus\"}",
                "{\"msgType\":1011,\"adType\":1,\"callback\":\"onAdReward\",\"adName\":\"bonus\"}",
                "{\"msgType\":1011,\"adType\":1,\"callback\":\"onAdClose\",\"adName\":\"bonus\"}"), shown);
        // The played ad is used up: a show without a new load reports onAdError.
        helper.showRewardAd("bonus");
        assertEquals("onAdError", last().getString("callback"));
    }

    @Test
    public void submitPlayerInfoSendsStrings() {
        // Numbers reach the user SDK as text under its own names: playerId as roleId, level as
        // roleLevel, vipLevel as vip.
        helper.submitPlayerInfo("{\"playerId\":12345,\"playerName\":\"Ann\",\"level\":7,\"serverId\":3,\"vipLevel\":2}");
        String info = logs("ZeusUser").get(0);
        assertTrue(info, info.contains("roleId=12345, roleName=Ann, roleLevel=7, serverId=3"));
        assertTrue(info, info.endsWith("vip=2"));
    }

    @Test
    public void trackEventByKind() {
        // Only kind 26 is tracked, and eventId picks the call. PassLevelEvent gives
        // onUnlockLevel(levelId) and PlayerLevelEvent gives onUserLv(level). SetEventProps and
        // SetUserProps pass the other fields as maps, with nested objects as nested maps. Any
        // other id gives customEvent, or customEventObject when extra fields come with it.
        helper.trackEvent(26, "{\"eventId\":\"PassLevelEvent\",\"levelId\":\"L1\"}");
        helper.trackEvent(26, "{\"eventId\":\"PlayerLevelEvent\",\"level\":5}");
        helper.trackEvent(26, "{\"eventId\":\"SetEventProps\",\"a\":1,\"b\":{\"c\":\"d\"}}");
        helper.trackEvent(26, "{\"eventId\":\"SetUserProps\",\"vip\":true}");
        helper.trackEvent(26, "{\"eventId\":\"boss\"}");
        helper.trackEvent(26, "{\"eventId\":\"boss\",\"hp\":3}");
        // Kind 25, and a PlayerLevelEvent with no level, log nothing: 8 calls give 6 lines.
        helper.trackEvent(25, "{\"eventId\":\"boss\"}");
        helper.trackEvent(26, "{\"eventId\":\"PlayerLevelEvent\"}");
        assertEquals(Arrays.asList("onUnlockLevel L1", "onUserLv 5", "setEventProperties {a=1, b={c=d}}",
                "setUserProperties {vip=true}", "customEvent boss", "customEventObject boss {hp=3}"),
                logs("ZeusAnalytics"));
    }

    @Test
    public void userPagesOpen() {
        // userCenter opens the platform's user center; the two static pages log under ZeusUser.
        helper.userCenter();
        ZeusSDKHelper.GameForum();
        ZeusSDKHelper.LeisureGameSubject();
        assertTrue(logs("ZeusPlatform").contains("showUserCenter"));
        assertEquals(Arrays.asList("gameForum", "leisureGameSubject"), logs("ZeusUser"));
    }

    @Test
    public void openUrlViewsIt() {
        // The URL is opened with a plain ACTION_VIEW intent on the activity.
        helper.openUrl("https://example.com/news");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }
}
