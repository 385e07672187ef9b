package com.mobgi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

/**
 * Stand-in for the Mobgi ad SDK (not rebuilt): initialisation succeeds when a network is connected.
 */
public class MobgiAds {

    public enum FinishState {
        COMPLETED
    }

    public interface InitCallback {
        void onSuccess();

        void onError(Throwable throwable);
    }

    public static void init(Context context, String appKey, InitCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.onError(new IOException("no network"));
            return;
        }
        callback.onSuccess();
    }
}
