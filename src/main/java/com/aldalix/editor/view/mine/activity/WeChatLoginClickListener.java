/*
 * On a click, checks through the activity's shareApi that WeChat is installed, then asks for the
 * WeChat user's platform info, and the result goes to the activity's authListener.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * WeChat login button; starts authorization only when the WeChat client is installed.
 */
class WeChatLoginClickListener extends SafeClickListener {
    final LoginActivity activity;

    WeChatLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Without WeChat installed the click does nothing and no message is shown.
        if (activity.shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            activity.shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.authListener);
        }
    }
}
