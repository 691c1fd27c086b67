/*
 * Builds the main screen: a toolbar, a ViewPager of three fragments tied to a TabLayout, a
 * horizontal category strip, and a background fetch of ad ids. Both requests are enqueued after
 * the views are set up. Their callbacks arrive on the main thread through ApiClient's executor, so
 * they can touch nicheList and the adapter directly. Tapping a category opens TagsActivity with
 * that Niche as the "niche" extra.
 */
package com.brisavio.aktifkan.dana.paylater;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisavio.aktifkan.dana.paylater.Adapters.CategoryAdapter;
import com.brisavio.aktifkan.dana.paylater.api.AdsResponse;
import com.brisavio.aktifkan.dana.paylater.api.ApiClient;
import com.brisavio.aktifkan.dana.paylater.api.NicheResponse;
import com.brisavio.aktifkan.dana.paylater.fragments.DiscoverFragment;
import com.brisavio.aktifkan.dana.paylater.fragments.HomeFragment;
import com.brisavio.aktifkan.dana.paylater.fragments.RecomendationFragment;
import com.brisavio.aktifkan.dana.paylater.models.Niche;
import com.brisavio.aktifkan.dana.paylater.storages.SharedPrefManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: the app's categories above three feed tabs. It also fetches the ad ids that
 * AdManager reads.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order must match getItem: position 0 is Home, 1 is Discover, and any other position is
     * Recomendation. The array's length also sets the page count.
     */
    private static final String[] TABS = {"Home", "Discover", "Recomendation"};
    /**
     * This same list object is handed to CategoryAdapter, so the callback refills it in place and
     * notifies; pointing the field at a new list would leave the strip showing the old one.
     */
    List<Niche> nicheList = new ArrayList<>();
    CategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With this behavior only the visible page reaches RESUMED, and the other pages stop at
        // STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The pager calls this only when it needs a fragment for a page, so each call
                // builds a new one.
                if (position == 0) return new HomeFragment();
                if (position == 1) return new DiscoverFragment();
                return new RecomendationFragment();
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        loadCategories();
        loadAds();
    }

    private void loadCategories() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter exists before the request is enqueued, so the response callback always has
        // an adapter to notify.
        adapter = new CategoryAdapter(this, nicheList);
        adapter.setListener(new CategoryAdapter.NicheListener() {
            @Override
            public void onNicheSelected(Niche niche) {
                Intent intent = new Intent(MainActivity.this, TagsActivity.class);
                // Niche implements Serializable, so it goes into the intent through the
                // Serializable overload of putExtra.
                intent.putExtra("niche", niche);
                startActivity(intent);
            }
        });
        recycler.setAdapter(adapter);
        // The package name is the request argument, so the categories are asked for per app.
        ApiClient.getInstance(this).getApi().getCategories(getPackageName()).enqueue(new Callback<NicheResponse>() {
            @Override
            public void onResponse(Call<NicheResponse> call, Response<NicheResponse> response) {
                // A missing body or a null niche list leaves the strip unchanged, so on a first
                // load it stays empty.
                if (response.body() != null && response.body().getNiches() != null) {
                    // Clearing before addAll makes a repeated response replace the list instead of
                    // appending a second copy.
                    nicheList.clear();
                    nicheList.addAll(response.body().getNiches());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<NicheResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Stores the server's ad ids. A failure or an error answer leaves the stored ones.
     */
    private void loadAds() {
        ApiClient.getInstance(this).getApi().getAds(getPackageName()).enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                if (response.body() != null && !response.body().isError() && response.body().getAds() != null) {
                    // Nothing on this screen reads the saved ids; they stay in SharedPrefManager
                    // for later reads.
                    SharedPrefManager.getInstance(MainActivity.this).saveAds(response.body().getAds());
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
            }
        });
    }
}
