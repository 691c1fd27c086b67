/*
 * Creates one shared Retrofit client lazily and exposes its ApiInterface through getApi.
 * getInstance builds the client on its first call, using that call's Context only to read
 * base_url. Every later call returns the same instance and ignores the Context it is given. Gson
 * converts the response bodies.
 */
package com.brisavio.aktifkan.dana.paylater.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brisavio.aktifkan.dana.paylater.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the content API at the base_url string resource. Callbacks run on the
 * main thread.
 */
public class ApiClient {

    /**
     * Set on the first getInstance call and never cleared in this class.
     */
    private static ApiClient mInstance;
    private final ApiInterface api;

    private ApiClient(Context context){
        // Every callback is posted to this main-looper Handler, so enqueue callbacks can update
        // views without switching threads.
        final Handler main = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .build();
        api = retrofit.create(ApiInterface.class);
    }

    /**
     * synchronized stops two threads from each building a client on a first call made at the same
     * time.
     */
    public static synchronized ApiClient getInstance(Context context){
        if (mInstance == null){
            mInstance = new ApiClient(context);
        }
        return mInstance;
    }

    public ApiInterface getApi() {
        return api;
    }
}
