/*
 * Each test class here inherits one @Before that builds a fresh Robolectric activity and helper
 * and resets them to a known state. messages gathers every JSON string the helper sends, in order,
 * for last() and logs() to read back.
 */
package com.torsatix.funsdkyunbu;

import android.app.Activity;

import com.torsatix.funsdkcommon.AbsFunSDKCommon;
import com.zeus.pay.api.ZeusPay;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Joins the helper as a game does: an activity, ZeusSDKHelper created, onCreate and init called,
 * the callback's messages kept.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected Activity activity;
    protected ZeusSDKHelper helper;
    protected final List<String> messages = new ArrayList<>();

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared first because the tests expect a second ZeusSDKHelper construction to throw
        // while a helper is registered.
        AbsFunSDKCommon.This = null;
        helper = new ZeusSDKHelper();
        helper.onCreate(activity);
        helper.init(activity, messages::add);
        // Known start: logged out, ads allowed, platform pay off; tests that need payment switch
        // it on themselves.
        helper.logout();
        helper.setBlockAd(false);
        ZeusPay.getInstance().setPayEnabled(false);
    }

    protected JSONObject last() throws JSONException {
        // Throws IndexOutOfBoundsException when nothing has been sent yet.
        return new JSONObject(messages.get(messages.size() - 1));
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
