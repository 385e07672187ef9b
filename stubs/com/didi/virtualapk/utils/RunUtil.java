package com.didi.virtualapk.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the plug-in framework's RunUtil, which no registry here serves: only what the ad layer calls. */
public class RunUtil {

    /** Runs now when already on the main thread, else posts to the main looper. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
