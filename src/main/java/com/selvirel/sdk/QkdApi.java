/*
 * Single shared client for the app's backend. api builds the Retrofit service on demand and
 * rebuilds it whenever the base URL property changes, so callers should fetch it through api each
 * time rather than keep it. finishCleanTask sends its request and only logs the outcome. The Call
 * for startCleanTask is handed out through UserService.
 */
package com.selvirel.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvirel.sdk.clean.model.StartCleanTaskResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's backend. Its base URL is the system property "qkd.api.base.url", read on each call;
 * unset, it is a name that never resolves, so calls fail and their callers go on.
 */
public class QkdApi {
    private static final String TAG = "QkdApi";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The URL that api was last built with; it is null until the first call, so the first call
     * always builds.
     */
    private String baseUrl;
    private Api api;

    private QkdApi() {

    }

    public static QkdApi getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * Synchronized so that baseUrl and api are read and replaced together.
     */
    public synchronized Api api() {
        // Retrofit rejects a base URL that does not end in "/", so any value set for this property
        // needs the trailing slash.
        String url = System.getProperty("qkd.api.base.url", "http://backend.invalid/");
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            // Callbacks run on the main thread, where screens handle them.
            api = new Retrofit.Builder().baseUrl(url).callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        }
        return api;
    }

    public void finishCleanTask(int taskType, int type) {
        // Fire and forget: any HTTP status, even an error one, reaches onResponse and is only
        // logged; network failures reach onFailure.
        api().finishCleanTask(taskType, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.i(TAG, "finishCleanTask " + taskType + ": HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.w(TAG, "finishCleanTask " + taskType + " failed", t);
            }
        });
    }

    /**
     * Both endpoints post form fields, and Retrofit creates the implementation from these
     * annotations.
     */
    public interface Api {
        @FormUrlEncoded
        @POST("clean/task/start")
        Call<StartCleanTaskResponse> startCleanTask(@Field("task_type") int taskType);

        @FormUrlEncoded
        @POST("clean/task/finish")
        Call<ResponseBody> finishCleanTask(@Field("task_type") int taskType, @Field("type") int type);
    }

    private static class SingletonInstance {
        private static final QkdApi instance = new QkdApi();
    }
}
