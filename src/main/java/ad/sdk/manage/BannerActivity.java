/*
 * Creates, loads and shows a Mobgi banner at the bottom centre of the Unity activity, and gives
 * the other ad classes a toast helper. AdsManager takes the loadAndShow path: it builds a slot for
 * the banner block and creates a new banner ad, and the load callback calls show. show adds one
 * shared container to the activity's content the first time and places the ad in it. Closing the
 * ad, or AdsManager's close request, empties that container. load only loads the current ad and
 * never shows it.
 */
package ad.sdk.manage;

import ad.sdk.manage.utils.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.AW.FillBlock.UnityPlayerActivity;
import com.didi.virtualapk.utils.RunUtil;
import com.mobgi.MobgiBannerAd;
import com.mobgi.ads.api.AdSlot;

public  class BannerActivity {

    public static  void  init(){

    }

    public static void showBannerActivity(){

    }

    /**
     * The container is created on the first show and kept across later banners.
     * AdsManager.oppenCLOSE_BANNER and onAdClose empty it.
     */
    public static RelativeLayout mBannerContainerLayout;

    /**
     * Replaced by a new object on every loadAndShow call, so only the latest ad is reachable.
     */
    public static MobgiBannerAd mMobgiBannerAd;

    /**
     * Reads the default display's metrics from the Unity activity's WindowManager.
     */
    public static int getScreenWidth() {
        WindowManager win = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display dis = win.getDefaultDisplay();
        dis.getMetrics(metrics);
        return metrics.widthPixels; //宽度,单位像素
    }

    public static int getScreenHeight() {
        WindowManager win = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display dis = win.getDefaultDisplay();
        dis.getMetrics(metrics);
        return metrics.heightPixels; //高度,单位像素
    }
    /**
     * Does nothing while no ad has been created. Its listener only logs, so a successful load
     * still shows nothing.
     */
    public static void load() {
        if (mMobgiBannerAd != null) {
            mMobgiBannerAd.loadAd(new MobgiBannerAd.AdLoadListener() {

                @Override
                public void onAdLoaded(String blockId) {
                    //广告缓存请求成功的回调
                    Log.v("MobgiAds_AppBlockConfig", "onAdLoaded " + blockId);
                }

                @Override
                public void onAdLoadFailed(String blockId, int errorCode, String msg) {
                    Log.v("MobgiAds_AppBlockConfig", "onAdLoadFailed " + blockId+" "+errorCode+" "+msg);
                }
            });
        }
    }

    /**
     * Needs mMobgiBannerAd to be set. Without it, a toast is the only result.
     */
    public static void show() {
        if (mMobgiBannerAd == null) {
            showToast("No init bannerAd");
            return;
        }
        // The container is added once with bottom and centre-horizontal gravity, and later calls
        // reuse it so containers do not pile up.
        if (mBannerContainerLayout == null) {
            mBannerContainerLayout = new RelativeLayout(UnityPlayerActivity.activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            UnityPlayerActivity.activity.addContentView(mBannerContainerLayout, layoutParams);
        }
        // If the ad has not finished loading, a toast is shown and nothing is displayed.
        if (mMobgiBannerAd.isReady()) {
            mMobgiBannerAd.showAd(mBannerContainerLayout, new MobgiBannerAd.AdInteractionListener() {

                @Override
                public void onAdClicked(String blockId) {
                    Log.v("MobgiAds_AppBlockConfig", "onAdClicked");
                    showToast("onAdClicked [blockId = " +blockId+ "]");
                }

                @Override
                public void onAdDisplay(String blockId) {
                    Log.v("MobgiAds_AppBlockConfig", "onAdDisplay");
                    showToast("onAdDisplayed [blockId = " +blockId+ "]");
                }

                @Override
                public void onAdClose(String blockId) {
                    Log.v("MobgiAds_AppBlockConfig", "onAdClose");
                    showToast("onAdClose [blockId = " +blockId+ "]");
                    // Clears the container when the user closes the banner.
                    mBannerContainerLayout.removeAllViews();
                }

                @Override
                public void onAdError(String blockId, int errorCode, String msg) {
                    Log.v("MobgiAds_AppBlockConfig", "onAdError");
                    showToast("onAdError [blockId=" +blockId+ " ,errorCode="+errorCode+", msg="+msg+"]");
                }
            });
        } else {
            showToast("Ad isn't ready");
        }
    }

    public static void loadAndShow(){
        // The width is the px2dp value of the screen width halved by integer division, and the
        // height is 50. If px2dp returns 361, the banner is asked for 180 by 50.
        AdSlot adSlot = new AdSlot.Builder()
                                  .setBlockId(Constants.POS_ID_BANNER)
                         // 广告宽高，单位dp
                                .setExpressViewAcceptedSize(Utils.px2dp(UnityPlayerActivity.activity, Utils.getScreenWidth(UnityPlayerActivity.activity)) / 2, 50)
                                .build();
        mMobgiBannerAd = MobgiBannerAd.create(UnityPlayerActivity.activity, adSlot);
        if (mMobgiBannerAd != null) {
            mMobgiBannerAd.loadAd(new MobgiBannerAd.AdLoadListener() {
                @Override
                public void onAdLoaded(String blockId) {
                    // show is called from the load callback, so it runs only after this ad has
                    // loaded.
                    showToast("LoadSuccessful [blockId= " + blockId + "]");
                    show();
                }

                @Override
                public void onAdLoadFailed(String blockId, int errorCode, String msg) {
                    showToast("onAdError [blockId=" + blockId + " ,errorCode=" + errorCode + ", msg=" + msg + "]");
                }
            });
        }

    }
    /**
     * Hands the toast to RunUtil.runOnUiThread instead of showing it directly. msg is final so
     * that the anonymous Runnable can capture it.
     */
    public static void showToast(final String msg) {
        RunUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UnityPlayerActivity.activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
