/*
 * Share callback for NoteContentActivity that shows a short toast on success, failure and
 * cancellation, each with its own text.
 */
package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class NoteShareListener implements UMShareListener {
    final NoteContentActivity activity;

    NoteShareListener(NoteContentActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens when a share starts; only the three outcomes produce a toast.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享取消");
    }
}
