/*
 * Opens a full-screen image viewer for a post's image grid, starting at the tapped image with the
 * tapped view as its source. As the user swipes, ImageViewerSrcUpdater keeps the viewer's source
 * view matched to the grid cell of the image being shown.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;
import android.widget.ImageView;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.custom.friend.NineGridView;
import com.aldalix.editor.utils.GlideImageLoader2;
import com.lxj.xpopup.XPopup;

import java.util.List;

class ImageClickListener implements NineGridView.NineGridItemClickListener {
    final MyWorldDetailsActivity activity;
    final FriendCircleBean bean;

    ImageClickListener(MyWorldDetailsActivity myWorldDetailsActivity, FriendCircleBean friendCircleBean) {
        activity = myWorldDetailsActivity;
        bean = friendCircleBean;
    }

    @Override
    public void onImageClick(NineGridView nineGridView, int position, View view) {
        final List<Object> imgUrlList = bean.getImageUrlObjList();
        new XPopup.Builder(activity.currentActivity)
                .asImageViewer((ImageView) view, position, imgUrlList, new ImageViewerSrcUpdater(this, nineGridView),
                        new GlideImageLoader2()).show();
    }
}
