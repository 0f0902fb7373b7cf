/*
 * Keeps the undo and redo buttons on the emoticon keyboard in step with the editor's undo stack.
 * Each button is made clickable or not, and its icon is switched between enabled and disabled in
 * day or night style. A tap that places the cursor is passed to the activity, which sets the focus
 * line and then shows the toolbar.
 */
package com.aldalix.editor.view.create.activity;

import static com.aldalix.editor.utils.LogUtils.e;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.edittext.UndoEditText;

class UndoEditTextListener implements UndoEditText.UndoStateCallback {
    final CreateActivity activity;

    UndoEditTextListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void undoStateChange(boolean enable) {
        // Four icons are possible here, from enabled or disabled crossed with night mode or not.
        // The clickable state always changes together with its icon.
        if (enable) {
            activity.emoticonsKeyBoard.setIvChexiaoClickable(true);
            if (activity.nightMode) {
                activity.emoticonsKeyBoard.setIvChexiaoImage(R.drawable.cz_icon_chexiao_night);
            } else {
                activity.emoticonsKeyBoard.setIvChexiaoImage(R.drawable.cz_icon_chexiao);
            }
        } else {
            activity.emoticonsKeyBoard.setIvChexiaoClickable(false);
            if (activity.nightMode) {
                activity.emoticonsKeyBoard.setIvChexiaoImage(R.drawable.cz_icon_chexiao_disabled_night);
            } else {
                activity.emoticonsKeyBoard.setIvChexiaoImage(R.drawable.cz_icon_chexiao_disabled);
            }
        }
    }

    @Override
    public void redoStateChange(boolean enable) {
        // The redo button follows the same four-way choice as undo, using its own drawables.
        if (enable) {
            activity.emoticonsKeyBoard.setIvChongzuClickable(true);
            if (activity.nightMode) {
                activity.emoticonsKeyBoard.setIvChongzuImage(R.drawable.cx_icon_chongzuo_night);
            } else {
                activity.emoticonsKeyBoard.setIvChongzuImage(R.drawable.cx_icon_chongzuo);
            }
        } else {
            activity.emoticonsKeyBoard.setIvChongzuClickable(false);
            if (activity.nightMode) {
                activity.emoticonsKeyBoard.setIvChongzuImage(R.drawable.cx_icon_chongzuo_disabled_night);
            } else {
                activity.emoticonsKeyBoard.setIvChongzuImage(R.drawable.cx_icon_chongzuo_disabled);
            }
        }
    }

    /**
     * The line data from the tap goes to setContentFocus first, then the same flag values and
     * showToolbar call as ContentFocusChangeListener runs.
     */
    @Override
    public void clickFocus(int line, int groupLineIndex, int groupLineCount, int lineTop, int off) {
        e("TAG=x=clickFocus=line=" + line + "、lineStart=" + groupLineIndex + "、lineEnd=" + groupLineCount + "、lineTop=" + lineTop + "、off=" + off);
        activity.setContentFocus(false, groupLineIndex, groupLineCount, lineTop, off);
        activity.unusedFlagH = false;
        activity.unusedFlagI = true;
        activity.showToolbar();
    }
}
