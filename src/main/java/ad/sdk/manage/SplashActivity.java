/*
 * Shows the launch screen with a Mobgi splash ad. onCreate sets the splash layout, stores this
 * instance in the static field and starts SDK initialisation with the app key. When initialisation
 * succeeds, a MobgiSplashAd is built in the container view with this activity as its listener. The
 * listener's dismiss and failure callbacks, and an initialisation error, all end in next.
 */
package ad.sdk.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import com.AW.FillBlock.UnityPlayerActivity;
import com.akls.xfjhc.R;
import com.mobgi.IMobgiAdsListener;
import com.mobgi.MobgiAds;
import com.mobgi.MobgiAdsError;
import com.mobgi.MobgiSplashAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Launch screen. It initialises Mobgi and shows the splash ad, then starts UnityPlayerActivity
 * when the ad is dismissed or fails, or when the initialisation fails.
 */
public class SplashActivity  extends Activity implements IMobgiAdsListener {
    /**
     * The static reference is used by next and the init callback. onCreate sets it before
     * fetchSplashAd, so it is set by the time those run.
     */
    public static SplashActivity activity ;
    private static final String TAG = Constants.TAG + SplashActivity.class.getSimpleName();
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private MobgiSplashAd mMobgiSplashAd;
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        fetchSplashAd();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and home key events, so back cannot close the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calling finish after the start removes the splash screen from the back stack, so back from
     * the game does not return to it.
     */
    private void next() {
        Intent intent = new Intent(activity, UnityPlayerActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }


    @Override
    public void onAdsReady(String s) {
        Log.d(TAG, "onAdsReady");
    }

    @Override
    public void onAdsPresent(String s) {
        Log.d(TAG, "onAdsPresent");
    }

    @Override
    public void onAdsClick(String s) {
        Log.d(TAG, "onAdsPresent");
        Toast.makeText(this, "开屏广告被点击", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdsDismissed(String s, MobgiAds.FinishState finishState) {
        Log.d(TAG, "onAdsDismissed: " + finishState);
        next();
    }

    @Override
    public void onAdsFailure(String s, MobgiAdsError mobgiAdsError, String errorMsg) {
        Log.d(TAG, "onAdsFailure: " + mobgiAdsError + "   " + errorMsg);
        // The isFinishing check skips the hand-off when this activity is already finishing, so the
        // game is not started a second time.
        if(!this.isFinishing()) {
            next();
        }
    }

    private void fetchSplashAd() {
            //step1:initialize SDK
            MobgiAds.init(getContext(), Constants.APP_KEY , new MobgiAds.InitCallback() {
                @Override
                public void onSuccess() {
                    //step2:create the splash object
                    ViewGroup container = activity.findViewById(R.id.container);
                    // The ad is created only after initialisation succeeds. Its events reach the
                    // IMobgiAdsListener methods above.
                    mMobgiSplashAd = new MobgiSplashAd(SplashActivity.this, container, Constants.POS_ID_SPLASH, SplashActivity.this);
                }

                @Override
                public void onError(Throwable throwable) {
                    next();
                }
            });
    }
    /**
     * Passes the activity itself as the context for MobgiAds.init.
     */
    private Context getContext() {
        return this;
    }
}
