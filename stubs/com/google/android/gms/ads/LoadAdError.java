// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here and
// whose ad service is not reached: only the members that AdManager and Helper call. No ad ever fills.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
