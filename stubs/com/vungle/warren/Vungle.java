// Stand-in for the Vungle SDK (com.vungle.warren), which is not served here and whose ad service is
// not reached: only the members that AdManager calls. No ad ever fills.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

/** Init and loads fail and report onError on the main looper; no placement can play. */
public class Vungle {

    public static void init(String appId, Context context, final InitCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new VungleException("No ad service is reached"));
            }
        });
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(placementId, new VungleException("No ad for placement " + placementId));
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    /** Never reached: no placement can play. AdManager passes null for both options. */
    public static void playAd(String placementId, Object config, Object callback) {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
