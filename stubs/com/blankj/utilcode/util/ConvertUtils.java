// Stand-in for com.blankj.utilcode.util.ConvertUtils (AndroidUtilCode 1.x): size conversions and bitmap encoding.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int px2dp(float pxValue) {
        return SizeUtils.px2dp(pxValue);
    }

    public static int sp2px(float spValue) {
        return SizeUtils.sp2px(spValue);
    }

    /** The bitmap encoded in the given format at full quality; null for a null bitmap. */
    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, 100, baos);
        return baos.toByteArray();
    }
}
