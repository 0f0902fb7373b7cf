/*
 * Watches the note text to record character-count changes, enable the header action once text
 * exists, and save without closing the screen, throttled by the time between edits.
 */
package com.aldalix.editor.view.note.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;

/**
 * 笔记添加文本监听器
 */
class AddNoteTextWatcher implements TextWatcher {

    final AddNoteActivity activity;

    AddNoteTextWatcher(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // count - before is the net change of this edit: replacing 3 characters with 5 records +2,
        // deleting 4 records -4.
        BookDbManager.getInstance().saveMemoCountData(count - before, 0);//记录笔记字数变化
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The header action is only ever enabled and recoloured here, never disabled again.
        if (s.toString().length() > 0 && !activity.pageHeadFunctionText.isEnabled()) {
            activity.pageHeadFunctionText.setEnabled(true);
            activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.context, R.color.app_theme_blue));
        }

        long currentTime = System.currentTimeMillis();
        // A save runs only for an edit at least 1000 ms after the previous edit, and lastSaveTime
        // is reset even when the save is skipped; e.g. edits at 0, 500 and 1800 ms skip the one at
        // 500 and save at 1800.
        if (currentTime - activity.lastSaveTime < 1_000) {

            activity.lastSaveTime = currentTime;
            return;
        }
        LogUtils.e("TAG=abc=afterTextChanged==");
        activity.lastSaveTime = currentTime;
        if (activity.isEditMode) {
            activity.saveNewNote(false);
        } else {
            activity.updateNote(false);
        }
    }
}
