/*
 * Watches the note text field. It marks the header action as pending after the first real edit,
 * records the net character change, and throttles calls to saveNote so a save runs only after a
 * pause of at least one second between changes.
 */
package com.aldalix.editor.view.note.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.database.BookDbManager;

class NoteTextWatcher implements TextWatcher {
    final NoteContentActivity activity;

    NoteTextWatcher(NoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The first change after loading is treated as the load filling the field, not as an edit
        // by the user.
        if (activity.initialLoad) {
            activity.headFunctionPending = false;
            activity.initialLoad = false;
        } else {
            activity.headFunctionPending = true;
            activity.enableHeadFunction();

        }
        // Net change in characters: replacing 3 characters with 5 records +2.
        BookDbManager.getInstance().saveMemoCountData(count - before, 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //编辑防抖节流
        long currentTime = System.currentTimeMillis();
        // Each change restarts the one-second window. With changes at 0, 500 and 1200 ms, the last
        // two are skipped; a change at 2300 ms is 1100 ms after the previous one and saves.
        if (currentTime - activity.saveTimerStart < 1000) {
            activity.saveTimerStart = currentTime;
            return;
        }
        LogUtils.e("TAG=abc=afterTextChanged==");
        activity.saveTimerStart = currentTime;
        activity.saveNote(false);
    }
}
