package com.aldalix.editor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.aldalix.editor.R;
import com.aldalix.editor.GlideHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * bannner 图片加载工具
 */

public class GlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法

        GlideHelper.with(context).load(path).error(R.drawable.banner_deflate).into(imageView);
    }


}
