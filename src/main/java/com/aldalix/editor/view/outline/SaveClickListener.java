/*
 * Save button handler: an outline that has an id goes through the activity's back flow, and
 * otherwise the editor exits as deleted.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class SaveClickListener extends SafeClickListener {
final OutlineNewEditActivity activity;

    SaveClickListener(OutlineNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        //如果大纲已创建，则走返回流程
        if (activity.outlineId > 0) {
        activity.handleBack();
        } else {//直接退出
            activity.deleteAndExit();
        }
    }
}
