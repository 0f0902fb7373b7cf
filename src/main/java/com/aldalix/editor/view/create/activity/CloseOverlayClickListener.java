/*
 * Click handler that closes CreateActivity's search-and-replace overlay, or opens the replace
 * dialog instead while unusedFlagE is set, leaving the overlay as it is.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.utils.DialogHelper;

import sj.keyboard.XhsEmoticonsKeyBoard;

class CloseOverlayClickListener implements View.OnClickListener {

    final CreateActivity activity;

    CloseOverlayClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.unusedFlagE) {
            activity.showReplaceDialog();
            return;
        }
        activity.applyStatsVisibility();
        DialogHelper.getInstance().dismissCDialog();
        activity.rlZhechazhao.setVisibility(View.GONE);
        // The keyboard field may be null, so it is read once into a local and checked before its
        // search panel is closed.
        XhsEmoticonsKeyBoard keyBoard = activity.emoticonsKeyBoard;
        if (keyBoard != null) {
            keyBoard.closeSearchReplace();
        }
        activity.contentEditText.clearFocus();
        activity.scrollView.scrollTo(0, activity.unusedCounter);
    }
}
