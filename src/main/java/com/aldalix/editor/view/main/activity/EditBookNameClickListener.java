/*
 * Puts MainActivity into book-name editing. It sets bookNameEditCancelled, which the other
 * MainActivity listeners and SoftInputKeyboardListener check, then swaps the name label for the
 * edit row and shows the keyboard.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.SafeClickListener;

class EditBookNameClickListener extends SafeClickListener {
    final MainActivity activity;

    EditBookNameClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.bookNameEditCancelled = true;
        activity.llBookName.setVisibility(View.GONE);
        activity.rlEditbookname.setVisibility(View.VISIBLE);
        activity.etEditbookname.setText(activity.selectedBookshelfBean.getBook_name());
        // Putting the cursor after the last character lets typing append. selectedBookshelfBean is
        // read here without a null check.
        activity.etEditbookname.setSelection(activity.selectedBookshelfBean.getBook_name().length());
        activity.etEditbookname.requestFocus();
        KeyboardUtils.showSoftInput(activity.etEditbookname);
    }
}
