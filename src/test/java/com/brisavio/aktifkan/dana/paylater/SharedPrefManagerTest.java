/*
 * Checks SharedPrefManager on freshly reset prefs. Ad ids read as defaults until an Ads is saved
 * and then read back field by field, while the theme flag and the click counter change only when
 * written.
 */
package com.brisavio.aktifkan.dana.paylater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brisavio.aktifkan.dana.paylater.models.Ads;
import com.brisavio.aktifkan.dana.paylater.storages.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefManagerTest {
    SharedPrefManager prefs;

    @Before
    public void start() throws Exception {
        // Prefs are reset first, so each test sees defaults rather than values saved by an earlier
        // test.
        AppTestSupport.resetPrefs();
        prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void adsFallBackToDefaultsThenKeepWhatIsSaved() {
        Ads defaults = prefs.getAds();
        assertEquals("a", defaults.getBanner());
        assertEquals("vin", defaults.getVungle_inter());

        prefs.saveAds(new Ads("b", "i", "r", "fid", "fb", "fi", "mid", "mb", "mi", "vid", "vi"));
        Ads saved = prefs.getAds();
        // The getters follow the constructor's argument order, so the joined string matches only
        // if each value lands in its own field; swapping any two fields would change it.
        String[] got = {saved.getBanner(), saved.getInterst(), saved.getRewards(), saved.getFan_id(), saved.getFan_banner(),
                saved.getFan_inter(), saved.getMax_id(), saved.getMax_banner(), saved.getMax_inter(), saved.getVungle_id(),
                saved.getVungle_inter()};
        assertEquals("b i r fid fb fi mid mb mi vid vi", String.join(" ", got));
    }

    @Test
    public void themeAndClickCounter() {
        assertFalse(prefs.getTheme());
        prefs.saveTheme(true);
        assertTrue(prefs.getTheme());

        // click() reads 1 on fresh prefs, and storing that value with count() makes the next
        // click() read 2.
        assertEquals(1, prefs.click());
        prefs.count(prefs.click());
        assertEquals(2, prefs.click());
    }
}
