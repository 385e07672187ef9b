package com.mobgi;

/** Stand-in for the Mobgi ad SDK (not rebuilt): the splash ad's listener. */
public interface IMobgiAdsListener {
    void onAdsReady(String blockId);

    void onAdsPresent(String blockId);

    void onAdsClick(String blockId);

    void onAdsDismissed(String blockId, MobgiAds.FinishState finishState);

    void onAdsFailure(String blockId, MobgiAdsError error, String errorMsg);
}
