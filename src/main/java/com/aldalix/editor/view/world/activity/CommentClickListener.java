/*
 * Starts a top-level comment on the activity's post: it resets the reply fields and loads any
 * saved draft into the input bar. With no post loaded, the click does nothing.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.database.BookDbManager;

class CommentClickListener implements View.OnClickListener {
    final MyWorldDetailsActivity activity;

    CommentClickListener(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.friendCircle == null) {
            return;
        } else {
            // Any reply already in progress is saved before the fields below overwrite its target.
            if (activity.isReplying) {
                activity.emoticonBar.saveCommentToDB();
            }
            activity.isReplying = true;
            activity.authorUid = (new StringBuilder()).append("").append(activity.friendCircle.getUserData().getUid()).toString();
            activity.parentId = "0";
            activity.commentType = 0;
            activity.fatherUid = "";
            activity.replyNicker = "";
            // The draft key is the post id plus "_0", so post 42 looks up "42_0".
            activity.emoticonBar.setCommentAboutData("\u8BF4\u70B9\u4EC0\u4E48", BookDbManager.getInstance().getCommentHistoryStr((new StringBuilder())
                    .append(activity.friendCircle.getId()).append("_0").toString()));
            activity.emoticonBar.editTextRequstFocus();
            return;
        }
    }
}
