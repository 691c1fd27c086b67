// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here and
// whose ad service is not reached: only the members that AdManager and Helper call. No ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size; only its width in dp is kept. */
public class AdSize {
    public static final AdSize FULL_BANNER = new AdSize(468);

    private final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
