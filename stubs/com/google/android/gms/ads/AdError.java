// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here and
// whose ad service is not reached: only the members that AdManager and Helper call. No ad ever fills.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
