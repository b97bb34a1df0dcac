/*
 * Lazily builds one Retrofit ExamApiService over an OkHttp client that adds a token to each
 * request and logs basic request lines, using Gson for JSON bodies; every caller of api() shares
 * that instance.
 */
package com.brivatec.jiakaotikushuati.data.remote;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ServerSetting;

/**
 * Retrofit 单例
 */
public class RetrofitClient {
    private static volatile ExamApiService SERVICE;

    public static ExamApiService api() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built service, and the second check inside the lock stops two threads that both saw null
        // from building it twice.
        if (SERVICE == null) {
            synchronized (RetrofitClient.class) {
                if (SERVICE == null) {
                    // 日志
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                    // TokenInterceptor is added before the logging interceptor, so the logged
                    // request already carries the token query parameter and User-Agent header.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new TokenInterceptor())
                            .addInterceptor(logging)
                            .build();

                    // The base URL passes through ServerSetting.url before use; Retrofit rejects a
                    // base URL whose path does not end in a slash.
                    SERVICE = new Retrofit.Builder()
                            .baseUrl(ServerSetting.url("https://exam-backend.example/"))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(ExamApiService.class);
                }
            }
        }
        return SERVICE;
    }
}
