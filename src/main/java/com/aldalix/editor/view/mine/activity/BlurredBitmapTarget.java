/*
 * Receives the loaded bitmap and fills the activity's toolbar background with a blurred,
 * color-filtered slice of it. The image's width-to-height ratio is compared with the ratio of the
 * two screen dimensions. In the first case a strip is cut from the decoded bitmap and loaded again
 * from PNG bytes; in the other, the image resource is loaded again and Glide crops it from the
 * top. Both loads blur with radius 25, apply the same color filter, fall back to
 * R.drawable.cz_fm_mr on error and target ivToolbarbg.
 */
package com.aldalix.editor.view.mine.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.utils.MathUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;

class BlurredBitmapTarget extends SimpleTarget<Bitmap> {

    final CommentActivity activity;
    final int imageRes;

    BlurredBitmapTarget(CommentActivity activity, int imageRes) {
        this.activity = activity;
        this.imageRes = imageRes;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        final int oldWidth = resource.getWidth();
        final int oldHeight = resource.getHeight();
        final int newWidth = ScreenUtils.getScreenHeight();
        final int newHeight = ScreenUtils.getScreenWidth();
        try {
            double div1 = MathUtils.div(oldWidth, oldHeight);
            double div2 = MathUtils.div(newHeight, newWidth);
            if (div1 < div2) {
                int newHeight2 = newWidth * oldWidth / newHeight; //新的高度
                // The strip starts (oldHeight - newHeight2) / 2 pixels down, and its height is
                // toolbarHeight scaled by newHeight2 / newWidth. Bitmap.createBitmap throws if
                // this region falls outside the bitmap, and that exception lands in the catch
                // below.
                Bitmap bitmap = Bitmap.createBitmap(resource, 0, (oldHeight - newHeight2) / 2, oldWidth, (activity.toolbarHeight * newHeight2 / newWidth));
                //分割，再模糊
                byte[] data = ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG);
                GlideHelper.with(activity.currentActivity).load(data).error(R.drawable.cz_fm_mr)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25), new ColorFilterTransformation(-2130903812))))
                        .into(activity.ivToolbarbg);
            } else {
                GlideHelper.with(activity.currentActivity).load(imageRes).error(R.drawable.cz_fm_mr)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25), new ColorFilterTransformation(-2130903812),
                                new CropTransformation(oldWidth, (int) MathUtils.div(activity.toolbarHeight * oldHeight, newWidth), CropTransformation.CropType.TOP))))
                        .into(activity.ivToolbarbg);
            }
        } catch (Exception e) {
            // Any failure in the ratio math, the slicing or the load setup is only printed, and
            // ivToolbarbg keeps whatever it showed before.
            e.printStackTrace();
        }
    }
}
