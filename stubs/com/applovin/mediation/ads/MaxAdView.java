// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which is not served here and whose ad
// service is not reached: only the members that AdManager calls. No ad ever fills.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

/** A plain View; with no listener given, a failed load has no one to tell. */
public class MaxAdView extends View {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
    }
}
