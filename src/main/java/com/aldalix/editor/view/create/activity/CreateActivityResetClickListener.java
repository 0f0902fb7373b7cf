/*
 * Click handler that saves an editor snapshot and then resets `CreateActivity`'s search state. It
 * calls `searchTiHuan` on the emoticon keyboard if present, hides the `rlZhechazhao` panel,
 * refreshes the stats, dismisses the dialog, drops focus from the editor and scrolls.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

import sj.keyboard.XhsEmoticonsKeyBoard;

class CreateActivityResetClickListener extends SafeClickListener {
    final CreateActivity activity;

    CreateActivityResetClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The snapshot is saved before anything below changes the editor.
        activity.saveEditorSnapshot();
        XhsEmoticonsKeyBoard board = activity.emoticonsKeyBoard;
        if (board != null) {
            board.searchTiHuan();
        }
        activity.rlZhechazhao.setVisibility(View.GONE);
        activity.applyStatsVisibility();
        DialogHelper.getInstance().dismissCDialog();
        activity.contentEditText.clearFocus();
        // Scrolls vertically to whatever offset `unusedCounter` holds at click time.
        activity.scrollView.scrollTo(0, activity.unusedCounter);
    }
}
