/*
 * Runs the host wiring without a device: setup() takes GameActivity through create, start and
 * resume, so the helper is built and initialised before the session begins, and its messages print
 * through the activity's callback.
 */
package com.torsatix.example;

import com.torsatix.funsdkcommon.AbsFunSDKCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts GameActivity under Robolectric, as Android would, and plays a short session: login,
 * a reward ad, the back key. Run it with: mvn test -Dtest=RunExample
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {
    @Test
    public void play() {
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        // The helper that GameActivity registered, as ZeusSDKHelperTest asserts of This.
        AbsFunSDKCommon sdk = AbsFunSDKCommon.This;
        sdk.login();
        sdk.loadRewardAd();
        System.out.println("reward ad loaded: " + sdk.isLoadRewardAd());
        sdk.showRewardAd("daily_bonus");
        game.get().onBackPressed();
        game.pause().stop().destroy();
    }
}
