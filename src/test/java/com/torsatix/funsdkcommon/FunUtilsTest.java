/*
 * Exercises FunUtils on Robolectric: language switching by FunSDKCode constant and its restore
 * from SPUtil on init, toasts from text or resource ids, the cached UUID that getAndroidId returns
 * here, and pixel-dp conversion on a fixed screen.
 */
package com.torsatix.funsdkcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Size;

import com.torsatix.funsdkyunbu.GameTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class FunUtilsTest extends GameTestBase {
    @Test
    public void languageIsChosenStoredAndRestoredByInit() {
        FunUtils.SetLanguage(FunSDKCode.TEXT_EN);
        assertEquals("Cancel", FunUtils.string(android.R.string.cancel));
        FunUtils.SetLanguage(FunSDKCode.TEXT_CN);
        assertEquals("取消", FunUtils.getLocaleString(android.R.string.cancel));
        // An unknown code (99) does not switch away from the Chinese text set just before.
        FunUtils.SetLanguage(99);
        assertEquals("取消", FunUtils.string(android.R.string.cancel));
        // Written straight to preferences and picked up by the helper's init, so the stored
        // language applies on the next init.
        SPUtil.put("FUN_GAME_LANGUAGE", FunSDKCode.TEXT_JP);
        helper.init(activity, messages::add);
        assertEquals("キャンセル", FunUtils.string(android.R.string.cancel));
    }

    @Test
    public void toastShowsTextOrString() {
        FunUtils.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        FunUtils.SetLanguage(FunSDKCode.TEXT_EN);
        FunUtils.showToast(android.R.string.ok);
        assertEquals("OK", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void androidIdFallsBackToCachedUuidUntilErased() {
        String id = FunUtils.getAndroidId();
        assertNotNull(id);
        assertEquals(id, FunUtils.getCachedUUID());
        FunUtils.deleteCachedUUID();
        assertNotEquals(id, FunUtils.getCachedUUID());
        // 36 characters is the length of a UUID's text form: 32 hex digits and 4 hyphens.
        assertEquals(36, FunUtils.getUniquePsuedoID().length());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-xhdpi")
    public void screenSizeAndDensityConversions() {
        // xhdpi means density 2.0: 320dp×2=640 and 470dp×2=940 pixels, 10dp gives 20px, and 100px
        // gives 50dp.
        Size size = FunUtils.getScreenPixelSize();
        assertEquals(640, size.getWidth());
        assertEquals(940, size.getHeight());
        assertEquals(20, FunUtils.dp2px(10));
        assertEquals(50, FunUtils.px2dp(100));
    }
}
