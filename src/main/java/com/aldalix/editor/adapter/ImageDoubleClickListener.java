/*
 * Opens the image viewer for a post's single image when the view is clicked. The viewer is
 * anchored on the given ImageView and loads the bean's big-image URL through GlideImageLoader2,
 * using the adapter's context.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.GlideImageLoader2;
import com.lxj.xpopup.XPopup;

class ImageDoubleClickListener extends SafeClickListener {

    final UserInfoFriendCircleAdapter adapter;
    final ImageView imageView;
    final FriendCircleBean bean;

    ImageDoubleClickListener(UserInfoFriendCircleAdapter adapter, ImageView imageView, FriendCircleBean bean) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.bean = bean;
    }

    @Override
    public void onNoDoubleClick(View v) {
        new XPopup.Builder(adapter.context).asImageViewer(imageView, bean.getOneImageBUrl(), new GlideImageLoader2()).show();
    }
}
