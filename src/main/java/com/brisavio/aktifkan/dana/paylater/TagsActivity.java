/*
 * Shows the contents of one Niche received as the serializable "niche" extra. onCreate sets up the
 * toolbar, then loadData prepares the list and sends an asynchronous request for the niche's
 * sub-categories, and loadAds prepares the banner and interstitial. A successful reply is grouped
 * by content name into sorted sections and flattened into header and content rows in itemList,
 * which the ContentAdapter displays. Tapping a row opens ArticleActivity with that Content and
 * shows an interstitial. Failures, including replies without a body, hide the progress bar and
 * show a snackbar.
 */
package com.brisavio.aktifkan.dana.paylater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.aktifkan.dana.paylater.Adapters.ContentAdapter;
import com.brisavio.aktifkan.dana.paylater.Helper.AdManager;
import com.brisavio.aktifkan.dana.paylater.Helper.Helper;
import com.brisavio.aktifkan.dana.paylater.api.ApiClient;
import com.brisavio.aktifkan.dana.paylater.api.ContentResponse;
import com.brisavio.aktifkan.dana.paylater.models.Content;
import com.brisavio.aktifkan.dana.paylater.models.ContentItem;
import com.brisavio.aktifkan.dana.paylater.models.HeaderItem;
import com.brisavio.aktifkan.dana.paylater.models.ListItem;
import com.brisavio.aktifkan.dana.paylater.models.Niche;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class TagsActivity extends AppCompatActivity {
    /**
     * The adapter's backing list: showContents rewrites it in place, so the adapter must keep this
     * same instance.
     */
    List<ListItem> itemList = new ArrayList<>();
    /**
     * Latest fetched contents, replaced wholesale on each successful reply.
     */
    List<Content> contentList = new ArrayList<>();
    ContentAdapter adapter;
    /**
     * Set by loadAds right after loadData, before any row can be tapped.
     */
    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadData();
        loadAds();
    }

    private void loadData() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Precondition: the intent carries a Niche under "niche"; its id selects which
        // sub-categories are requested.
        Niche niche = (Niche) getIntent().getSerializableExtra("niche");
        findViewById(R.id.title).setVisibility(View.GONE);
        getSupportActionBar().setTitle(niche.getTitle());
        ProgressBar progressBar = findViewById(R.id.progres);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContentAdapter(this, itemList);
        recycler.setAdapter(adapter);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks back on the main thread, so they can touch views.
        Call<ContentResponse> call = ApiClient.getInstance(this).getApi().getSubCategories(niche.getId());
        call.enqueue(new Callback<ContentResponse>() {
            @Override
            public void onResponse(Call<ContentResponse> call, Response<ContentResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A null body (non-2xx status) is a failed load.
                if (response.body() == null) {
                    // Routing through onFailure gives transport failures and bad statuses a single
                    // error path.
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<Content> contents = response.body().getContents();
                contentList.clear();
                contentList.addAll(contents);
                showContents(contentList);
            }

            // On failure the progress bar goes, the list stays empty and a message says so.
            @Override
            public void onFailure(Call<ContentResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Helper.showSnackBar(TagsActivity.this, getString(R.string.load_failed));
            }
        });
    }

    private void showContents(List<Content> contents) {
        itemList.clear();
        // For names "B", "A", "B" the map is A=[a], B=[b1, b2], so the rows become header A, a,
        // header B, b1, b2.
        Map<String, List<Content>> contentsMap = toMap(contents);

        for (String key : contentsMap.keySet()) {
            HeaderItem header = new HeaderItem(key);
            itemList.add(header);

            List<Content> sections = contentsMap.get(key);
            for (Content section : sections) {
                ContentItem sectionItem = new ContentItem(section);
                itemList.add(sectionItem);
            }
            // Called after each section is added, so the adapter is refreshed once per header.
            adapter.notifyDataSetChanged();
        }
        // The click listener is attached only once a reply has been shown.
        adapter.setListener(new ContentAdapter.ContentListener() {
            @Override
            public void onContentSelected(Content content) {
                Intent intent = new Intent(TagsActivity.this, ArticleActivity.class);
                intent.putExtra("article", content);
                startActivity(intent);
                adManager.showInterstitialAds(TagsActivity.this);
            }
        });
    }

    private Map<String, List<Content>> toMap(List<Content> list) {
        // TreeMap orders the section headers alphabetically by name rather than by arrival order;
        // a null name cannot be a key here and would throw.
        Map<String, List<Content>> contentMap = new TreeMap<>();
        for (Content c : list) {
            String header = c.getName();
            List<Content> contents = contentMap.get(header);
            // The first content with a given name creates its list; later ones with the same name
            // are appended in their original order.
            if (contents == null) {
                contents = new ArrayList<Content>();
                contentMap.put(header, contents);
            }
            contents.add(c);
        }
        return contentMap;
    }

    private void loadAds() {
        RelativeLayout adMobView = findViewById(R.id.adMobView);
        adManager = new AdManager();
        // The interstitial is loaded here in advance so it can be shown on a later row tap.
        adManager.loadInterstitialAds(this);
        adManager.showBannerAds(this, adMobView);
    }
}
