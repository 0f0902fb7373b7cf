/*
 * Saves one OkHttp download to directory/fileName and reports to an optional DownloadListener2, on
 * OkHttp's background thread. The body is copied in 2048-byte chunks with a progress call after
 * each write, then flushed and handed over as a File; network, HTTP, write and close errors each
 * end in onFailure.
 */
package com.aldalix.editor.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final String directory;
    final String fileName;
    final HttpClientManager.DownloadListener2 listener;
    final HttpClientManager manager;

    FileDownloadCallback(HttpClientManager manager, HttpClientManager.DownloadListener2 listener, String directory, String fileName) {
        this.manager = manager;
        this.listener = listener;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpClientManager.DownloadListener2 downloadListener2 = this.listener;
        if (downloadListener2 != null) {
            downloadListener2.onFailure();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        int read;
        InputStream is = null;
        byte[] buf = new byte[2048];
        int total = 0;
        FileOutputStream fos = null;
        // A non-2xx status writes no file; the response is closed here because its body is never
        // read.
        if (!response.isSuccessful()) {
            response.close();
            if (this.listener != null) {
                this.listener.onFailure();
            }
            return;
        }
        is = response.body().byteStream();
        File dir = new File(this.directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // contentLength is -1 when the server sends no length, and that value is passed
            // unchanged to downloading.
            long fileSize = response.body().contentLength();
            File file = new File(dir, this.fileName);
            fos = new FileOutputStream(file);
            do {
                read = is.read(buf);
                if (read != -1) {
                    fos.write(buf, 0, read);
                    // Example: a 5000-byte body read in full chunks reports totals 2048, 4096,
                    // then 5000; total is an int, so it wraps past Integer.MAX_VALUE bytes.
                    total += read;
                    if (this.listener != null) {
                        this.listener.downloading(fileSize, total);
                    }
                } else {
                    // End of stream: flush before reporting so the file is complete when onSuccess
                    // receives it; the return ends the loop.
                    fos.flush();
                    if (this.listener != null) {
                        this.listener.onSuccess(file);
                        return;
                    }
                    return;
                }
            } while (read != -1);
        } catch (Exception e2) {
            if (this.listener != null) {
                this.listener.onFailure();
            }
            e2.printStackTrace();
        } finally {
            // a failure closing the input stream skips closing the output stream
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e22) {
                // A close failure also reports onFailure, which can follow an earlier onSuccess.
                if (this.listener != null) {
                    this.listener.onFailure();
                }
                e22.printStackTrace();
            }
        }
    }
}
