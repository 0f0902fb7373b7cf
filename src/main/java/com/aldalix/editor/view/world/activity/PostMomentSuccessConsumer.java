/*
 * Handles the server reply to posting a moment. A reply without error shows a success toast,
 * closes the progress dialog, posts RefreshMyWordListEvent to subscribers, clears the three saved
 * draft settings (text, image list, result list) and leaves the screen. An error reply only closes
 * the dialog and shows a failure toast, so the saved draft stays.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.RefreshMyWordListEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class PostMomentSuccessConsumer implements Consumer<BaseBean> {
    final PostMomentActivity activity;
    PostMomentSuccessConsumer(PostMomentActivity activity){
        this.activity = activity;
    }
    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            ToastUtils.showShort("发布成功");
            DialogHelper.getInstance().dismissProgressDialog();
            EventBus.getDefault().post(new RefreshMyWordListEvent());
            AppSettings.getInstance().setSharedPostMomentEtContent("");
            AppSettings.getInstance().setSharedPostMomentImgList("");
            AppSettings.getInstance().setSharedPostMomentResultList("");
            activity.onBackPressed();
        } else {
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort("发布失败");
        }
    }
}
