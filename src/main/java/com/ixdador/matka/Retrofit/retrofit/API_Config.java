/*
 * Builds the ApiServices client that parses replies with Gson.
 */
package com.ixdador.matka.Retrofit.retrofit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. The server address is the "matka.base_url" system property, so a run or
 * a test points it at its own backend; callbacks are delivered on the main thread.
 */
public class API_Config {
    /**
     * One OkHttpClient serves every build, so all clients share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static ApiServices getApiClient_ByPost() {
        // A new Retrofit is built on every call and reads the property at that moment, so a
        // changed address applies to clients built afterwards.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("matka.base_url", "http://localhost:8080/"))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }
}
