/*
 * Host wiring for the helper in one activity: every framework callback overridden here is passed
 * on to the method of the same name on the helper, which lives in a field for the activity's whole
 * life. Bring-up calls reach the helper after super, and teardown calls (pause, stop, destroy)
 * reach it before super, so the order mirrors itself.
 */
package com.torsatix.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.torsatix.funsdkyunbu.ZeusSDKHelper;

/**
 * The host's part, as a game does it: creates the helper, initialises it, forwards its own
 * lifecycle and prints each message the game gets.
 */
public class GameActivity extends Activity {
    /**
     * Set in onCreate; every other override dereferences it, so they all rely on onCreate having
     * run first.
     */
    private ZeusSDKHelper sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = new ZeusSDKHelper();
        // onCreate is handed the activity before init, the same order GameTestBase uses.
        sdk.onCreate(this);
        sdk.init(this, json -> System.out.println("game got: " + json));
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onPause() {
        sdk.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        sdk.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        sdk.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the key does not finish the activity; the helper sends msgType
        // 1020 to the game and leaves the response to it.
        sdk.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdk.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
