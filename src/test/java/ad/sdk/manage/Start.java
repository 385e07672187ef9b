/*
 * Prints state after each request rather than asserting, so a run shows how the ad layer reacts to
 * any sequence of engine requests; for example, -Dads=0:1,2:0 sends a banner open and then a
 * plaque request. Each request's line reports banner views, interstitial readiness, new toasts,
 * any started intent and the engine callback.
 */
package ad.sdk.manage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.AW.FillBlock.UnityPlayerActivity;
import com.akls.xfjhc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches SplashActivity as the launcher does, lets the splash ad run out, starts the
 * activity it asks for, then plays the engine's part: sendAds for each TYPE:INDEX of -Dads.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup container = splash.findViewById(R.id.container);
        System.out.println("splash shown: " + container.getChildCount() + " ad view(s) in the container");
        looper.runToEndOfTasks();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash dismissed, finishing=" + splash.isFinishing() + ", starts " + next.getComponent().getClassName());
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        System.out.println("game screen started, adsInit done: handler=" + (AdsManager.handler != null));

        // With no property, the default empty string splits to one empty entry, which is skipped.
        // The check runs before trim, so an entry of only spaces is parsed and reported as a
        // thrown NumberFormatException.
        for (String request : System.getProperty("ads", "").split(",")) {
            if (request.isEmpty()) {
                continue;
            }
            String[] parts = request.trim().split(":");
            // Clearing the callback and counting toasts first limits the report to what this
            // request caused.
            ShadowAdsManager.lastCallback = null;
            int toastsBefore = ShadowToast.shownToastCount();
            String result;
            try {
                AdsManager.sendAds(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                looper.idle();
                // Taking the intent consumes it, so a later request does not report it again.
                Intent started = shadowOf(game).getNextStartedActivity();
                int toasts = ShadowToast.shownToastCount() - toastsBefore;
                result = "banner views=" + (BannerActivity.mBannerContainerLayout == null ? 0 : BannerActivity.mBannerContainerLayout.getChildCount())
                        + ", interstitial ready=" + InterstitialActivity.mMobgiInterstitialAd.isReady(Constants.POS_ID_INTERSTITIAL)
                        + ", toasts=" + toasts + (toasts > 0 ? " (latest: " + ShadowToast.getTextOfLatestToast() + ")" : "")
                        + ", intent=" + (started == null ? null : started.getAction() + " " + started.getData())
                        + ", engine=" + ShadowAdsManager.lastCallback;
            } catch (RuntimeException e) {
                // Parse errors, an entry with no INDEX and an out-of-range type, which
                // AdsRequestTest expects to throw, all end up here, and the loop moves on.
                result = "threw " + e;
            }
            System.out.println("sendAds(" + request.trim() + "): " + result);
        }
    }
}
