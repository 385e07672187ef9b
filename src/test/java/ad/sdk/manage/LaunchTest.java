/*
 * Checks the launch path. The splash ad shows and its countdown dismisses it and starts the game
 * screen. A failed ad initialisation still starts the game screen, and the game screen's onCreate
 * prepares the ad layer.
 */
package ad.sdk.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.AW.FillBlock.UnityPlayerActivity;
import com.akls.xfjhc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashAdRunsOutThenStartsGameScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup container = splash.findViewById(R.id.container);
        assertEquals(1, container.getChildCount());
        // Back is expected to be consumed during the splash, and a click on the ad gives a toast
        // but starts nothing.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        container.getChildAt(0).performClick();
        assertEquals("开屏广告被点击", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Running every queued task, delayed ones included, lets the stub's three-second countdown
        // fire and dismiss the splash.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // a failure after the dismissal starts nothing more
        splash.onAdsFailure(Constants.POS_ID_SPLASH, null, "late");
        // A failure reported after dismissal must not start the game screen a second time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedInitStillStartsGameScreen() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the stub init reports an error, and the game screen is expected
        // to start during setup without any looper work.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gameScreenInitsAdsBeforeFirstRequest() {
        // Clearing these first proves that onCreate itself creates the handler and both ad
        // objects, with the handler on the main looper.
        AdsManager.handler = null;
        InterstitialActivity.mMobgiInterstitialAd = null;
        rewardActivty.mMobgiVideoAd = null;
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertSame(game, UnityPlayerActivity.activity);
        assertSame(Looper.getMainLooper(), AdsManager.handler.getLooper());
        assertNotNull(InterstitialActivity.mMobgiInterstitialAd);
        assertNotNull(rewardActivty.mMobgiVideoAd);
    }
}
