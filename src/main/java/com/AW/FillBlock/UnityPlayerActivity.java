package com.AW.FillBlock;

import android.app.Activity;
import android.os.Bundle;

import ad.sdk.manage.AdsManager;

/**
 * The game's screen. The Unity engine's player is not rebuilt here: this activity only hosts the
 * ad layer, which the engine drives through AdsManager.sendAds.
 */
public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AdsManager.adsInit();
    }
}
