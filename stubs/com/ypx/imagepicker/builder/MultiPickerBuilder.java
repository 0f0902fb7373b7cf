// Stands in for YPX ImagePicker (com.ypx.imagepicker, not in a registry): settings of a multiple pick,
// done with the host's own picker (ACTION_GET_CONTENT). The result is the last selection plus the newly
// picked images, without repeats or shielded images, at most maxCount. Layout settings of the library's own
// picker screen (columns, camera cell, preview, original, video options, select mode) have no effect on
// the host's picker.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.Intent;

import com.ypx.imagepicker.PickerRequests;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {
    private int maxCount = 9;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private final List<ImageItem> lastImageList = new ArrayList<>();
    private final List<ImageItem> shieldList = new ArrayList<>();

    /**
     * This stub drops the presenter, while the library's own picker screen uses it to draw
     * thumbnails and previews.
     */
    public MultiPickerBuilder(IPickerPresenter presenter) {
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes == null || mimeTypes.isEmpty() ? EnumSet.allOf(MimeType.class) : mimeTypes;
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        lastImageList.clear();
        if (list != null) {
            lastImageList.addAll(list);
        }
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) {
        shieldList.clear();
        if (list != null) {
            shieldList.addAll(list);
        }
        return this;
    }

    public MultiPickerBuilder setColumnCount(int count) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singleType) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.getMimeTypeName();
        }
        intent.setType(types.length == 1 ? types[0] : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        PickerRequests.pick(activity, intent, lastImageList, shieldList, maxCount, listener);
    }
}
