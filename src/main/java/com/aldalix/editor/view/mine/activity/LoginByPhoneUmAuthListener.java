/*
 * Receives the UMeng authorization callbacks for the phone-login screen. Only a completed
 * authorization does anything: it passes the returned key-value map to wxLogin.
 */
package com.aldalix.editor.view.mine.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginByPhoneUmAuthListener implements UMAuthListener {
    final LoginByPhoneActivity activity;

    LoginByPhoneUmAuthListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        this.activity.wxLogin(map);
    }

    /**
     * Errors and cancellation are ignored, so the user gets no feedback for them.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
}
