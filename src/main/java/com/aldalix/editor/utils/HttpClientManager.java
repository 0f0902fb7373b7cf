/*
 * Holds one lazily built OkHttpClient with 15-second connect and 20-second read and write timeouts
 * and a disk cache under AppConfig.okhttpImgDir. downAsynFile reports onStart on the caller's
 * thread, then queues the request; FileDownloadCallback writes the file and sends the remaining
 * listener calls. getOkHtp exposes the same client for other requests.
 */
package com.aldalix.editor.utils;

import com.aldalix.editor.app.AppConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientManager {
    private static HttpClientManager instance = null;
    public static final MediaType markdownType = MediaType.parse("text/x-markdown; charset=utf-8");
    private static final MediaType imageType = MediaType.parse("image/jpg");
    private OkHttpClient client;

    private void initClient() {
        File cacheFile = new File(AppConfig.okhttpImgDir);
        try {
            // 10485760 bytes is a 10 MiB cache limit; if building fails, the exception is only
            // printed and client stays null.
            this.client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).cache(new Cache(cacheFile.getAbsoluteFile(), 10485760)).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HttpClientManager() {
        if (this.client == null) {
            initClient();
        }
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    public void downAsynFile(String url, String directory, String fileName, DownloadListener2 listener) {
        if (listener != null) {
            listener.onStart();
        }
        // Requesting identity encoding keeps OkHttp from gzip-decoding the body, so contentLength
        // can report the real size for progress.
        this.client.newCall(new Request.Builder().url(url).addHeader("Accept-Encoding", "identity").build()).enqueue(new FileDownloadCallback(this, listener, directory, fileName));
    }

    public OkHttpClient getOkHtp() {
        return this.client;
    }

    /**
     * Every method is an empty default, so callers override only the events they need.
     */
    public static abstract class DownloadListener2 {
        public void onStart() {
        }

        public void onSuccess(File file) {
        }

        public void onFailure() {
        }

        public void downloading(long filesize, int total) {
        }
    }

    public static abstract class ResponseListener {
        public void onStart() {
        }

        public void onSucess(Response response) {
        }

        public void onFailure() {
        }
    }
}
