/*
 * Opens an XPopup image viewer for an item's picture, animating from the tapped ImageView and
 * loading the getOneImageBUrl() image through GlideImageLoader2; it runs through
 * SafeClickListener's onNoDoubleClick hook.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.GlideImageLoader2;
import com.lxj.xpopup.XPopup;

class ImageViewClickListener extends SafeClickListener {
    final FriendCircleAdapter adapter;
    final ImageView imageView;
    final FriendCircleBean bean;

    ImageViewClickListener(FriendCircleAdapter adapter, ImageView imageView, FriendCircleBean friendCircleBean) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.bean = friendCircleBean;
    }

    @Override
    public void onNoDoubleClick(View view) {
        new XPopup.Builder(this.adapter.context).asImageViewer(this.imageView, this.bean.getOneImageBUrl(), new GlideImageLoader2()).show();
    }
}
