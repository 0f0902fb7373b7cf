package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.PostMomentImgBean;
import com.aldalix.editor.bean.UploadImgBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the upload response for a new post's images in PostMomentActivity. On success it builds
 * one PostMomentImgBean per uploaded image, using the returned cover for both size fields and the
 * width-to-height ratio of the selected image at the same index. It then serializes the list with
 * Gson and calls postMoment with the post text. An error or an empty result instead clears
 * selectImgList, closes the progress dialog and shows a failure toast.
 */
class PostMomentUploadConsumer implements Consumer<UploadImgBean> {

    final PostMomentActivity activity;

    PostMomentUploadConsumer(PostMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(UploadImgBean uploadImgBean) throws Exception {
        if (uploadImgBean.noError() && uploadImgBean != null) {
            if (uploadImgBean.getContent() != null && uploadImgBean.getContent().size() > 0) {
                List<UploadImgBean.ContentBean> newImgList = uploadImgBean.getContent();
                List<PostMomentImgBean> imgList = new ArrayList();

                // Index i is used on both the response and selectedImages, so selectedImages must
                // have at least as many entries as the response and in the same order, or get
                // throws IndexOutOfBoundsException.
                for (int i = 0; i < newImgList.size(); i++) {
                    UploadImgBean.ContentBean contentBean = newImgList.get(i);
                    float width = PostMomentActivity.getImageOrientation(activity.selectedImages.get(i).getPath());
                    float ratio = 0;
                    // When getImageOrientation returns 6 or 8, the ratio is inverted, so a stored
                    // ratio of 0.75 becomes about 1.333; any other value keeps the ratio as it is.
                    if (width == 6 || width == 8) {
                        ratio = (float) 1 / activity.selectedImages.get(i).getWidthHeightRatio();
                    }else
                        ratio = activity.selectedImages.get(i).getWidthHeightRatio();
                    PostMomentImgBean imgBean = new PostMomentImgBean();
                    imgBean.setB(contentBean.getCover());
                    imgBean.setS(contentBean.getCover());
                    // The ratio is stored as its decimal string, for example "1.3333334".
                    imgBean.setD(String.valueOf(ratio));
                    imgList.add(imgBean);
                }
                String imgListString = activity.gson.toJson(imgList);

                activity.postMoment(imgListString, activity.etContent);
            } else {
                activity.selectImgList.clear();
                DialogHelper.getInstance().dismissProgressDialog();
                ToastUtils.showShort( "发布失败");
            }
        } else {
            activity.selectImgList.clear();
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort( "发布失败");
        }
    }
}
