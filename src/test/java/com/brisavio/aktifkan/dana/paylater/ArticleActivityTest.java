/*
 * Robolectric tests of ArticleActivity, opened with a Content as the "article" extra. They cover
 * the title and subtitle in the action bar, the article URL in the WebView, the action button's
 * hand-off to CekActivity or to another app, how the WebViewClient routes links, and how back
 * walks the WebView history.
 */
package com.brisavio.aktifkan.dana.paylater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brisavio.aktifkan.dana.paylater.models.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    /**
     * Only the action and WebView flags vary between tests. The label "Check" and the check URL
     * are what the action button shows and sends.
     */
    private static ArticleActivity open(boolean hasaction, boolean haswebview) {
        Content content = new Content("Apply", "n1", "Activation", "c1", "Guide", "How to activate", "Step by step",
                "desk", "https://www.example.com/activate", null, null, hasaction, haswebview, "Check", "https://www.example.com/check");
        return Robolectric.buildActivity(ArticleActivity.class, new Intent().putExtra("article", content)).setup().get();
    }

    @Test
    public void showsTheArticleAndItsActionOpensTheLinkInCekActivity() {
        ArticleActivity activity = open(true, true);
        assertEquals("How to activate", activity.getSupportActionBar().getTitle());
        assertEquals("Step by step", activity.getSupportActionBar().getSubtitle());
        WebView webView = activity.findViewById(R.id.webView);
        // getLastLoadedUrl returns what loadUrl was last given, so this confirms that the
        // article's URL was loaded.
        assertEquals("https://www.example.com/activate", shadowOf(webView).getLastLoadedUrl());
        // Once the unfilled banners are in, the page keeps most of the window (Robolectric's
        // WebView takes its measure but not its frame, so the measure is read).
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(webView.getMeasuredHeight() > activity.getWindow().getDecorView().getHeight() / 2);

        View action = activity.findViewById(R.id.action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Check", ((android.widget.TextView) action).getText().toString());
        // getNextStartedActivity below removes the intent that this click started, so each check
        // reads a fresh one.
        action.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CekActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/check", next.getStringExtra("link"));

        // Building CekActivity from the very intent the click started shows that the link survives
        // the hand-off.
        CekActivity cek = Robolectric.buildActivity(CekActivity.class, next).setup().get();
        assertEquals("https://www.example.com/check", shadowOf((WebView) cek.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void withoutWebviewTheActionHandsTheLinkToAnotherApp() {
        // Both flags false: the action is hidden, but performClick still runs its handler, which
        // sends an ACTION_VIEW for the check link.
        ArticleActivity activity = open(false, false);
        View action = activity.findViewById(R.id.action);
        assertEquals(View.GONE, action.getVisibility());
        action.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("https://www.example.com/check"), next.getData());
    }

    @Test
    public void onlyWebLinksLoadInTheWebViewOthersGoToTheAppThatTakesThem() {
        ArticleActivity activity = open(true, true);
        WebView webView = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning false for an http link lets the WebView load that link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://www.example.com/next"));
        String link = "market://details?id=com.example";
        // With checkActivities on, an intent that no app resolves is not recorded as started. The
        // client still claims the market link, but no activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers an app that handles market links with the DEFAULT category, which implicit
        // intents require, so the same link now starts it.
        ComponentName store = new ComponentName("com.example.store", "Store");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, market);
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertEquals(Uri.parse(link), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backWalksTheWebViewHistoryBeforeLeaving() {
        ArticleActivity activity = open(true, true);
        WebView webView = activity.findViewById(R.id.webView);
        // Two history entries make canGoBack true for the first back press.
        shadowOf(webView).pushEntryToHistory("https://www.example.com/activate");
        shadowOf(webView).pushEntryToHistory("https://www.example.com/second");
        // The first back steps the WebView back one page and leaves the activity open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("https://www.example.com/activate", webView.getUrl());
        // With no history left, back clears the history and finishes the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(webView).wasClearHistoryCalled());
        assertTrue(activity.isFinishing());
    }
}
