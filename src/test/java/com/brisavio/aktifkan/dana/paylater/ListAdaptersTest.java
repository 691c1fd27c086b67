/*
 * Robolectric tests that fetch lists synchronously from the local content API and feed them into
 * each list adapter. Each test binds every row of a plain RecyclerView and checks the shown texts
 * and what the listeners receive. Setup starts the API through AppTestSupport, which also rebuilds
 * ApiClient at base_url, before the activity and client are obtained.
 */
package com.brisavio.aktifkan.dana.paylater;

import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.bindAll;
import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.aktifkan.dana.paylater.Adapters.AppsAdapter;
import com.brisavio.aktifkan.dana.paylater.Adapters.ArticleAdapter;
import com.brisavio.aktifkan.dana.paylater.Adapters.CategoryAdapter;
import com.brisavio.aktifkan.dana.paylater.Adapters.NicheAdapter;
import com.brisavio.aktifkan.dana.paylater.api.ApiClient;
import com.brisavio.aktifkan.dana.paylater.api.ApiInterface;
import com.brisavio.aktifkan.dana.paylater.models.Apps;
import com.brisavio.aktifkan.dana.paylater.models.Article;
import com.brisavio.aktifkan.dana.paylater.models.Niche;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    CekActivity activity;
    ApiInterface api;
    RecyclerView recycler;
    /** What the listener was told: the item, and the option view when there is one. */
    List<Object> reported = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // This runs first because it clears the ApiClient singleton, so the getInstance call below
        // builds a client aimed at base_url.
        AppTestSupport.startContentApi();
        activity = Robolectric.buildActivity(CekActivity.class, new Intent().putExtra("link", "https://www.example.com")).setup().get();
        api = ApiClient.getInstance(activity).getApi();
        // The RecyclerView is never attached to a window. bindAll creates and binds holders
        // through the adapter directly instead of through layout.
        recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    /** Taps the row and then its option view, if it has one. */
    private void tap(RecyclerView.ViewHolder row) {
        // The row tap reports the item first. The option tap, when there is one, reports the item
        // and then the view.
        row.itemView.performClick();
        View option = row.itemView.findViewById(R.id.option);
        if (option != null) {
            option.performClick();
            // The option listener adds the view last, so the last entry must be this exact option
            // view.
            assertSame(option, reported.get(reported.size() - 1));
        }
    }

    /** The row at index shows title and subtitle, and its row and option taps both report item. */
    private void assertRowReports(int index, String title, String subtitle, Object item) {
        // bindAll binds every row, and the row at index is then checked.
        RecyclerView.ViewHolder row = bindAll(recycler).get(index);
        assertEquals(title, text(row, R.id.title));
        assertEquals(subtitle, text(row, R.id.subtitle));
        tap(row);
        // With an option view, reported holds [item, item, view], so its first two entries are the
        // item from the row tap and the item from the option tap.
        assertEquals(List.of(item, item), reported.subList(0, 2));
    }

    @Test
    public void appsFromTheApiInTheAppsList() throws Exception {
        // execute() runs the call synchronously on the test thread, so no callback or looper
        // idling is involved.
        List<Apps> apps = api.getApps().execute().body().getApps();
        AppsAdapter adapter = new AppsAdapter(activity, apps);
        adapter.setListener(new AppsAdapter.appListener() {
            public void onAppSelected(Apps app) { reported.add(app); }
            public void onOptionSelected(Apps app, View v) { reported.add(app); reported.add(v); }
        });
        recycler.setAdapter(adapter);
        // The expected texts are those of the second app the API returns.
        assertRowReports(1, "Loan Reader", "com.example.reader.loans", apps.get(1));
    }

    @Test
    public void articlesFromTheApiInTheArticleList() throws Exception {
        List<Article> articles = api.getArticles().execute().body().getArticles();
        ArticleAdapter adapter = new ArticleAdapter(activity, articles);
        adapter.setListener(new ArticleAdapter.ArticleListener() {
            public void onArticleSelected(Article article) { reported.add(article); }
            public void onMenuSelected(Article article, View v) { reported.add(article); reported.add(v); }
        });
        recycler.setAdapter(adapter);
        assertRowReports(2, "Comparing loans", "Loans", articles.get(2));
    }

    @Test
    public void nichesFromTheApiInTheNicheAndCategoryLists() throws Exception {
        List<Niche> niches = api.getNiches().execute().body().getNiches();
        NicheAdapter adapter = new NicheAdapter(activity, niches);
        adapter.setListener(new NicheAdapter.NicheListener() {
            public void onNicheSelected(Niche niche) { reported.add(niche); }
            public void onOptionSelected(Niche niche, View v) { reported.add(niche); reported.add(v); }
        });
        recycler.setAdapter(adapter);
        // For the third niche, this adapter shows n3 in its subtitle view.
        assertRowReports(2, "Loans", "n3", niches.get(2));

        CategoryAdapter categories = new CategoryAdapter(activity, niches);
        // NicheListener in CategoryAdapter has a single method, so a lambda can serve as the
        // listener.
        categories.setListener(niche -> reported.add(niche));
        recycler.setAdapter(categories);
        RecyclerView.ViewHolder row = bindAll(recycler).get(0);
        // A category row shows its text in R.id.text instead of a title and subtitle.
        assertEquals("Activation", text(row, R.id.text));
        // Category rows have no option view, so tap only clicks the row, and the last report is
        // the first niche.
        tap(row);
        assertSame(niches.get(0), reported.get(reported.size() - 1));
    }
}
