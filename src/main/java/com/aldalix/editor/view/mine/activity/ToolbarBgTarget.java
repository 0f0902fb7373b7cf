/*
 * Receives the loaded bitmap and builds a blurred, colour-filtered toolbar background for
 * CommentActivity. It picks the slice of the image that would sit under the toolbar if the image
 * were scaled to fill the screen. That slice comes from the bitmap itself or from reloading
 * imageUrl with a top crop.
 */
package com.aldalix.editor.view.mine.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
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

class ToolbarBgTarget extends SimpleTarget<Bitmap> {

    ToolbarBgTarget(CommentActivity activity, String url) {
        this.activity = activity;
        this.imageUrl = url;
    }

    final CommentActivity activity;
    final String imageUrl;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        int bmW = resource.getWidth();
        int bmH = resource.getHeight();
        int SH = ScreenUtils.getScreenHeight();
        int SW = ScreenUtils.getScreenWidth();
        try {
            // A bitmap narrower than the screen's aspect ratio is scaled by width. For example, a
            // 1000x3000 bitmap has ratio 0.33, below 0.56 for a 1080x1920 screen, so it takes this
            // branch.
            if (MathUtils.div((double) bmW, (double) bmH) < MathUtils.div((double) SW, (double) SH)) {//按宽度缩放
                // All of this is integer arithmetic. For that example, the visible height is
                // 1920*1000/1080 = 1777. The y offset is (3000-1777)/2 = 611, and with a 200 px
                // toolbar the slice height is 200*1777/1920 = 185.
                Bitmap b = Bitmap.createBitmap(resource, 0, (bmH - SH * bmW / SW) / 2, bmW, activity.toolbarHeight * (SH * bmW / SW) / SH);
                byte[] bytes = ImageUtils.bitmap2Bytes(b, Bitmap.CompressFormat.PNG);
                GlideHelper.with(activity.currentActivity).load(bytes).error(R.drawable.cz_fm_mr).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25), new ColorFilterTransformation(0x80FCFCFC)))).into(activity.ivToolbarbg);
            } else {//按高度缩放
                //截顶部图片大小
                double h = MathUtils.div((double) (activity.toolbarHeight * bmH), (double) SH);

                GlideHelper.with(activity.currentActivity).load(imageUrl).error(R.drawable.cz_fm_mr).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25), new ColorFilterTransformation(0x80FCFCFC), new CropTransformation(bmW, (int) h, CropTransformation.CropType.TOP)))).into(activity.ivToolbarbg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
