/*
 * Displays one Content item received as the serializable "article" extra. Its title and subtitle
 * go into the toolbar, its content string is loaded as a URL into a WebView, and an optional
 * action button opens its link. The button opens CekActivity with the link plus an interstitial ad
 * when the item asks for an in-app web view, and otherwise hands the link to whatever app views
 * it. Back presses step through the WebView history before leaving.
 */
package com.brisavio.aktifkan.dana.paylater;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.brisavio.aktifkan.dana.paylater.Helper.AdManager;
import com.brisavio.aktifkan.dana.paylater.models.Content;

public class ArticleActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and again in loadWebView; onBackPressed relies on it being non-null.
     */
    private WebView webView;
    /**
     * Created in loadAds, which onCreate calls after loadData, so it is set before any button
     * click can reach showInterstitialAds.
     */
    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        webView = findViewById(R.id.webView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is routed to onBackPressed through onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadData();
        loadAds();
    }

    private void loadData() {
        AppCompatButton btnAction = findViewById(R.id.action);
        // Precondition: the launching intent carries a Content under "article"; without it c is
        // null and the calls below throw.
        Content c = (Content) getIntent().getSerializableExtra("article");
        getSupportActionBar().setTitle(c.getTitle());
        getSupportActionBar().setSubtitle(c.getSubtitle());
        // The content field is treated as a URL to load, not as HTML text.
        loadWebView(c.getContent());
        // The button is hidden when hasaction is false, but its text and listener are still set.
        btnAction.setVisibility(c.isHasaction() ? View.VISIBLE : View.GONE);
        btnAction.setText(c.getAction());
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c.isHaswebview()) {
                    Intent intent = new Intent(ArticleActivity.this, CekActivity.class);
                    intent.putExtra("link", c.getLink());
                    startActivity(intent);
                    adManager.showInterstitialAds(ArticleActivity.this);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(c.getLink()));
                    startActivity(intent);
                }
            }

        });
    }

    private void loadWebView(String url) {
        webView = findViewById(R.id.webView);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https pages itself.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                // Such a link goes to the app that takes it, and is dropped when no app does.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                // True keeps the WebView from navigating, whether or not an app took the link.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Reports whether a package with the given name is installed: getPackageInfo succeeds for
     * installed packages and throws NameNotFoundException otherwise.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else {
            // Leaving the screen clears cached pages and history before the activity finishes.
            webView.clearCache(true);
            webView.clearHistory();
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void loadAds() {
        RelativeLayout adMobView = findViewById(R.id.adMobView);
        adManager = new AdManager();
        adManager.showBannerAds(this, adMobView);
        adManager.loadInterstitialAds(this);
    }
}
