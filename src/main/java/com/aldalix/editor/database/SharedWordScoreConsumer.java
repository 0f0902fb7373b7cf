/*
 * Handles the reply to a shared-word-score request: a successful reply resets the stored score to
 * 0. The current score is logged either way, so after a failure the log shows the value that was
 * kept.
 */
package com.aldalix.editor.database;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class SharedWordScoreConsumer implements Consumer<BaseBean> {
    final UploadManager uploadManager;

    SharedWordScoreConsumer(UploadManager uploadManager) { this.uploadManager = uploadManager; }

    @Override
    public void accept(BaseBean bean) throws Exception {
        if (bean.noError()) {
            AppSettings.getInstance().setSharedWordScore(0);
        }
        LogUtils.e("sharedWordScore score : " + AppSettings.getInstance().getSharedWordScore());
    }
}
