/*
 * Shows a picker image whole and centred in an ImageView with Glide, taking the item's Uri when
 * present and otherwise its path; other view types are left untouched.
 */
package com.aldalix.editor.custom.imgPickerPreview;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 已选图片的大图预览：完整显示，不裁剪。
 */
public class WeChatPreviewPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
        if (!(view instanceof ImageView)) {
            return;
        }
        Object source = item.getUri() != null ? item.getUri() : item.getPath();
        // Loads with fitCenter whatever the size and full-screen arguments are, so the whole image
        // is shown.
        Glide.with(view.getContext()).load(source).apply(new RequestOptions().fitCenter()).into((ImageView) view);
    }
}
