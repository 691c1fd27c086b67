// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here and
// whose ad service is not reached: only the members that AdManager and Helper call. No ad ever fills.
package com.google.android.gms.ads;

/** A plain request with no extras. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
