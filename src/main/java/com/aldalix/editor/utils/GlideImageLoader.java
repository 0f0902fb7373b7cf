package com.aldalix.editor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.aldalix.editor.GlideHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages of the news feed: each image address is loaded with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    /**
     * path goes to load() unchanged, so its type must be one that loader accepts.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideHelper.with(context).load(path).into(imageView);
    }
}
