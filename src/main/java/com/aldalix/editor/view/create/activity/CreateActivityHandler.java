/*
 * Runs work on the handler's thread for `CreateActivity`, chosen by message code. Code 1 dismisses
 * the shared dialog, 2 starts an upload, 3 stops the activity's timer and 4 saves chapter info.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aldalix.editor.utils.DialogHelper;

class CreateActivityHandler extends Handler {
    final CreateActivity activity;

    CreateActivityHandler(CreateActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 1:
                DialogHelper.getInstance().dismissCDialog();
                return;
            case 2:
                (new Thread(new CreateActivityWorkerRunnable(this))).start();
                return;
            case 3:
                activity. stopTimer();
                return;
            case 4:
                // an empty chapter title falls back to a default name
                String value = (String) message.obj;
                String s = TextUtils.isEmpty(value) ? "未命名章节" : value;
                activity. saveChapterInfoData(s);
                return;
            // Unknown codes are ignored.
            default:
                return;
        }
    }
}
