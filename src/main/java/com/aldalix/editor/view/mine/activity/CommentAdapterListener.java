/*
 * Connects the comment list adapter's callbacks to CommentActivity and reads and writes that
 * activity's fields directly: the page counter, the debounce time, the selected comment position
 * and the reply-draft cache. Paging increments pageNum and reloads. A tap on a child "see more"
 * runs at most once per second. Tapping a comment opens a single shared reply dialog prefilled
 * with that comment's saved draft, or sends a logged-out user to LoginActivity.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.adapter.BookCommentAdapter;
import com.aldalix.editor.custom.dialog.DetailsCommentDialog;
import com.aldalix.editor.database.UserInfoManager;

import java.util.HashMap;

class CommentAdapterListener implements BookCommentAdapter.CommentItemListener {

    final CommentActivity activity;

    CommentAdapterListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMoreData() {
        // Incremented before loading so that loadComments(false) requests the next page rather
        // than the current one.
        activity.pageNum++;
        activity.loadComments(false);
    }

    @Override
    public void onChildSeeMoreClick(int postion) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is stored on the activity, so taps at 0 ms and 600 ms expand once, and a
        // tap at 1200 ms expands again.
        if (currentTime - activity.lastClickTime > 1000) {
            activity.lastClickTime = currentTime;
            LogUtils.e("TAG" + "=onChildSeeMoreClick=postion=" + postion);
            activity.expandChildComments(postion);
        }
    }

    @Override
    public void onEmptyClick() {
        activity.loadComments(true);
    }

    @Override
    public void onItemClick(View view, int i) {//弹出回复评论的输入框
        activity.commentPosition = i;
        if (UserInfoManager.getInstance().isLogin()) {// 判断是否已经登录
            activity.sortPage = 2;
            // The dialog is built on the first reply and reused for every reply after it.
            if (activity.replyDialog == null) {
                activity.replyDialog = new DetailsCommentDialog(activity.currentActivity, 2);
            }
            // Clamps the tapped index into the list. With 5 comments, an index of 7 becomes 4 and
            // an index of -1 becomes 0.
            if (activity.commentPosition >= activity.commentList.size()) {
                activity.commentPosition = (activity.commentList.size() - 1);
            }
            if (activity.commentPosition < 0) {
                activity.commentPosition = 0;
            }
            if (activity.childEditCache == null) {
                activity.childEditCache = new HashMap<>();
            }
            activity.replyDialog.show();
            activity.replyDialog.setEditHint("回复" + activity.commentList.get(activity.commentPosition).getNicker());
            // Drafts are looked up with the key bookId + commentPosition. A missing draft becomes
            // "" so that text left over in the reused dialog is overwritten.
            String childCache = activity.childEditCache.get(activity.bookId + activity.commentPosition);
            if (TextUtils.isEmpty(childCache)) {
                childCache = "";
            }
            activity.replyDialog.setEditText(childCache);
            CommentActivity.showSoftwareByView(activity.replyDialog.getEditView());
        } else {
            // commentPosition was already recorded above, so it stays set even when login is
            // required.
            activity.startActivity(new Intent(activity.currentActivity, LoginActivity.class));
        }

    }
}
