/*
 * Background task that decodes the picked image, shrinks it according to its file size, encodes it
 * as Base64 and passes both to a CoverBitmapRunnable on the UI thread. Any failure only closes the
 * progress dialog, so the previous cover stays.
 */
package com.aldalix.editor.view.create.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.ImageEncoder;

class CoverLoadRunnable implements Runnable {
    final EditBookInfoActivity activity;
    final Uri uri;
    final Uri coverUri;
    final long startTime;

    CoverLoadRunnable(EditBookInfoActivity activity, Uri uri, Uri coverUri, long startTime) {
        this.activity = activity;
        this.uri = uri;
        this.coverUri = coverUri;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            // Size is in KB, read from coverUri's file, while the bitmap comes from uri. A 2000 KB
            // file passes both limits: it is halved in each dimension, then sampled down by 2 and
            // compressed. A 700 KB file gets only the second step.
            long size = UriUtils.uri2File(coverUri).length() / 1024;
            if (size > 1024) {
                int bw = bitmap.getWidth() / 2;
                int bh = bitmap.getHeight() / 2;
                bitmap = ImageUtils.scale(bitmap, bw, bh);
            }
            //压缩图片
            if (size > 500) {
                bitmap = EditBookInfoActivity.compressImage(ImageUtils.compressBySampleSize(bitmap, 2));
            }
            String base64 = ImageEncoder.bitmapToBase64(bitmap);
            activity.runOnUiThread(new CoverBitmapRunnable(this, bitmap, base64));
        } catch (Exception e) {
            DialogHelper.getInstance().dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
