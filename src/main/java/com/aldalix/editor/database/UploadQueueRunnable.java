package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import java.util.List;

/**
 * 逐条处理待上传数据
 */
class UploadQueueRunnable implements Runnable {
    final UploadManager uploadManager;
    final List pendingList;

    UploadQueueRunnable(UploadManager uploadManager, List pendingList) {
        this.uploadManager = uploadManager;
        this.pendingList = pendingList;
    }

    /**
     * Sends every pending item in list order; success or failure of each item is left to
     * deleteOutlines.
     */
    @Override
    public void run() {
        for (UploadAllDataBean bean : (List<UploadAllDataBean>) pendingList) {
            uploadManager.deleteOutlines(bean);
        }
    }
}
