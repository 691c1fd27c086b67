// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here and
// whose ad service is not reached: only the members that AdManager and Helper call. No ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * An empty FrameLayout, so an unfilled banner takes no height. A load fails, and the failure
 * reaches the listener that is set when it is delivered on the main looper.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError("No ad for ad unit " + adUnitId));
            }
        });
    }
}
