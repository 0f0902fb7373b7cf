/*
 * Opens the comment input dialog for a logged-in user, creates it on first use and refills it with
 * any draft cached for the current book; a user who is not logged in is sent to the login screen
 * instead.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.custom.dialog.DetailsCommentDialog;
import com.aldalix.editor.database.UserInfoManager;

import java.util.HashMap;

class CommentClickListener3 implements View.OnClickListener {
    final CommentActivity activity;

    CommentClickListener3(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UserInfoManager.getInstance().isLogin()) {
            // sortPage goes back to 1 every time a logged-in user opens the dialog.
            activity.sortPage = 1;
            if (activity.commentDialog == null) {
                activity.commentDialog = new DetailsCommentDialog(activity.currentActivity, 1);
            }
            // The draft cache is static and shared across instances; creating it here on demand
            // keeps the lookup below from hitting null.
            if (CommentActivity.editTextCache == null)
                CommentActivity.editTextCache = new HashMap<>();
            activity.commentDialog.show();
            String text = CommentActivity.editTextCache.get(activity.bookId);
            // A missing or empty draft becomes "", so the dialog never receives null text.
            if (TextUtils.isEmpty(text))
                text = "";
            activity.commentDialog.setEditText(text);
            CommentActivity.showSoftwareByView(activity.commentDialog.getEditView());
        } else {
            activity.startActivity(new Intent(activity.currentActivity, LoginActivity.class));
        }
    }
}
