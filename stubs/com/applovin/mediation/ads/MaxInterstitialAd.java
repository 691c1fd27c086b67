// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which is not served here and whose ad
// service is not reached: only the members that AdManager calls. No ad ever fills.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Every load fails and reports onAdLoadFailed to the listener on the main looper. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Never reached: no ad is ever ready. */
    public void showAd() {
    }
}
