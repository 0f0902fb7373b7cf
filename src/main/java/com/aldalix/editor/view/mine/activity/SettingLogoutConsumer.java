/*
 * Handles the logout response on the settings screen. The progress dialog is closed in both
 * branches. Only a non-null response with no error shuts down TUIKit, runs the activity's
 * userLogout and shows the success toast. Any other response shows the failure toast.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.TUIKit;

import io.reactivex.functions.Consumer;

class SettingLogoutConsumer implements Consumer<BaseBean> {
    final SettingActivity activity;

    SettingLogoutConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean != null && baseBean.noError()) {
            DialogHelper.getInstance().dismissProgressDialog();
            // TUIKit.unInit is called before userLogout, so the IM layer is shut down before the
            // activity runs its logout steps.
            TUIKit.unInit();
            activity.userLogout();
            ToastUtils.showShort("注销成功");
        }else {
            // A failed response also dismisses the progress dialog.
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort("注销失败");
        }
    }
}
