/*
 * Drives MainActivity under Robolectric against the content API started in start(). It checks the
 * category list on the main screen, the three tab feeds and loads that fail. Each feed is reached
 * through page(), which selects a ViewPager tab and finds that tab's fragment by the pager's tag.
 * feed() then checks the rows and the ArticleActivity launch. Shared prefs are reset before each
 * activity is built, so ad ids start at their defaults.
 */
package com.brisavio.aktifkan.dana.paylater;

import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.bindAll;
import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.labels;
import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.text;
import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisavio.aktifkan.dana.paylater.Adapters.ContentAdapter;
import com.brisavio.aktifkan.dana.paylater.models.Ads;
import com.brisavio.aktifkan.dana.paylater.models.Content;
import com.brisavio.aktifkan.dana.paylater.models.Niche;
import com.brisavio.aktifkan.dana.paylater.storages.SharedPrefManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    /**
     * The content API is started and prefs are reset before the activity is built, so its first
     * loads see both.
     */
    @Before
    public void start() throws Exception {
        AppTestSupport.startContentApi();
        AppTestSupport.resetPrefs();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTabsAndCategoriesAndStoresTheAdIds() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Recomendation", tabs.getTabAt(2).getText().toString());

        RecyclerView categories = activity.findViewById(R.id.recycler);
        // Waits for both categories and for the fetched ad ids: "a" is the default banner that
        // SharedPrefManagerTest reads from fresh prefs, so any other value means the ids were
        // saved.
        waitFor(() -> categories.getAdapter().getItemCount() == 2
                && !"a".equals(SharedPrefManager.getInstance(activity).getAds().getBanner()));
        Ads ads = SharedPrefManager.getInstance(activity).getAds();
        assertEquals("admob-banner-paylater", ads.getBanner());
        assertEquals("vungle-inter-paylater", ads.getVungle_inter());

        // Row 1 is the second category, Limits, and its click passes that Niche to TagsActivity
        // under "niche".
        List<RecyclerView.ViewHolder> rows = bindAll(categories);
        assertEquals("Activation", text(rows.get(0), R.id.text));
        rows.get(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Limits", ((Niche) next.getSerializableExtra("niche")).getTitle());
    }

    @Test
    public void eachFeedGroupsItsContentsAndOpensThem() throws Exception {
        // The home feed has three headers, each followed by its contents; feed() opens row 1,
        // "Paying on time".
        List<RecyclerView.ViewHolder> home = feed(0, "[Tips]", "Paying on time", "[News]", "Raising your limit",
                "[Guide]", "How to activate paylater", "Keep your account safe");
        // Row 5 is a content with a description and row 6 one without, so the desc view must
        // switch between them.
        assertEquals(View.VISIBLE, home.get(5).itemView.findViewById(R.id.desc).getVisibility());
        assertEquals(View.GONE, home.get(6).itemView.findViewById(R.id.desc).getVisibility());
        // Recycled for a content with a description, the row shows it again.
        ((ContentAdapter) home.get(6).getBindingAdapter()).onBindViewHolder(home.get(6), 5);
        assertEquals(View.VISIBLE, home.get(6).itemView.findViewById(R.id.desc).getVisibility());
        // Tabs 1 and 2 group the contents differently, and a title can appear under a different
        // header on another tab.
        feed(1, "[News]", "What changed this month", "Raising your limit", "[Guide]", "Reading your statement");
        feed(2, "[Tips]", "Keep your account safe", "[Bills]", "Reading your statement", "Paying on time",
                "[Apply]", "How to activate paylater");
    }

    @Test
    public void aFeedThatCannotLoadEndsItsSpinnerWithAMessage() throws Exception {
        AppTestSupport.whenLoadsFail(this::failToLoadEachFeed);
    }

    private void failToLoadEachFeed() throws Exception {
        // Rebuilds the activity, replacing the one from start(), so its feeds begin loading inside
        // whenLoadsFail.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Covers all three tabs in order; page() selects each tab before its failed load is
        // awaited.
        for (int tab = 0; tab < 3; tab++) {
            AppTestSupport.waitForFailedLoad(activity, page(tab));
        }
    }

    /** Shows the tab's feed, checks its rows and opens its first content row. */
    private List<RecyclerView.ViewHolder> feed(int tab, String... expected) throws Exception {
        View page = page(tab);
        RecyclerView recycler = page.findViewById(R.id.recycler);
        // Waits until the adapter holds exactly as many rows as labels given, so the labels must
        // list every header and content.
        waitFor(() -> recycler.getAdapter().getItemCount() == expected.length);
        // The spinner must be hidden once the rows have arrived.
        assertEquals(View.GONE, page.findViewById(R.id.progres).getVisibility());

        List<RecyclerView.ViewHolder> rows = bindAll(recycler);
        assertEquals(Arrays.asList(expected), labels(rows));
        // Row 1 must be a content, so expected[0] is a header and expected[1] is the title checked
        // in the article extra; feed(0, ...) opens "Paying on time".
        rows.get(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(expected[1], ((Content) next.getSerializableExtra("article")).getTitle());
        return rows;
    }

    private View page(int tab) throws Exception {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        // A tab's fragment may not exist until the pager has moved to it, so the lookup waits for
        // it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag(tab)) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag(tab)).getView();
    }

    private static String tag(int tab) {
        // Builds the tag FragmentPagerAdapter gives its fragments, the pager's view id plus the
        // page index, so tab 2's tag ends in ":2".
        return "android:switcher:" + R.id.view_pager + ":" + tab;
    }
}
