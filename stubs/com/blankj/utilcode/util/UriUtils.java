// Stand-in for com.blankj.utilcode.util.UriUtils (AndroidUtilCode 1.x): the file behind a file:// or content:// uri.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The file of a file uri; for a content uri the file its provider names, else a copy of its
     * content in the app's cache folder; null when neither can be had.
     */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = column < 0 ? null : cursor.getString(column);
                if (path != null && new File(path).exists()) {
                    return new File(path);
                }
            }
        } catch (RuntimeException ignored) {
            // a provider without a data column: fall back to copying
        }
        File copy = new File(Utils.getApp().getCacheDir(), "uri_" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return copy;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
