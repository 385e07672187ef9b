/*
 * Manages the reward video. init creates a MobgiVideoAd for the Unity activity, with a listener
 * that shows a toast for each event. showInterstitialActivity plays the reward-video block only
 * when it is ready. When the video is dismissed, the result goes to native code through
 * AdsManager.doAdsCallback with the ADS_VIDEO ordinal, the current AdsIndex and the reward flag.
 * The listener then recreates the ad for the next request.
 */
package ad.sdk.manage;

import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;
import com.mobgi.MobgiInterstitialAd;
import com.mobgi.MobgiVideoAd;

public class rewardActivty {
    public static final String TAG = Constants.TAG + UnityPlayerActivity.class.getSimpleName();
    public static MobgiVideoAd mMobgiVideoAd;
    public static MobgiInterstitialAd mMobgiInterstitialAd;
    public static void init(){
        mMobgiVideoAd = new MobgiVideoAd(UnityPlayerActivity.activity, new MobgiVideoAd.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.v(TAG, "onAdLoaded");
                BannerActivity.showToast("onAdLoaded");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String msg) {
                Log.v(TAG, "onAdLoadFailed errorCode = " + errorCode + " msg = " + msg);
                BannerActivity.showToast("onAdLoadFailed");
            }

            @Override
            public void onAdDisplayed(String blockId) {
                Log.v(TAG, "onAdDisplayed blockId = " + blockId);
                BannerActivity.showToast("onAdDisplayed");
            }

            @Override
            public void onAdClicked(String blockId) {
                Log.v(TAG, "onAdClicked blockId = " + blockId);
                BannerActivity.showToast("onAdClicked");
                init();
            }

            @Override
            public void onAdDismissed(String blockId, boolean reward) {
                Log.v(TAG, "onAdClicked blockId = " + blockId + ",reward = " + reward);
                // reward tells whether the dismissal earned a reward: it picks the toast text and
                // goes to the engine with the request's index.
                if (reward) {
                    BannerActivity.showToast("onAdDismissed, give reward!");

                } else {
                    BannerActivity.showToast("onAdDismissed, no reward");
                }
                // AdsIndex is read at dismissal time, so if another sendAds ran in between, that
                // later index is reported. Example: after sendAds(3, 2) and a rewarded view, the
                // call is doAdsCallback(3, 2, true).
                AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_VIDEO.ordinal(), AdsManager.AdsIndex, reward);
                // A fresh video object is created after each dismissal so the next request has one
                // to load.
                init();
            }

            @Override
            public void onAdError(String blockId, int errorCode, String msg) {
                Log.v(TAG, "onAdError");
                BannerActivity.showToast("onAdError");
            }
        });
    }

    /**
     * When the video is not ready, nothing plays and doAdsCallback is not called for that request.
     * init only recreates the ad.
     */
    public static void showInterstitialActivity(){
        if (mMobgiVideoAd.isReady(Constants.POS_ID_REWARD_VIDEO)) {
            mMobgiVideoAd.show(UnityPlayerActivity.activity, Constants.POS_ID_REWARD_VIDEO);
        }
        else{
            init();
        }
    }
}
