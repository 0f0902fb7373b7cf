/*
 * WeChat login button: it checks through the UMeng share API that WeChat is installed, then
 * requests platform info with the activity's authListener. Without WeChat installed, the click is
 * silently ignored.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class LoginByPhoneWeChatClickListener extends SafeClickListener {
    final LoginByPhoneActivity activity;

    LoginByPhoneWeChatClickListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (this.activity.shareApi.isInstall(this.activity, SHARE_MEDIA.WEIXIN)) {
            this.activity.shareApi.getPlatformInfo(this.activity, SHARE_MEDIA.WEIXIN, this.activity.authListener);
        }
    }
}
