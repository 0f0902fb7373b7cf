/*
 * Keeps the image viewer's source view in step with the grid: on each page change it gives the
 * viewer the grid's image view at that index.
 */
package com.aldalix.editor.view.world.activity;


import com.aldalix.editor.custom.friend.NineGridView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.core.ImageViewerPopupView;

import io.reactivex.annotations.NonNull;

class ImageViewerSrcUpdater implements OnSrcViewUpdateListener {
    final ImageClickListener imageClickListener;
    final NineGridView gridView;

    ImageViewerSrcUpdater(ImageClickListener imageClickListener, NineGridView nineGridView) {
        this.imageClickListener = imageClickListener;
        gridView = nineGridView;
    }

    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
        // The grid needs an image view for every viewer index; a shorter list makes get throw.
        popupView.updateSrcView(gridView.getImageViews().get(position));
    }
}
