/*
 * Switches the rich-note screen into editing, reaching the activity through the touch listener
 * that holds it: shows the formatting bar, hides the bottom bar, opens the keyboard, and starts
 * the save timer unless saveTimerActive says one is already running.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

class AddRichNoteShowToolbarRunnable implements Runnable {

    final NoteEditTouchListener holder;

    AddRichNoteShowToolbarRunnable(NoteEditTouchListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        holder.activity.llAction.setVisibility(View.VISIBLE);
        holder.activity.rlBottomView.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(holder.activity);

        if (!holder.activity.saveTimerActive) {

            holder.activity.startSaveTimer();
        }
    }
}
