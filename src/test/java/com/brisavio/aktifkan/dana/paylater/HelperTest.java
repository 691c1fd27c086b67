/*
 * Robolectric tests of Helper's static utilities, each hosted by a CekActivity. They cover the
 * share intents for Twitter, Facebook and WhatsApp that point at the app's store page, the
 * clipboard, snackbars, the progress dialog, system bar styling and the adaptive banner size.
 */
package com.brisavio.aktifkan.dana.paylater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.brisavio.aktifkan.dana.paylater.Helper.Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    CekActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(CekActivity.class, new Intent().putExtra("link", "https://www.example.com")).setup().get();
    }

    /**
     * Returns the data URI of the next started intent and removes that intent from the recorded
     * ones.
     */
    private String nextStartedUrl() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void sharesOpenTwitterAndFacebookWithTheStorePage() {
        // The store page URL is built from the app's package id.
        String store = "https://play.google.com/store/apps/details?id=com.brisavio.aktifkan.dana.paylater";
        Helper.shareOnTwitter(activity);
        // startsWith is used because the Twitter URL carries more text after the url parameter.
        assertTrue(nextStartedUrl().startsWith("https://www.twitter.com/intent/tweet?url=" + store));
        Helper.shareOnFacebook(activity);
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + store, nextStartedUrl());
    }

    @Test
    public void whatsappShareFallsBackToItsStorePage() throws Exception {
        // checkActivities(true) makes an intent that no app resolves fail instead of being
        // recorded, so the fallback path is really taken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        // Only a browser for http links exists, with no WhatsApp, so the share opens WhatsApp's
        // store page over http instead.
        addActivity(new ComponentName("com.example.browser", "Browser"), web);
        Helper.shareOnWhatsapp(activity);
        assertEquals("http://play.google.com/store/apps/details?id=com.whatsapp", nextStartedUrl());

        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        // Once com.whatsapp takes text/plain ACTION_SEND, the share targets that package directly,
        // and its text ends with this app's store id.
        addActivity(new ComponentName("com.whatsapp", "Share"), send);
        Helper.shareOnWhatsapp(activity);
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.brisavio.aktifkan.dana.paylater"));
    }

    private void addActivity(ComponentName name, IntentFilter filter) {
        // Implicit startActivity only matches filters that carry CATEGORY_DEFAULT, so every filter
        // added here needs it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(name);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    @Test
    public void clipboardSnackbarAndProgressDialog() throws Exception {
        Helper.copyTextToClipboard(activity, "copied");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The application context is not an Activity. This call must not throw, and the later
        // lookup finds only the snackbar shown on the activity.
        Helper.showSnackBar(RuntimeEnvironment.getApplication(), "not an activity");
        Helper.showSnackBar(activity, "hello");
        // Snackbar shows through a posted task, so the looper is idled before the text is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("hello", snack.getText().toString());

        Helper.showProgressDialog(activity, "wait", false);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // A second show, as from an overlapping load, leaves no dialog that hide cannot reach.
        Helper.showProgressDialog(activity, "wait", false);
        Helper.hideProgressDialog(activity);
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void systemBarsAndAdSize() {
        Helper.setSystemBarColor(activity, R.color.colorPrimaryDark);
        // The expected value is colorPrimaryDark resolved to an opaque ARGB int.
        assertEquals(0xFF0D47A1, activity.getWindow().getStatusBarColor());
        Helper.setSystemBarLight(activity);
        int flags = activity.findViewById(android.R.id.content).getSystemUiVisibility();
        // Only the light-status-bar bit is masked out, because other visibility flags may also be
        // set.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The adaptive width is in dp: widthPixels divided by density, truncated. For example,
        // 1080 px at density 2.625 gives 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), Helper.getAdSize(activity).getWidth());
        assertNotNull(Helper.getAdRequest());
    }
}
