// Stands in for YPX ImagePicker (com.ypx.imagepicker, not in a registry): picking images with the host's
// picker, taking a photo with the host's camera, and previewing a selection.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class ImagePicker {
    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Takes a photo named imageName; it stays in the gallery (the app always asks so). */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        PickerRequests.takePhoto(activity, imageName, listener);
    }

    /** Shows the images from position; the listener gets those left when the preview closes. */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<ImageItem> imageList,
                               int pos, OnImagePickCompleteListener listener) {
        PickerRequests.preview(activity, presenter, imageList, pos, listener);
    }
}
