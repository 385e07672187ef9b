package com.mobgi;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Mobgi ad SDK (not rebuilt): a new object stands for a loaded interstitial, which
 * one show uses up.
 */
public class MobgiInterstitialAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDisplayed();

        void onAdDismissed();

        void onAdError(int errorCode, String msg);
    }

    private boolean ready = true;

    public MobgiInterstitialAd(Context context) {
    }

    public boolean isReady(String blockId) {
        return ready;
    }

    public void show(Activity activity, String blockId, AdInteractionListener listener) {
        ready = false;
        listener.onAdDisplayed();
        listener.onAdDismissed();
    }
}
