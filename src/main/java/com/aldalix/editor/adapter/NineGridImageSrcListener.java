/*
 * When the viewer pages to another image, points its source view at the grid cell with the same
 * index, so closing animates back to that thumbnail.
 */
package com.aldalix.editor.adapter;

import android.support.annotation.NonNull;

import com.aldalix.editor.custom.friend.NineGridView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

class NineGridImageSrcListener implements OnSrcViewUpdateListener {
    final NineGridImageClickListener clickListener;
    final NineGridView gridView;

    NineGridImageSrcListener(NineGridImageClickListener clickListener, NineGridView gridView) {
        this.clickListener = clickListener;
        this.gridView = gridView;
    }

    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
        // The grid needs an image view for every position the viewer can reach.
        popupView.updateSrcView(this.gridView.getImageViews().get(position));
    }
}
