/*
 * Save button of the book info screen, as a plain click listener. It shows a progress dialog, then
 * calls saveBookInfo with the current name, intro, category id and cover URL.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.utils.DialogHelper;

class EditBookInfoSaveClick implements View.OnClickListener {
    final EditBookInfoActivity activity;

    EditBookInfoSaveClick(EditBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.getInstance().showProgressDialog(activity.currentActivity, "正在修改信息");
        // The intro and book name are taken from the input fields only when their change flags are
        // set. Otherwise the stored original values are sent unchanged.
        if (activity.introChanged) {
            activity.originalIntro = activity.textInputUser.getText().toString();
        }
        if (activity.bookNameChanged) {
            activity.originalBookName = activity.etBookName.getText().toString();
        }
        activity.saveBookInfo(activity.originalBookName, activity.originalIntro, activity.cateIdText, activity.coverUrl);
    }
}
