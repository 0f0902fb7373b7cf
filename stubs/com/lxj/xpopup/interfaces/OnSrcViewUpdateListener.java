// Stands in for XPopup (com.lxj.xpopup, not in a registry): told when the image viewer pages, so the
// caller can hand it the thumbnail view of the new position.
package com.lxj.xpopup.interfaces;

import android.support.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
