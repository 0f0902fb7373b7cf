/*
 * Delete button handler: an outline with an id is either confirmed by dialog or, when empty,
 * deleted on the server at once; one without an id just exits as deleted.
 */
package com.aldalix.editor.view.outline;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.SafeClickListener;

class DeleteClickListener extends SafeClickListener {
final OutlineNewEditActivity activity;

    DeleteClickListener(OutlineNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.outlineId > 0) {//如果当前大纲已经存在，则先确认是否删除
            if(!TextUtils.isEmpty(activity.outline.getContent())) {
               //删除确认框
                activity.showDeleteDialog();
            }else{
                // Empty content skips the confirmation step, and the keyboard is hidden first if
                // it is showing.
                if (KeyboardUtils.isSoftInputVisible(activity.currentActivity)) {
                    KeyboardUtils.toggleSoftInput();
                }
                activity.deleteOutline(false);
            }
        } else {
          //直接退出
            activity.deleteAndExit();
        }

    }
}
