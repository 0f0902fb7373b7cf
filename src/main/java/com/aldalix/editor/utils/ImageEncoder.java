/*
 * Turns a Bitmap into a Base64 string of its JPEG encoding at quality 100. It returns null for a
 * null bitmap or when an IOException is caught.
 */
package com.aldalix.editor.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap -->base64
 */

public class ImageEncoder {

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        String reslut = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            baos.close();
            // Reading after close works because closing a ByteArrayOutputStream leaves its buffer
            // intact; the finally block closes it a second time with no effect.
            byte[] bitmapBytes = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks into long output, so the result usually spans
            // several lines.
            reslut = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return reslut;
    }
}
