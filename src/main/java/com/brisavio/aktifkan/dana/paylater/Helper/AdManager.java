/*
 * Shows banner and interstitial ads from four networks (Facebook, AdMob, AppLovin MAX and Vungle),
 * falling back from one network to the next when one has no ad. Every public method first copies
 * the unit ids saved through SharedPrefManager into the fields. Interstitials are loaded up front
 * by loadInterstitialAds and held in fields. They are shown through a chain that tries Facebook,
 * then AdMob, then MAX, and finally asks Vungle to load and play. Banners run the chain Facebook,
 * AdMob, MAX, where each step is started by the previous network's failure. A counter in
 * SharedPrefManager decides how often showInterstitialAds actually reaches the chain.
 */
package com.brisavio.aktifkan.dana.paylater.Helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.brisavio.aktifkan.dana.paylater.models.Ads;
import com.brisavio.aktifkan.dana.paylater.storages.SharedPrefManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.concurrent.TimeUnit;

public class AdManager {

    private final String TAG = "WelcomeActivity";

    /**
     * These defaults hold only until loadAds overwrites them from the saved Ads record, which each
     * public method does before building any ad.
     */
    String reward = "tes";
    String banner = "Ban";
    String inter = "inter";

    String fan_id = "fanid";
    String fan_banner = "fanbanner";
    String fan_inter = "faninter";

    String max_id = "maxid";
    String max_banner = "maxbanner";
    String max_inter = "maxinter";

    String vungle_id = "vungleid";
    String vungle_inter = "vungleinter";


    /**
     * Holds the loaded AdMob interstitial, or null when none is ready. It is set on load and
     * cleared once shown or when a load fails, and that null state is what showAdmobInterstitialAd
     * tests.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Stays null until loadFanInterstitialAds runs, which is why showFanInterstitialAds checks it
     * for null.
     */
    private InterstitialAd fanInterstitialAd;
    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive MAX load failures and sets the retry delay; a successful load resets it
     * to zero.
     */
    private int retryAttempt;

    /**
     * The stored record is read again on every call, so ids changed in preferences take effect on
     * the next public call.
     */
    private void loadAds(Context ctx){
        Ads ads = SharedPrefManager.getInstance(ctx).getAds();
        banner = ads.getBanner();
        inter = ads.getInterst();
        reward = ads.getRewards();

        fan_id = ads.getFan_id();
        fan_banner = ads.getFan_banner();
        fan_inter = ads.getFan_inter();

        max_id = ads.getMax_id();
        max_banner = ads.getMax_banner();
        max_inter = ads.getMax_inter();

        vungle_id = ads.getVungle_id();
        vungle_inter = ads.getVungle_inter();
    }

    /**
     * Starts all four interstitial loads at once rather than one after another, so each network
     * can have an ad ready when the show chain reaches it. The context must be an Activity because
     * the MAX load casts it.
     */
    public void loadInterstitialAds(Context context){
        loadAds(context);
        loadMaxInterstitialAds(context);
        loadFanInterstitialAds(context);
        loadAdmobInterstitialAds(context);
        loadVungleInterstitialAds(context);
    }

    /**
     * An ad is shown only when SharedPrefManager.click() returns 2 or more, after which count
     * stores 0; otherwise count stores the returned value, so the ad frequency depends on what
     * click() returns. For example, a return of 1 stores 1 and shows nothing, while a return of 2
     * runs the show chain and stores 0.
     */
    public void showInterstitialAds(Context context){
        loadAds(context);
        int click = SharedPrefManager.getInstance(context).click();
        if (click >= 2){
            showFanInterstitialAds(context);
            SharedPrefManager.getInstance(context).count(0);
        } else {
            SharedPrefManager.getInstance(context).count(click);
        }
    }

    /**
     * Bypasses the click counter and goes straight into the show chain.
     */
    public void showGameInterstitialAds(Context context){
        loadAds(context);
        showFanInterstitialAds(context);
    }

    /**
     * Starts the banner chain; each fallback adds its own view to the same layout.
     */
    public void showBannerAds(Context context, RelativeLayout ads_banner){
        loadAds(context);
        loadFanBannerAds(context, ads_banner);
    }

    private void loadFanBannerAds(Context context, RelativeLayout ads_banner){
        // BANNER_HEIGHT_50 is a fixed banner 50 dp tall.
        AdView adView = new AdView(context, fan_banner, AdSize.BANNER_HEIGHT_50);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error moves on to AdMob in the same layout; the Facebook view stays
                // attached.
                loadAdmobBannerAds(context, ads_banner);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The view is attached before loading starts, so the ad appears in place once it arrives.
        ads_banner.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }
    private void loadAdmobBannerAds(Context ctx, RelativeLayout ads_relative){
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(ctx);
        // FULL_BANNER is a fixed size, not the adaptive size that Helper.getAdSize computes.
        adView.setAdSize(com.google.android.gms.ads.AdSize.FULL_BANNER);
        adView.setAdUnitId(banner);
        adView.loadAd(adRequest);
        ads_relative.addView(adView);

        adView.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                // MAX is the last banner step; a MAX failure has no further fallback.
                loadMaxBannerAds(ctx, ads_relative);
            }
        });
    }
    private void loadMaxBannerAds(Context context, RelativeLayout ads_relative){
        MaxAdView adView = new MaxAdView(max_banner, context);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 90 is in raw pixels, not dp, so the on-screen height changes with screen density.
        int heightPx = 90;
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, Gravity.BOTTOM));
        ads_relative.addView(adView);
        adView.loadAd();
    }

    private void loadFanInterstitialAds(Context context){
        // Each call builds a new ad object and replaces the field.
        fanInterstitialAd = new InterstitialAd(context, fan_inter);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "FAN Interstitial di load lagi");
                // Reloads into the same object after dismissal, so the next show finds a fresh ad.
                fanInterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "FAN Interstitial fail to show");
                // Any Facebook error starts an AdMob load, which replaces interstitialAd with the
                // new result when it arrives.
                loadAdmobInterstitialAds(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "FAN Interstitial is loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = fanInterstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        fanInterstitialAd.loadAd(interstitialLoadAdConfig);
    }
    private void loadAdmobInterstitialAds(Context context) {

        // The ad comes back through the callback, not as a return value, so interstitialAd stays
        // null until onAdLoaded runs.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, inter, Helper.getAdRequest(),
             new InterstitialAdLoadCallback() {
                 @Override
                 public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                     interstitialAd = ad;
                     interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                         @Override
                         public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                             super.onAdFailedToShowFullScreenContent(adError);
                         }

                         @Override
                         public void onAdShowedFullScreenContent() {
                             super.onAdShowedFullScreenContent();
                             // Cleared as soon as the ad is on screen so the same object is not
                             // shown twice; until the reload below completes, later shows fall
                             // through to MAX.
                             interstitialAd = null;
                         }

                         @Override
                         public void onAdDismissedFullScreenContent() {
                             super.onAdDismissedFullScreenContent();
                             // Loads a replacement once the user closes the ad.
                             loadAdmobInterstitialAds(context);
                         }

                         @Override
                         public void onAdImpression() {
                             super.onAdImpression();
                         }
                     });
                 }
                 @Override
                 public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                     Log.i(TAG, loadAdError.getMessage());
                     // No retry happens here, so the field stays null until another load starts,
                     // for example through the Facebook error path or the next loadInterstitialAds
                     // call.
                     interstitialAd = null;

                     Log.d(TAG, "failed to load AdMob Interstitial, retry to load FAN Interstitial");

                 }
             });
    }
    private void loadMaxInterstitialAds(Context context){
        // Throws ClassCastException if context is not an Activity; the isDestroyed check in the
        // retry relies on the same cast.
        maxInterstitialAd = new MaxInterstitialAd(max_inter, (Activity)context);

        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Resetting the counter means the next failure waits 2 s again.
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Preloads the next ad once the shown one is closed.
                maxInterstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // Exponential backoff: the delay is 2^min(6, retryAttempt) seconds, so failures
                // give 2 s, 4 s, 8 s and so on, capped at 64 s from the sixth consecutive failure
                // onward. The retries end once the Activity is destroyed, so they do not keep it.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

                // new Handler() binds to the Looper of the thread running this callback, so the
                // retry runs on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!((Activity) context).isDestroyed()) {
                            maxInterstitialAd.loadAd();
                        }
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display also triggers a reload, so isReady can become true again.
                maxInterstitialAd.loadAd();
            }
        });
        maxInterstitialAd.loadAd();
    }
    private void loadVungleInterstitialAds(Context ctx){
        // Only initialises the SDK with the app id, and init errors are ignored. No ad is cached
        // here; loading happens in showVungleInterstitialAds.
        Vungle.init(vungle_id, ctx.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(VungleException exception) {

            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {
                // Callback notifying that ad is available for the auto-cached placement
            }
        });
    }

    private void showFanInterstitialAds(Context context){
        // Shows only a fully loaded ad; the null check covers calls made before
        // loadInterstitialAds.
        if (fanInterstitialAd != null && fanInterstitialAd.isAdLoaded()) {
            fanInterstitialAd.show();
            // Each successful show stores 0 through count, the same reset showInterstitialAds
            // performs.
            SharedPrefManager.getInstance(context).count(0);
        } else {
            showAdmobInterstitialAd(context);
        }
    }
    private void showAdmobInterstitialAd(Context ctx) {
        SharedPrefManager.getInstance(ctx).click();
        if (interstitialAd != null) {
            interstitialAd.show((Activity) ctx);
            SharedPrefManager.getInstance(ctx).count(0);
        } else {
            // With no AdMob ad ready, the chain moves on to MAX.
            showMaxInterstitialAds(ctx);
        }
    }
    private void showMaxInterstitialAds(Context ctx){
        SharedPrefManager.getInstance(ctx).click();
        // maxInterstitialAd is set only by loadMaxInterstitialAds, so that method must have run
        // before the chain gets here.
        if ( maxInterstitialAd.isReady() ) {
            maxInterstitialAd.showAd();
            SharedPrefManager.getInstance(ctx).count(0);
        } else {
            showVungleInterstitialAds(ctx);
        }
    }
    private void showVungleInterstitialAds(Context ctx){
        SharedPrefManager.getInstance(ctx).click();

        // Vungle loads on demand, so playback happens asynchronously after the load finishes; a
        // load error ends the chain with nothing shown.
        Vungle.loadAd(vungle_inter, new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                // A successful load does not start playback by itself, so playability is checked
                // and the ad is played here.
                if (Vungle.canPlayAd(vungle_inter)) {
                    Vungle.playAd(vungle_inter, null, null);
                    SharedPrefManager.getInstance(ctx).count(0);
                }
            }

            @Override
            public void onError(String id, VungleException cause) {
            }
        });
        // Runs right away, before the load callback, so the counter is reset whether or not Vungle
        // plays.
        SharedPrefManager.getInstance(ctx).count(0);
    }


}
