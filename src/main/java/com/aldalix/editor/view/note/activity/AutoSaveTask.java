/*
 * Timer job that turns the rich editor into HTML and calls saveNote(false) only when that HTML
 * differs from the activity's htmlContent, so an unchanged note is not saved.
 */
package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.LogUtils;

import java.util.TimerTask;

class AutoSaveTask extends TimerTask {
    final RichNoteContentActivity activity;

    AutoSaveTask(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String noteContent = "";
        try {
            noteContent = activity.editor.toHtml();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (noteContent.equals(activity.htmlContent)) {
            LogUtils.e("don't update note content");
            return;
        }
        LogUtils.e("update note content");
        activity.saveNote(false);
    }
}
