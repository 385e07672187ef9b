package com.mobgi;

import android.app.Activity;

/**
 * Stand-in for the Mobgi ad SDK (not rebuilt): a new object reports a loaded reward video, which
 * one show uses up; each show is watched to the end, so it is dismissed with a reward.
 */
public class MobgiVideoAd {

    public interface AdListener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode, String msg);

        void onAdDisplayed(String blockId);

        void onAdClicked(String blockId);

        void onAdDismissed(String blockId, boolean reward);

        void onAdError(String blockId, int errorCode, String msg);
    }

    private final AdListener listener;
    private boolean ready = true;

    public MobgiVideoAd(Activity activity, AdListener listener) {
        this.listener = listener;
        listener.onAdLoaded();
    }

    public boolean isReady(String blockId) {
        return ready;
    }

    public void show(Activity activity, String blockId) {
        ready = false;
        listener.onAdDisplayed(blockId);
        listener.onAdDismissed(blockId, true);
    }
}
