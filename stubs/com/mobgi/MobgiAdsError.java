package com.mobgi;

/** Stand-in for the Mobgi ad SDK (not rebuilt): no stand-in ad fails, so no ad error is defined. */
public enum MobgiAdsError {
}
