package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Shows the format bar of the rich note panel while the keyboard is open and the panel edits a
 * note; hides it when the keyboard closes.
 */
class NoteSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
    final BottomRichNoteDialogFragment fragment;

    NoteSoftInputListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSoftInputChanged(int height) {
        // The panel's views may already be gone when the keyboard callback arrives.
        if (fragment.actionLayout == null) {
            return;
        }
        if (height > 0 && !fragment.isDisplayMode) {
            fragment.actionLayout.setVisibility(View.VISIBLE);
        } else if (height == 0) {
            fragment.actionLayout.setVisibility(View.GONE);
        }
    }
}
