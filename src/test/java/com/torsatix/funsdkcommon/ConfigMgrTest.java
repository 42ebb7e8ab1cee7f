/*
 * Checks ConfigMgr's fallbacks through the shared game setup: an absent config file only logs an
 * error, and unknown keys read as 0, false and an empty key. A pay URL that has been set yields
 * its scheme-and-host prefix as the pay host.
 */
package com.torsatix.funsdkcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torsatix.funsdkyunbu.GameTestBase;

import org.junit.Test;

public class ConfigMgrTest extends GameTestBase {
    @Test
    public void missingFileIsLoggedAndMissingKeysGiveDefaults() {
        ConfigMgr.init(activity, "missing.json");
        assertTrue(logs("FunSDK").contains("ConfigMgr >> init error, json file name:missing.json"));
        assertEquals(0, ConfigMgr.getInt("no_key"));
        assertFalse(ConfigMgr.getBool("no_key"));
        assertEquals("", ConfigMgr.getGooglePayKey());
    }

    @Test
    public void payUrlGivesHostAndFallsBackToFile() {
        ConfigMgr.setPayUrl("https://pay.example.com/api/v1");
        assertEquals("https://pay.example.com/api/v1", ConfigMgr.getPayUrl());
        assertEquals("https://pay.example.com", ConfigMgr.getPayHost());
        ConfigMgr.setPayUrl("pay.example.com/api");
        // Without a scheme no host is split out, and the whole text comes back.
        assertEquals("pay.example.com/api", ConfigMgr.getPayHost());
        ConfigMgr.setPayUrl("");
        assertEquals("", ConfigMgr.getPayUrl());
    }
}
