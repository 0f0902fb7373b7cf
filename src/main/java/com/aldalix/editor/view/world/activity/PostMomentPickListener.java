package com.aldalix.editor.view.world.activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;

/**
 * Image picker callback for posting: the picker answers with the whole selection, which replaces the grid.
 */
class PostMomentPickListener implements OnImagePickCompleteListener {

    final PostMomentActivity activity;

    PostMomentPickListener(PostMomentActivity postMomentActivity) {
        this.activity = postMomentActivity;
    }

    @Override
    public void onImagePickComplete(ArrayList<ImageItem> items) {
        new PostMomentImageResultListener(activity).onImagePickComplete(items);
    }
}
