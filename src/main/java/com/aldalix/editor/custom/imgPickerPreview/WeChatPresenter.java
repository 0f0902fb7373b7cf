/*
 * Loads picker images into ImageViews with Glide, preferring the item's Uri over its path. Grid
 * cells get a centre-cropped size-by-size image, full-screen views get the whole image fitted, and
 * views that are not ImageViews are ignored.
 */
package com.aldalix.editor.custom.imgPickerPreview;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 选图页的缩略图：按格子大小居中裁剪加载。
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
        if (!(view instanceof ImageView)) {
            return;
        }
        Object source = item.getUri() != null ? item.getUri() : item.getPath();
        RequestOptions options = fullScreen ? new RequestOptions().fitCenter()
                : new RequestOptions().centerCrop().override(size, size);
        Glide.with(view.getContext()).load(source).apply(options).into((ImageView) view);
    }
}
