/*
 * Converts pixels to dp from the display density, rounding 75 px at density 2 to 38, and reads the
 * screen width in pixels.
 */
package ad.sdk.manage.utils;

import android.content.Context;

public class Utils {

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
