/*
 * Rebuilds PostMomentActivity's image grid from a full picker result, replacing both selectImgList
 * and selectedImages. It then refreshes the grid and enables publishing once images exist.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.bean.SelectImgBean;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;

class PostMomentImageResultListener implements OnImagePickCompleteListener {
    final PostMomentActivity activity;
    PostMomentImageResultListener(PostMomentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onImagePickComplete(ArrayList<ImageItem> items) {
        //selectImgList数据处理
        if (items.size() > 0) {
            activity.selectImgList.clear();
            activity.selectedImages.clear();
            for (int i = 0; i < items.size(); i++) {
                SelectImgBean bean = new SelectImgBean();
                bean.setItemType(1);
                bean.setImgUri(items.get(i).getUri().toString());
                bean.setImgPath(items.get(i).path);
                activity.selectImgList.add(bean);
            }
            // The add tile (item type 2) is appended only when fewer than 9 images were picked; 9
            // images fill the grid, so no tile is added.
            if (activity.selectImgList.size() < 9) {
                SelectImgBean lastImg = new SelectImgBean();
                lastImg.setItemType(2);
                activity.selectImgList.add(lastImg);
            }
        }
        activity.selectedImages.addAll(items);

        //选择完图片后刷新数据
        activity.setImageList(activity.selectImgList);
        //设置发布按钮状态
        if (activity.selectedImages.size() > 0 && !activity.pageHeadFunctionText.isEnabled()) {
            activity.pageHeadFunctionText.setEnabled(true);
        }
    }
}
