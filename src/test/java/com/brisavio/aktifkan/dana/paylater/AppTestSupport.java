package com.brisavio.aktifkan.dana.paylater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.aktifkan.dana.paylater.api.ApiClient;
import com.brisavio.aktifkan.dana.paylater.api.ApiInterface;
import com.brisavio.aktifkan.dana.paylater.storages.SharedPrefManager;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Starts the content API stand-in and reads lists the way the screens show them. */
final class AppTestSupport {
    private static Process server;

    /**
     * Starts stubs/content_api.py once a test run, and waits until base_url answers. The app's
     * ApiClient is built again, at base_url.
     */
    static synchronized void startContentApi() throws Exception {
        Field instance = ApiClient.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        if (server == null) {
            server = new ProcessBuilder("python3", "stubs/content_api.py")
                    .redirectErrorStream(true).redirectOutput(new File("target/content-api.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        }
        URI base = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket ignored = new Socket(base.getHost(), base.getPort())) {
                return;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** A check that may wait for the main looper. */
    interface Check {
        void run() throws Exception;
    }

    /**
     * Runs the check twice with the app's ApiClient on a free port, until startContentApi runs
     * again: first while a server there answers every request with status 500, then with nothing
     * listening, as offline.
     */
    static void whenLoadsFail(Check check) throws Exception {
        HttpServer errors = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        errors.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        errors.start();
        try {
            Field api = ApiClient.class.getDeclaredField("api");
            api.setAccessible(true);
            api.set(ApiClient.getInstance(RuntimeEnvironment.getApplication()), new Retrofit.Builder()
                    .baseUrl("http://localhost:" + errors.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build().create(ApiInterface.class));
            check.run();
        } finally {
            errors.stop(0);
        }
        check.run();
    }

    /** SharedPrefManager keeps the first Context of the process; each test has a new one. */
    static void resetPrefs() throws Exception {
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Waits for a list that could not load: its spinner ends, it stays empty, and a message says so. */
    static void waitForFailedLoad(Activity activity, View page) throws InterruptedException {
        int message = com.google.android.material.R.id.snackbar_text;
        waitFor(() -> page.findViewById(R.id.progres).getVisibility() == View.GONE && activity.findViewById(message) != null);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.load_failed), ((TextView) activity.findViewById(message)).getText().toString());
    }

    /** Creates and binds a holder for every position of the list through its adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<RecyclerView.ViewHolder> bindAll(RecyclerView recycler) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder);
        }
        return rows;
    }

    static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** A header row as "[header]", a content row as its title. */
    static List<String> labels(List<RecyclerView.ViewHolder> rows) {
        List<String> labels = new ArrayList<>();
        for (RecyclerView.ViewHolder row : rows) {
            TextView header = row.itemView.findViewById(R.id.header);
            labels.add(header != null ? "[" + header.getText() + "]" : text(row, R.id.title));
        }
        return labels;
    }
}
