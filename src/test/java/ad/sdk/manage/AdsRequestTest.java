/*
 * Drives AdsManager.sendAds on a freshly started game screen and checks the outcome through the
 * static ad holders, Robolectric's toast and intent records and the callback ShadowAdsManager
 * records. Setup clears the static fields so no test inherits another's banner container or open
 * count.
 */
package ad.sdk.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ad.sdk.manage.utils.Utils;

import com.AW.FillBlock.UnityPlayerActivity;
import com.mobgi.MobgiInterstitialAd;
import com.mobgi.MobgiVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The engine's sendAds requests on the started game screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsRequestTest {
    private UnityPlayerActivity game;

    @Before
    public void startGameScreen() {
        // Starting at zero lets the banner test expect its fifth open to show the interstitial.
        AdsManager.bannerOpenCount = 0;
        AdsManager.isShowBanner = true;
        BannerActivity.mBannerContainerLayout = null;
        ShadowAdsManager.lastCallback = null;
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private void send(int type, int index) {
        AdsManager.sendAds(type, index);
        // Runs the work the request posted to the main thread before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean interstitialReady() {
        // The stub interstitial stays ready until one show, so false means it was shown.
        return InterstitialActivity.mMobgiInterstitialAd.isReady(Constants.POS_ID_INTERSTITIAL);
    }

    @Test
    public void openBannerShowsAtBottomCentreAndEveryFifthShowsInterstitial() {
        send(0, 0);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) BannerActivity.mBannerContainerLayout.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, place.gravity);
        View banner = BannerActivity.mBannerContainerLayout.getChildAt(0);
        float density = game.getResources().getDisplayMetrics().density;
        // The expected width is half the screen in dp, turned back into pixels: 1080 px at density
        // 3 gives 360 dp, then 180 dp, then 540 px.
        assertEquals((int) (Utils.px2dp(game, Utils.getScreenWidth(game)) / 2 * density), banner.getLayoutParams().width);
        assertEquals((int) (50 * density), banner.getLayoutParams().height);
        assertTrue(ShadowToast.showedToast("onAdDisplayed [blockId = " + Constants.POS_ID_BANNER + "]"));
        banner.performClick();
        assertEquals("onAdClicked [blockId = " + Constants.POS_ID_BANNER + "]", ShadowToast.getTextOfLatestToast());

        View container = BannerActivity.mBannerContainerLayout;
        // Counting the first open, indexes 2 to 4 bring the count to four; the fifth, at index 5,
        // should show the interstitial and add no fifth view.
        for (int i = 2; i <= 4; i++) {
            send(0, i);
        }
        assertTrue(interstitialReady());
        send(0, 5);
        assertFalse(interstitialReady());
        assertSame(container, BannerActivity.mBannerContainerLayout);
        assertEquals(4, BannerActivity.mBannerContainerLayout.getChildCount());
    }

    @Test
    public void closeBannerEmptiesContainer() {
        // Closing before any banner exists must not throw, even though the container is still
        // null.
        send(1, 0);
        send(0, 0);
        assertEquals(1, BannerActivity.mBannerContainerLayout.getChildCount());
        send(1, 0);
        assertEquals(0, BannerActivity.mBannerContainerLayout.getChildCount());
    }

    @Test
    public void plaqueSkipsFirstThenShowsOrRecreates() {
        // The first plaque request should skip, the second should use up the interstitial, and the
        // third should replace it with a ready object.
        send(2, 0);
        assertTrue(interstitialReady());
        send(2, 0);
        assertFalse(interstitialReady());
        MobgiInterstitialAd usedUp = InterstitialActivity.mMobgiInterstitialAd;
        send(2, 0);
        assertNotSame(usedUp, InterstitialActivity.mMobgiInterstitialAd);
        assertTrue(interstitialReady());
        send(2, 0);
        assertFalse(interstitialReady());
    }

    @Test
    public void rewardVideoHandsRewardToEngineWithRequestIndex() {
        // Index 7 must reach the engine unchanged with a true reward, and a ready video must
        // replace the used one.
        MobgiVideoAd video = rewardActivty.mMobgiVideoAd;
        send(3, 7);
        assertEquals("doAdsCallback(3, 7, true)", ShadowAdsManager.lastCallback);
        assertTrue(ShadowToast.showedToast("onAdDismissed, give reward!"));
        assertNotSame(video, rewardActivty.mMobgiVideoAd);
        assertTrue(rewardActivty.mMobgiVideoAd.isReady(Constants.POS_ID_REWARD_VIDEO));
    }

    @Test
    public void rateOpensStorePage() {
        send(4, 0);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
    }

    @Test
    public void eachMessageHandledAsItsOwnType() {
        // Both requests are queued before the looper runs. A banner plus a still-ready
        // interstitial shows that each was handled with the type it was sent with, not the last
        // one stored.
        AdsManager.sendAds(0, 1);
        AdsManager.sendAds(2, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, BannerActivity.mBannerContainerLayout.getChildCount());
        assertFalse(AdsManager.isShowBanner);
        assertTrue(interstitialReady());
    }

    @Test
    public void badTypeThrowsBeforeStateChanges() {
        // A valid request first sets AdsType and AdsIndex, so the catch can check that the
        // out-of-range types throw before overwriting them.
        send(4, 3);
        for (int type : new int[] {7, -1}) {
            try {
                AdsManager.sendAds(type, 9);
                fail("type " + type);
            } catch (ArrayIndexOutOfBoundsException expected) {
                assertEquals(AdsManager.ADS_TYPE.ADS_FIVESTAR, AdsManager.AdsType);
                assertEquals(3, AdsManager.AdsIndex);
            }
        }
    }

    @Test
    public void toastFromAnotherThreadShowsOnUiThread() throws InterruptedException {
        Thread engine = new Thread(new Runnable() {
            @Override
            public void run() {
                BannerActivity.showToast("hello");
            }
        });
        engine.start();
        // Joining makes sure showToast has returned on the other thread; idling then runs the
        // toast it handed to the main looper.
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
