/*
 * Save button of the book info screen with the same steps as EditBookInfoSaveClick. It runs
 * through SafeClickListener's onNoDoubleClick instead of onClick, and sends the original or edited
 * name and intro along with the category and cover.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class EditBookInfoSaveDebounceClick extends SafeClickListener {
    final EditBookInfoActivity activity;

    EditBookInfoSaveDebounceClick(EditBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        DialogHelper.getInstance().showProgressDialog(activity.currentActivity, "正在修改信息");
        // Only fields flagged as changed replace the originals, so an untouched intro is sent as
        // it was loaded.
        if (activity.introChanged) {
            activity.originalIntro = activity.textInputUser.getText().toString();
        }
        if (activity.bookNameChanged) {
            activity.originalBookName = activity.etBookName.getText().toString();
        }
        activity.saveBookInfo(activity.originalBookName, activity.originalIntro, activity.cateIdText, activity.coverUrl);
    }
}
