/*
 * Opens the comment input dialog for a logged-in user and raises the soft keyboard on its edit
 * view. It restores the unsent draft cached per book id in CommentActivity's static editTextCache.
 * A logged-out user goes to LoginActivity instead. The dialog is created on the first click and
 * reused on later ones.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.custom.dialog.DetailsCommentDialog;
import com.aldalix.editor.database.UserInfoManager;

import java.util.HashMap;

class CommentInputClickListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentInputClickListener(CommentActivity commentActivity) {
        activity = commentActivity;
    }

    @Override
    public void onClick(View v) {
        //先判断是否已经登陆。没登陆，登陆页面
        if (UserInfoManager.getInstance().isLogin()) {
            //显示输入对话框，带上之前未发送的内容
            activity.sortPage = 1;
            if (activity.commentDialog == null) {
                activity.commentDialog = new DetailsCommentDialog(activity.currentActivity, 1);
            }
            if (CommentActivity.editTextCache == null) {
                CommentActivity.editTextCache = new HashMap<>();
            }
            activity.commentDialog.show();
            // A book with no draft gives null here, which is turned into "" below so setEditText
            // always gets a string.
            String text = CommentActivity.editTextCache.get(activity.bookId);

            if (TextUtils.isEmpty(text)) {
                text = "";
            }

            activity.commentDialog.setEditText(text);

            CommentActivity.showSoftwareByView(activity.commentDialog.getEditView());
        } else {
            //去登陆
            activity.startActivity(new Intent(activity.currentActivity, LoginActivity.class));
        }
    }
}
