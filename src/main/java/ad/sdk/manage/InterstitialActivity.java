/*
 * Holds one static Mobgi interstitial object for the Unity activity. init creates it and
 * AdsManager.adsInit calls init. showInterstitialActivity shows the interstitial block only when
 * it is ready. Its listener callbacks do nothing.
 */
package ad.sdk.manage;

import com.AW.FillBlock.UnityPlayerActivity;
import com.mobgi.MobgiInterstitialAd;

public class InterstitialActivity {
    public static MobgiInterstitialAd mMobgiInterstitialAd;

    public static void init(){
        mMobgiInterstitialAd = new MobgiInterstitialAd(UnityPlayerActivity.activity);
    }

    public static void showInterstitialActivity(){
        if (mMobgiInterstitialAd.isReady(Constants.POS_ID_INTERSTITIAL)) {
            mMobgiInterstitialAd.show(UnityPlayerActivity.activity, Constants.POS_ID_INTERSTITIAL, new MobgiInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDisplayed() {
                }

                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onAdError(int i, String s) {

                }
            });

        }
        else{
            // When the interstitial is not ready, the object is recreated and nothing is shown, so
            // a later call may find one ready.
            init();
        }
    }
}
