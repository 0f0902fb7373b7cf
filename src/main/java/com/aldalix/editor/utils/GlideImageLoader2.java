/*
 * Loads XPopup preview images through Glide, both into a view and as a downloaded file.
 */
package com.aldalix.editor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.aldalix.editor.GlideHelper;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class GlideImageLoader2 implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        imageView.setLayerType(1, null);
        // SIZE_ORIGINAL in both dimensions loads the image at full resolution instead of scaling
        // it to the view.
        GlideHelper.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            // get() blocks until the download completes; any failure yields null.
            return GlideHelper.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
