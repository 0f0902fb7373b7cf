/*
 * Umeng authorization listener in which only onComplete acts, logging the returned map and passing
 * it to loginWithWechat. Start, error and cancel are ignored, so a failed or cancelled
 * authorization leaves the login screen unchanged.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ShareAuthListener implements UMAuthListener {

    final LoginActivity activity;

    ShareAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        LogUtils.e(data.toString());
        activity.loginWithWechat(data);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }

}
