/*
 * Adds the first image of a pick result to PostMomentActivity's image grid, keeps the add tile
 * (item type 2) last, and enables the publish button. An empty result changes nothing.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.bean.SelectImgBean;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;

class PostMomentImagePickListener implements OnImagePickCompleteListener {
    final PostMomentActivity activity;
    PostMomentImagePickListener(PostMomentActivity activity){
        this.activity = activity;
    }
    @Override
    public void onImagePickComplete(ArrayList<ImageItem> items) {
        LogUtils.e("items size: " + items.size());
        if (items.size()>0){
            ImageItem item = items.get(0);
            SelectImgBean bean = new SelectImgBean();
            bean.setItemType(1);
            bean.setImgUri(item.getUri().toString());
            bean.setImgPath(item.path);
            // Removes the row at selectImgList's last index, the add tile, so the new image takes
            // its place before a fresh tile is appended.
            activity.imgAdapter.remove(activity.selectImgList.size() - 1);
            activity.imgAdapter.addData(bean);
            activity.selectedImages.add(item);
            // The add tile comes back only while fewer than 9 rows exist: after an eighth image
            // there are 8 rows and a tile is added, but a ninth image leaves 9 rows and no tile.
            if (activity.selectImgList.size() < 9) {
                SelectImgBean lastImg = new SelectImgBean();
                lastImg.setItemType(2);
                activity.imgAdapter.addData(lastImg);
            }
            if (activity.selectedImages.size() > 0 && !activity.pageHeadFunctionText.isEnabled()) {
                activity.pageHeadFunctionText.setEnabled(true);
            }
        }
    }
}
