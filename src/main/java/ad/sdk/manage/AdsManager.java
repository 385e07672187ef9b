/*
 * Carries ad requests from native code to the Mobgi ad classes and runs them on the handler's
 * thread. adsInit must run first: it takes the Unity activity as context, builds the handler and
 * creates the interstitial and reward-video objects. sendAds stores the request's type and index
 * in static fields and posts a message whose what is the ADS_TYPE ordinal. JniAdsHandler maps that
 * ordinal back to an action. The native methods carry results back, and the reward-video listener
 * calls doAdsCallback with the stored AdsIndex.
 */
package ad.sdk.manage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;

import java.lang.ref.WeakReference;

/**
 * Routes ad requests onto the handler's thread. Each message is handled as the type that its own
 * sendAds call put in msg.what.
 */
public class AdsManager {
    /**
     * Stays null until adsInit runs, so sendAds must not be called before adsInit.
     */
    public static  Handler handler;
    /**
     * The constant order is the message code, because values()[type] turns the native int into an
     * action: 0 opens the banner and 3 plays the video. Reordering the constants changes which
     * action each int selects.
     */
    public static enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    };

    /**
     * Holds the last request's type and index. Each sendAds overwrites them, and AdsIndex is read
     * later, when the video is dismissed.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;
    public static final int MSG_TYPE_ADS = 0;

    public static  Context context;
    public static void adsInit(){
        context = UnityPlayerActivity.activity;
        handler = new JniAdsHandler((UnityPlayerActivity) context);
        InterstitialActivity.init();
        rewardActivty.init();
    }
    public static class JniAdsHandler extends Handler {
        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        public void handleMessage(Message msg) {
           // A what outside 0..6 throws ArrayIndexOutOfBoundsException here on the handler thread.
           switch (ADS_TYPE.values()[msg.what]){
               case ADS_OPEN_BANNER:
                   oppenBanner();
                   break;
               case ADS_CLOSE_BANNER:
                   oppenCLOSE_BANNER();
                   break;
               case ADS_PLAQUE:
                   oppenADS_PLAQUE();
                   break;
               case ADS_VIDEO:
                   oppenADS_VIDEO();
                   break;
               case  ADS_NATIVE:
                    oppenADS_NATIVE();
                   break;
               case  ADS_CLOSE_NATIVE:
                   oppenADS_CLOSE_NATIVE();
                   break;
               case ADS_FIVESTAR:
                   // Opens the store listing with ACTION_VIEW on a market URI, using the static
                   // context set in adsInit.
                   Intent intent = new Intent();
                   intent.setAction(Intent.ACTION_VIEW);
                   intent.setData(Uri.parse("market://details?id=com.td.jehb.nearme.gamecenter"));
                   context.startActivity(intent);
                   break;
           }
        }
    }
    public static int bannerOpenCount = 0;

    public static void oppenBanner(){
        Log.e("oppenBanner","1");
        // The counter starts at 0 and is incremented before the test, so calls 5, 10, 15 and so on
        // show the interstitial.
        ++bannerOpenCount;
        // every fifth call shows an interstitial instead of the banner
        if(bannerOpenCount%5==0){
            InterstitialActivity.showInterstitialActivity();
        }else{
            BannerActivity.loadAndShow();
        }


    }

    /**
     * isShowBanner starts true, so the first plaque request only clears the flag. Every later
     * request tries to show the interstitial.
     */
    public static void oppenADS_PLAQUE(){
        Log.e("oppenADS_PLAQUE","1");
        if(isShowBanner){
            isShowBanner=false;
        }
        else{
            InterstitialActivity.showInterstitialActivity();
        }
    }
    public static void oppenADS_VIDEO(){
        Log.e("oppenADS_VIDEO","1");
        rewardActivty.showInterstitialActivity();
    }
    public static void oppenADS_Full_VIDEO(){
        Log.e("oppenADS_VIDEO","1");
    }
    /**
     * The container exists only after BannerActivity.show has created it once. Removing its views
     * hides the banner and keeps the container for reuse.
     */
    public static void oppenCLOSE_BANNER(){
        if (BannerActivity.mBannerContainerLayout != null) {
            BannerActivity.mBannerContainerLayout.removeAllViews();
        }
    }
    public static boolean isShowBanner = true;
    public static boolean isShowVideo = false;
    public static void oppenADS_NATIVE(){

    }
    public static void playAds(){

    }
    public static void oppenADS_NATIVEsmall() {

    }

    public static void oppenADS_NATIVEBig() {

    }
    public static void oppenADS_CLOSE_NATIVE(){

    }
    /**
     * These are implemented in native code, and doAdsCallback is the route by which ad results
     * reach it.
     */
    public static native void setAdsSwitch(int ads_type, int color, boolean isLast);
    public static native void setCPSwitchValue(String País);
    public static native void doAdsCallback(int ADS_Type, int ads_index, boolean adsResult);
    public static native void setNativeAdsPos(int px, int py);
    /**
     * Example: sendAds(3, 2) sets AdsType to ADS_VIDEO and AdsIndex to 2, then posts what=3. The
     * fields are set on the caller's thread before the message is queued.
     */
    public static void sendAds(int type, int index) {
        Message msg = new Message();
        msg.what = type;
        AdsType = AdsManager.ADS_TYPE.values()[type];
        AdsIndex = index;
        handler.sendMessage(msg);
    }
}
