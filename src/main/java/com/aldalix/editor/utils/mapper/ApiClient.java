/*
 * Builds one OkHttp client and one Retrofit instance on first request, and the app shares them
 * through getInstance. Each request passes a header step that adds the stored user's token, then a
 * body logger and a TokenInterceptor. Retrofit parses JSON with Gson and returns RxJava 2 types.
 */
package com.aldalix.editor.utils.mapper;

import android.text.TextUtils;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.AppVersionUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String TAG = "RemoteHelper";

    /**
     * System property that names the server's base URL (ending in "/"), read once when the client
     * is built; without it the app talks to the address below.
     */
    public static final String BASE_URL_PROPERTY = "editor.api.base_url";

    private static ApiClient instance;

    private OkHttpClient okHttpClient;

    private Retrofit retrofit;

    private ApiClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(this));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //请求头设置
        okHttpClient = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            // As a network interceptor this runs after the application interceptors added below,
            // so the logger records each request before these headers exist.
            Request.Builder builder = chain.request().newBuilder();
            // The headers go out only when a user is stored with a non-empty token; otherwise the
            // request is sent unchanged.
            if (UserInfoManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().getToken())) {
                builder.addHeader("token", UserInfoManager.getInstance().getUserInfo().getToken());
                // Version 2.3.1, for example, yields the value Android2.3.1.
                builder.addHeader("source", "Android" + AppVersionUtils.getVersionName());
            }
            return chain.proceed(builder.build());
        }).addInterceptor(loggingInterceptor)
                .addInterceptor(new TokenInterceptor())
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.MINUTES))
                .build();

        // Built on the client above, so every call shares its headers, logging and a pool of up to
        // five idle connections, each kept for one minute.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://api.service.example/"))
                .build();
    }

    public static ApiClient getInstance() {
        // The second check under the lock stops two first callers from each building a client.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

}
