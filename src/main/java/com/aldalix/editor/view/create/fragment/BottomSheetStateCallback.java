/*
 * Stops the note sheet from being dragged by hand. When BottomSheetBehavior reports a state
 * change, this callback acts on the owner's sheetBehavior; slide offsets are ignored.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final NoteSheetDialogFragment owner;

    BottomSheetStateCallback(NoteSheetDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // State 1 is BottomSheetBehavior.STATE_DRAGGING and 4 is STATE_COLLAPSED, so any drag
        // snaps the sheet back to the owner's peek height.
        if (newState == 1) {
            owner.sheetBehavior.setState(4);
        }

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
