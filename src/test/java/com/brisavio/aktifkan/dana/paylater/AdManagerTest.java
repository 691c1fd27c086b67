/*
 * Robolectric tests of AdManager. Setup resets the SharedPrefManager singleton, opens a
 * CekActivity as host, saves an Ads record and starts interstitial loading. The tests check the
 * logged load failures and the MAX retry delays, the click counter that gates interstitials, and
 * the order in which banner views are added.
 */
package com.brisavio.aktifkan.dana.paylater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.brisavio.aktifkan.dana.paylater.Helper.AdManager;
import com.brisavio.aktifkan.dana.paylater.models.Ads;
import com.brisavio.aktifkan.dana.paylater.storages.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    CekActivity activity;
    SharedPrefManager prefs;
    /**
     * JUnit makes a new test instance for each method, so every test starts with a fresh
     * AdManager.
     */
    AdManager adManager = new AdManager();

    @Before
    public void start() throws Exception {
        // Without this reset, SharedPrefManager would keep the Context of an earlier test's
        // activity.
        AppTestSupport.resetPrefs();
        activity = Robolectric.buildActivity(CekActivity.class, new Intent().putExtra("link", "https://www.example.com")).setup().get();
        prefs = SharedPrefManager.getInstance(activity);
        // The second id, "i-stored", is the value the load test looks for in the logged messages.
        prefs.saveAds(new Ads("b", "i-stored", "r", "fid", "fb", "fi", "mid", "mb", "mi", "vid", "vi"));
        adManager.loadInterstitialAds(activity);
    }

    @Test
    public void loadStartsEveryNetworkWithTheStoredIds() {
        // Runs the queued main-looper tasks, so the failure callbacks write their log lines before
        // the counts are taken.
        shadowOf(Looper.getMainLooper()).idle();
        long fanFailures = ShadowLog.getLogsForTag("WelcomeActivity").stream()
                .filter(log -> log.msg.equals("FAN Interstitial fail to show")).count();
        long admobFailures = ShadowLog.getLogsForTag("WelcomeActivity").stream()
                .filter(log -> log.msg.contains("i-stored")).count();
        assertEquals(1, fanFailures);
        assertEquals(2, admobFailures);
        // MAX retries its failed load after 2 s, then after 4 s.
        assertEquals(Duration.ofSeconds(2), nextTaskIn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ofSeconds(4), nextTaskIn());
    }

    /**
     * Time left until the next main-looper task: its scheduled uptime minus the current uptime.
     */
    private static Duration nextTaskIn() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().minusMillis(SystemClock.uptimeMillis());
    }

    @Test
    public void interstitialShowsOnEverySecondClickAndGameOnEveryCall() {
        // Trace: click returns 1, a show leaves the counter alone, click returns 2, and the show
        // at 2 resets it, so the next click returns 1.
        assertEquals(1, prefs.click());
        adManager.showInterstitialAds(activity);
        assertEquals(2, prefs.click());
        adManager.showInterstitialAds(activity);
        assertEquals(1, prefs.click());

        // With the counter set through count(4), one game show still leaves the next click at 1.
        prefs.count(4);
        adManager.showGameInterstitialAds(activity);
        assertEquals(1, prefs.click());
    }

    @Test
    public void bannerFallsFromFanToAdmobToMax() {
        RelativeLayout layout = new RelativeLayout(activity);
        // The FAN banner is added synchronously, before any load result arrives.
        adManager.showBannerAds(activity, layout);
        assertTrue(layout.getChildAt(0) instanceof com.facebook.ads.AdView);
        // After the queued load results run, an AdMob view and then a MAX view are added after the
        // FAN view, and the earlier views stay in place, giving three children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, layout.getChildCount());
        assertTrue(layout.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
        assertTrue(layout.getChildAt(2) instanceof MaxAdView);
    }
}
