/*
 * Keeps the image viewer's source view in step with paging. On each page change it hands the
 * viewer the grid's ImageView at the same index.
 */
package com.aldalix.editor.adapter;

import android.support.annotation.NonNull;

import com.aldalix.editor.custom.friend.NineGridView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

class ImageSrcUpdateListener implements OnSrcViewUpdateListener {

    final ImageClickListener parent;
    final NineGridView nineGridView;

    ImageSrcUpdateListener(ImageClickListener parent, NineGridView nineGridView) {
        this.parent = parent;
        this.nineGridView = nineGridView;
    }

    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
        // get(position) throws if the grid holds fewer image views than the viewer has pages.
        popupView.updateSrcView(nineGridView.getImageViews().get(position));
    }
}
