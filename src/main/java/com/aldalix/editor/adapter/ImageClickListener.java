/*
 * Opens a full-screen image viewer when a picture in a post's image grid is tapped. It starts at
 * the tapped index and pages through the bean's whole image list. An ImageSrcUpdateListener tells
 * the viewer which grid thumbnail matches each page, so the viewer's source view follows the page
 * being shown.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.custom.friend.NineGridView;
import com.aldalix.editor.utils.GlideImageLoader2;
import com.lxj.xpopup.XPopup;

import java.util.List;

class ImageClickListener implements NineGridView.NineGridItemClickListener {

    final UserInfoFriendCircleAdapter adapter;
    final FriendCircleBean bean;

    ImageClickListener(UserInfoFriendCircleAdapter adapter, FriendCircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onImageClick(NineGridView nineGridView, int i, View view) {
        List<Object> list = bean.getImageUrlObjList();
        new XPopup.Builder(adapter.context).asImageViewer((ImageView) view, i, list, new ImageSrcUpdateListener(this, nineGridView), new GlideImageLoader2()).show();
    }
}
