/*
 * Hides the note page's bottom bar while the soft keyboard is open and shows it again when the
 * keyboard closes; the null checks cover a page whose views have already been cleared.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

class BottomViewKeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
    final NoteContentActivity activity;

    BottomViewKeyboardListener(NoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.e(height);
        // A positive height means the keyboard is showing, zero means it has closed, and any other
        // value changes nothing.
        if (height > 0) {
            //键盘打开
            RelativeLayout rlBottomView = activity.rlBottomView;
            if (rlBottomView != null) {
                rlBottomView.setVisibility(View.GONE);
            }
        } else if (height == 0) {
            //键盘关闭
            RelativeLayout rlBottomView = activity.rlBottomView;
            if (rlBottomView != null) {
                rlBottomView.setVisibility(View.VISIBLE);
            }
        }
    }
}
