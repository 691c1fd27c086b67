/*
 * Opens TagsActivity under Robolectric with a Niche in its intent. It checks that the niche's
 * title heads the action bar, that its contents list in order under headers, and that a row opens
 * ArticleActivity with that content. A second test repeats the same start inside whenLoadsFail and
 * awaits a failed load on the content view.
 */
package com.brisavio.aktifkan.dana.paylater;

import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.bindAll;
import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.labels;
import static com.brisavio.aktifkan.dana.paylater.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.aktifkan.dana.paylater.models.Content;
import com.brisavio.aktifkan.dana.paylater.models.Niche;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {

    @Test
    public void listsTheNichesContentsUnderNameHeaders() throws Exception {
        AppTestSupport.startContentApi();
        // The niche's title, not its id, becomes the action bar title.
        Intent intent = new Intent().putExtra("niche", new Niche("n2", "Limits", null));
        TagsActivity activity = Robolectric.buildActivity(TagsActivity.class, intent).setup().get();
        assertEquals("Limits", activity.getSupportActionBar().getTitle());

        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // There are five rows, two headers and three contents, and they are matched in order
        // below.
        waitFor(() -> recycler.getAdapter().getItemCount() == 5);
        List<RecyclerView.ViewHolder> rows = bindAll(recycler);
        assertEquals(Arrays.asList("[Apply]", "Raising your limit", "[Bills]", "Paying on time", "Reading your statement"),
                labels(rows));
        // The unfilled banners below leave the list most of the window.
        assertTrue(recycler.getHeight() > activity.getWindow().getDecorView().getHeight() / 2);

        // Row 4 is "Reading your statement", the last content, and its article extra must carry id
        // "c6".
        rows.get(4).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c6", ((Content) next.getSerializableExtra("article")).getId());
    }

    @Test
    public void aListThatCannotLoadEndsItsSpinnerWithAMessage() throws Exception {
        // failToLoad builds its own activity, so that activity's load runs inside whenLoadsFail.
        AppTestSupport.whenLoadsFail(TagsActivityTest::failToLoad);
    }

    private static void failToLoad() throws Exception {
        // The niche is the same one the passing test uses, so only the failing load differs.
        Intent intent = new Intent().putExtra("niche", new Niche("n2", "Limits", null));
        TagsActivity activity = Robolectric.buildActivity(TagsActivity.class, intent).setup().get();
        AppTestSupport.waitForFailedLoad(activity, activity.findViewById(R.id.content));
    }
}
