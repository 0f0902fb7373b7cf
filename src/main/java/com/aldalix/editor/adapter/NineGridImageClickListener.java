/*
 * Opens a swipeable image viewer over all of an item's pictures when a cell of its NineGridView is
 * tapped, starting at the tapped index i.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.custom.friend.NineGridView;
import com.aldalix.editor.utils.GlideImageLoader2;
import com.lxj.xpopup.XPopup;

import java.util.List;

class NineGridImageClickListener implements NineGridView.NineGridItemClickListener {
    final FriendCircleAdapter adapter;
    final FriendCircleBean bean;

    NineGridImageClickListener(FriendCircleAdapter adapter, FriendCircleBean friendCircleBean) {
        this.adapter = adapter;
        this.bean = friendCircleBean;
    }

    @Override
    public void onImageClick(NineGridView nineGridView, int i, View view) {
        List<Object> arrayList = this.bean.getImageUrlObjList();
        // The tapped cell must be an ImageView; NineGridImageSrcListener keeps the viewer's source
        // view in step with the page shown.
        new XPopup.Builder(this.adapter.context).asImageViewer((ImageView) view, i, arrayList, new NineGridImageSrcListener(this, nineGridView), new GlideImageLoader2()).show();
    }
}
