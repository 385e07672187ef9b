/*
 * Holds the Mobgi app key, the block id for each ad format and the log-tag prefix that the ad
 * classes read.
 */
package ad.sdk.manage;

public final class Constants {

    // Mobgi应用信息
    public static final String APP_KEY = "YOUR_MOBGI_APP_KEY";
    public static final String POS_ID_BANNER = "YOUR_BANNER_BLOCK_ID";
    public static final String POS_ID_NATIVE = "YOUR_NATIVE_BLOCK_ID";
    public static final String POS_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_BLOCK_ID";
    public static final String POS_ID_FEED_AD = "YOUR_FEED_AD_BLOCK_ID";
    public static final String POS_ID_SPLASH = "YOUR_SPLASH_BLOCK_ID";
    public static final String POS_ID_REWARD_VIDEO = "YOUR_REWARD_VIDEO_BLOCK_ID";
    /**
     * Unlike the others, these two are not final and can be reassigned at run time.
     */
    public static String POS_ID_EXPRESS_NATIVE = "YOUR_EXPRESS_NATIVE_BLOCK_ID";
    public static String POS_ID_FIXED_NATIVE = "YOUR_FIXED_NATIVE_BLOCK_ID";

    public static final String TAG = "Mobgi";

}
