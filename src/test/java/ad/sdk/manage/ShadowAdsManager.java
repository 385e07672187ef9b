package ad.sdk.manage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Unity engine's side of AdsManager's native methods (the engine is not rebuilt):
 * records and prints what the ad layer hands to the engine.
 */
@Implements(AdsManager.class)
public class ShadowAdsManager {
    public static String lastCallback;

    @Implementation
    protected static void doAdsCallback(int adsType, int adsIndex, boolean adsResult) {
        lastCallback = "doAdsCallback(" + adsType + ", " + adsIndex + ", " + adsResult + ")";
        System.out.println("engine: " + lastCallback);
    }
}
