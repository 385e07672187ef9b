package com.mobgi;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mobgi.ads.api.AdSlot;

/**
 * Stand-in for the Mobgi ad SDK (not rebuilt): loading always succeeds, and showing adds a solid
 * placeholder of the slot's size to the container; a click on it reports a click.
 */
public class MobgiBannerAd {

    public interface AdLoadListener {
        void onAdLoaded(String blockId);

        void onAdLoadFailed(String blockId, int errorCode, String msg);
    }

    public interface AdInteractionListener {
        void onAdClicked(String blockId);

        void onAdDisplay(String blockId);

        void onAdClose(String blockId);

        void onAdError(String blockId, int errorCode, String msg);
    }

    private final Context context;
    private final AdSlot slot;
    private boolean ready;

    private MobgiBannerAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public static MobgiBannerAd create(Context context, AdSlot slot) {
        return new MobgiBannerAd(context, slot);
    }

    public void loadAd(AdLoadListener listener) {
        ready = true;
        listener.onAdLoaded(slot.getBlockId());
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container, final AdInteractionListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        View banner = new View(context);
        banner.setBackgroundColor(Color.rgb(0xF2, 0x8C, 0x28));
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClicked(slot.getBlockId());
            }
        });
        container.addView(banner, (int) (slot.getExpressViewAcceptedWidth() * density),
                (int) (slot.getExpressViewAcceptedHeight() * density));
        listener.onAdDisplay(slot.getBlockId());
    }
}
