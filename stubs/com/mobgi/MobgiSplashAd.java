package com.mobgi;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Mobgi ad SDK (not rebuilt): a solid placeholder fills the container, a click on
 * it reports a click, and after a countdown on the main looper the splash is dismissed.
 */
public class MobgiSplashAd {
    public static final long COUNTDOWN_MILLIS = 3000;

    public MobgiSplashAd(Activity activity, final ViewGroup container, final String blockId,
                         final IMobgiAdsListener listener) {
        final View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdsClick(blockId);
            }
        });
        container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdsPresent(blockId);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                container.removeView(placeholder);
                listener.onAdsDismissed(blockId, MobgiAds.FinishState.COMPLETED);
            }
        }, COUNTDOWN_MILLIS);
    }
}
