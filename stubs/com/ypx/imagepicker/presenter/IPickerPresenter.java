// Stands in for YPX ImagePicker (com.ypx.imagepicker, not in a registry): the host's way of showing an image.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
    /** Shows the item in the view (an ImageView); size is the wanted size in pixels, fullScreen for a preview. */
    void displayImage(View view, ImageItem item, int size, boolean fullScreen);
}
