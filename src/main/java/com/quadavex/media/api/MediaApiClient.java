/*
 * Builds MediaApi lazily on the first get and hands every later caller that same instance, so all
 * requests share one Retrofit setup.
 */
package com.quadavex.media.api;

import android.content.Context;

import com.quadavex.media.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one MediaApi on the base URL setting (R.string.base_url), parsing bodies with Gson
 * and returning calls as RxJava 3 Observables.
 */
public final class MediaApiClient {

    /**
     * Set once and never cleared; the context passed to later calls is not read, so the base URL
     * is fixed for the life of the process.
     */
    private static MediaApi api;

    private MediaApiClient() {
    }

    /**
     * Synchronized so that two first calls on different threads can't each build an instance.
     */
    public static synchronized MediaApi get(Context context) {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(MediaApi.class);
        }
        return api;
    }
}
