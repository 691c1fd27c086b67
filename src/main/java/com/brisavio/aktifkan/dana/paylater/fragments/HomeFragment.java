/*
 * Shows the main content feed as one list of category headers, each followed by its articles.
 * onViewCreated starts the asynchronous getContents request through loadArticle and then prepares
 * an interstitial ad. On success the items are copied into contentList. showContents then uses
 * toMap to turn them into header and content rows in itemList. Tapping a row opens ArticleActivity
 * with that Content and then asks the AdManager to show the interstitial.
 */
package com.brisavio.aktifkan.dana.paylater.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.aktifkan.dana.paylater.Adapters.ContentAdapter;
import com.brisavio.aktifkan.dana.paylater.ArticleActivity;
import com.brisavio.aktifkan.dana.paylater.Helper.AdManager;
import com.brisavio.aktifkan.dana.paylater.Helper.Helper;
import com.brisavio.aktifkan.dana.paylater.R;
import com.brisavio.aktifkan.dana.paylater.api.ApiClient;
import com.brisavio.aktifkan.dana.paylater.api.ApiInterface;
import com.brisavio.aktifkan.dana.paylater.api.ContentResponse;
import com.brisavio.aktifkan.dana.paylater.models.Content;
import com.brisavio.aktifkan.dana.paylater.models.ContentItem;
import com.brisavio.aktifkan.dana.paylater.models.HeaderItem;
import com.brisavio.aktifkan.dana.paylater.models.ListItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    View v;
    AdManager adManager;
    ContentAdapter adapter;
    /**
     * Given to the adapter once; later loads clear and refill this same list object and then
     * notify the adapter, instead of swapping in a new list.
     */
    List<ListItem> itemList = new ArrayList<>();
    /**
     * Latest items from a successful response; each response replaces the whole list before it is
     * grouped.
     */
    List<Content> contentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored so that loadArticle and the asynchronous callbacks can reach the views and a
        // Context after this method has returned.
        v = view;
        loadArticle();
        // Assigned after the request is enqueued. The tap listener that needs it is installed only
        // from the response callback, which Retrofit runs after onViewCreated finishes, so it is
        // set by then.
        adManager = new AdManager();
        adManager.loadInterstitialAds(getContext());
    }

    private void loadArticle() {
        View content = v.findViewById(R.id.content);
        TextView title = content.findViewById(R.id.title);
        // The content layout carries a title view this screen leaves unused, so it is hidden.
        title.setVisibility(View.GONE);
        ProgressBar progressBar = content.findViewById(R.id.progres);
        RecyclerView recyc = content.findViewById(R.id.recycler);
        recyc.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContentAdapter(getContext(), itemList);
        recyc.setAdapter(adapter);
        ApiInterface api = ApiClient.getInstance(getContext()).getApi();
        // Sends the host activity's package name as the single form field; getActivity() is
        // non-null while the view is being created.
        Call<ContentResponse> call = api.getContents(getActivity().getPackageName());
        call.enqueue(new Callback<ContentResponse>() {
            @Override
            public void onResponse(Call<ContentResponse> call, Response<ContentResponse> response) {
                // A null body (non-2xx status) is a failed load.
                if (response.body() != null) {
                    progressBar.setVisibility(View.GONE);
                    List<Content> contents = response.body().getContents();
                    // Clearing first keeps a repeated response from piling new items onto old
                    // ones.
                    contentList.clear();
                    contentList.addAll(contents);
                    showContents(contentList);
                } else {
                    // Sends a bodiless response through the same failure handling, so the spinner
                    // is hidden and the snackbar shown.
                    onFailure(call, new HttpException(response));
                }
            }

            // On failure the progress bar goes, the list stays empty and a message says so.
            @Override
            public void onFailure(Call<ContentResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Helper.showSnackBar(v.getContext(), v.getContext().getString(R.string.load_failed));
            }
        });
    }

    /**
     * Builds the row list from the grouped map: each category adds a HeaderItem followed by one
     * ContentItem per entry. For example, A(News), B(Guide), C(News) produce News, A, C, Guide, B.
     * Categories run in reverse order, and items keep their response order.
     */
    private void showContents(List<Content> contentList) {
        // Rebuilding from empty means repeated calls replace the rows instead of adding to them.
        itemList.clear();
        Map<String, List<Content>> list = toMap(contentList);
        for (String header : list.keySet()) {
            HeaderItem item = new HeaderItem(header);
            itemList.add(item);
            List<Content> contents = list.get(header);
            for (Content content : contents) {
                ContentItem i = new ContentItem(content);
                itemList.add(i);
            }
            // Called once for each header inside the loop. An empty response adds no rows and
            // sends no notification.
            adapter.notifyDataSetChanged();
        }
        adapter.setListener(new ContentAdapter.ContentListener() {
            @Override
            public void onContentSelected(Content content) {
                Intent intent = new Intent(getContext(), ArticleActivity.class);
                // Passes the whole Content under the key "article"; putExtra takes it only as a
                // Parcelable or Serializable value.
                intent.putExtra("article", content);
                startActivity(intent);
                // Requested right after the article screen is launched, using the interstitial
                // whose loading began in onViewCreated.
                adManager.showInterstitialAds(getContext());
            }
        });
    }

    /**
     * Buckets items by getCategory into a TreeMap ordered by a reversed comparator, so iteration
     * runs from the highest string to the lowest (News before Guide). Repeated categories share
     * one list in input order. A null category throws NullPointerException, because the comparator
     * calls compareTo on it.
     */
    private Map<String, List<Content>> toMap(List<Content> items) {
        Map<String, List<Content>> itemMap = new TreeMap<>(Comparator.reverseOrder());
        for (Content item : items) {
            String category = item.getCategory();
            List<Content> list = itemMap.get(category);
            // A missing key marks the first item of that category; the list is stored before the
            // add so that later items with the same category join it.
            if (list == null) {
                list = new ArrayList<Content>();
                itemMap.put(category, list);
            }
            list.add(item);
        }
        return itemMap;
    }
}
