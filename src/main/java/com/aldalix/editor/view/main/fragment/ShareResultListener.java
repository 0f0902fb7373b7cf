/*
 * Umeng share callback for MineFragment that reports the outcome with a short toast for success,
 * failure or cancellation, and shows nothing at start.
 */
package com.aldalix.editor.view.main.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    final MineFragment fragment;

    ShareResultListener(MineFragment frag){
        fragment = frag;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable t) {

        // The Throwable is not used; only the failure toast appears.
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

        ToastUtils.showShort("分享取消");

    }
}
