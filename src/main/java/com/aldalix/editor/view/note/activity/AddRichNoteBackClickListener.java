/*
 * Back button on the rich-note screen: leaves at once when the note is already saved or its
 * trimmed content is empty, and otherwise calls saveNewNote(true, true) instead of leaving.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.listener.SafeClickListener;

class AddRichNoteBackClickListener extends SafeClickListener {

    final AddRichNoteActivity activity;

    AddRichNoteBackClickListener(AddRichNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (activity.saved) {
            activity.onBackPressed();
        } else if (StringUtils.isEmpty(activity.editor.getContent().trim())) {
            activity.onBackPressed();
        } else {
            activity.saveNewNote(true, true);
        }
    }
}
