package com.mobgi;

import android.content.Context;

/** Stand-in for the Mobgi ad SDK (not rebuilt): initialisation always succeeds. */
public class MobgiAds {

    public enum FinishState {
        COMPLETED
    }

    public interface InitCallback {
        void onSuccess();

        void onError(Throwable throwable);
    }

    public static void init(Context context, String appKey, InitCallback callback) {
        callback.onSuccess();
    }
}
