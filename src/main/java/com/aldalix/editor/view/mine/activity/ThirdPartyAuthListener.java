/*
 * Receives the result of third-party authorization. On completion it logs the returned map and
 * passes it to bindWechat. Start, error and cancel are ignored, so a failed or cancelled
 * authorization produces no response from this listener.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartyAuthListener implements UMAuthListener {

    final SettingActivity activity;

    ThirdPartyAuthListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        LogUtils.e(data.toString());
        activity.bindWechat(data);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

    }
}
