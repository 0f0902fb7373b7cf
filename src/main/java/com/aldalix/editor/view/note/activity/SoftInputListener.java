/*
 * Keyboard visibility handler for the rich note editor. A positive height shows llAction and hides
 * the bottom view. If no save timer is running, it starts one and enables the done text. A height
 * of zero reverses the two views. Each view change has its own try block, so a failure on one does
 * not skip the next.
 */
package com.aldalix.editor.view.note.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;

class SoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
    final RichNoteContentActivity activity;

    SoftInputListener(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.e(height);
        if (height > 0) {
            try {
                if (activity.llAction != null) {
                    activity.llAction.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                activity.rlBottomView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The done text is enabled only together with starting the timer; while timerRunning
            // is already true it is left as it is.
            if (!activity.timerRunning) {
                activity.startSaveTimer();
                if (!activity.pageHeadFunctionText.isEnabled()) {
                    activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity,
                            R.color.app_theme_blue));
                    activity.pageHeadFunctionText.setEnabled(true);
                }
            }
        } else if (height == 0) {
            try {
                if (activity.llAction != null) {
                    activity.llAction.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                activity.rlBottomView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
