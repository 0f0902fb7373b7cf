// Stands in for YPX ImagePicker (com.ypx.imagepicker, not in a registry): one picked image. The uri is kept as
// text so that Gson can store and restore a selection.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public int width;
    public int height;
    public String mimeType;
    /** The file of the image, if the device gives one. */
    public String path;
    private String uriPath;

    public Uri getUri() {
        if (uriPath != null && !uriPath.isEmpty()) {
            return Uri.parse(uriPath);
        }
        return path != null ? Uri.fromFile(new java.io.File(path)) : Uri.EMPTY;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public String getPath() {
        return path;
    }

    /** Width over height, 0 when the size is unknown. */
    public float getWidthHeightRatio() {
        return height == 0 ? 0 : width * 1.0f / height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        return getUri().equals(other.getUri());
    }

    @Override
    public int hashCode() {
        return getUri().hashCode();
    }
}
