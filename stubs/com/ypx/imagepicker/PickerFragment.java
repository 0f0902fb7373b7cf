// Stands in for YPX ImagePicker (com.ypx.imagepicker, not in a registry): a fragment without a view that
// starts the host's picker or camera for a result and turns the result into ImageItems.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerFragment extends Fragment {
    private static final String TAG = "ypx.imagepicker.PickerFragment";
    private static final int REQUEST = 0x1d1;

    /** Handles the result; returns the picked images or null when nothing was picked. */
    interface ResultHandler {
        void onResult(int resultCode, Intent data);
    }

    private ResultHandler handler;

    static void start(Activity activity, Intent intent, ResultHandler handler) {
        FragmentManager fm = activity.getFragmentManager();
        PickerFragment fragment = (PickerFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PickerFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.handler = handler;
        fragment.startActivityForResult(intent, REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST && handler != null) {
            ResultHandler h = handler;
            handler = null;
            h.onResult(resultCode, data);
        }
    }

    /** The uris a picker returned: the single data uri or the clip data items. */
    static List<Uri> urisOf(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Reads what the media store knows of the image; without a readable file it is copied into the cache. */
    static ImageItem itemOf(Context context, Uri uri) throws IOException {
        ImageItem item = new ImageItem();
        item.setUriPath(uri.toString());
        ContentResolver resolver = context.getContentResolver();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            item.path = uri.getPath();
        } else {
            item.mimeType = resolver.getType(uri);
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        item.path = text(cursor, "_data");
                        String width = text(cursor, "width");
                        String height = text(cursor, "height");
                        item.width = width != null ? Integer.parseInt(width) : 0;
                        item.height = height != null ? Integer.parseInt(height) : 0;
                    }
                } catch (NumberFormatException ignored) {
                    // Sizes the provider does not give as numbers stay unknown.
                } finally {
                    cursor.close();
                }
            }
        }
        if (item.path == null || !new File(item.path).canRead()) {
            File dir = new File(context.getCacheDir(), "picker");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File copy = new File(dir, System.currentTimeMillis() + "_" + uri.getLastPathSegment() + ".jpg");
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            item.path = copy.getAbsolutePath();
        }
        if (item.width <= 0 || item.height <= 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, options);
            item.width = Math.max(0, options.outWidth);
            item.height = Math.max(0, options.outHeight);
            if (item.mimeType == null) {
                item.mimeType = options.outMimeType;
            }
        }
        return item;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 && !cursor.isNull(index) ? cursor.getString(index) : null;
    }
}
