package com.mobgi;

/** Stand-in for the Mobgi ad SDK (not rebuilt): the stand-in never fails, so no error is defined. */
public enum MobgiAdsError {
}
