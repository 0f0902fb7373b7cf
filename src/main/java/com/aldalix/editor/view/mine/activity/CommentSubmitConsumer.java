/*
 * Success handler for posting a top-level comment in CommentActivity. It raises the comment count,
 * clears the input and the shared text cache, and builds a CommentData from the returned id and
 * the current user. It then puts that item at the head of commentList and scrolls there.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.CommentData;
import com.aldalix.editor.bean.CommitCommentPackage;
import com.aldalix.editor.database.UserInfoManager;

import io.reactivex.functions.Consumer;

class CommentSubmitConsumer implements Consumer<CommitCommentPackage> {

    final CommentActivity activity;
    final String content;

    CommentSubmitConsumer(CommentActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void accept(CommitCommentPackage commitCommentPackage) throws Exception {
        ToastUtils.showShort("评论成功");
        activity.commentSum++;
        activity.setCommentSum();
        // editTextCache is static and can be null here, hence the check before clearing.
        if (CommentActivity.editTextCache != null) {
            CommentActivity.editTextCache.clear();
        }
        activity.tvCommentContent.setText("");
        activity.tvCommentContent
                .setHintTextColor(activity.getResources().getColor(R.color.text_hint));
        activity.tvCommentContent.setHint("说点什么... ...");
        CommitCommentPackage.ContentBean contentBean =
                commitCommentPackage.getContent();
        CommentData cd = new CommentData();
        cd.setId(contentBean.getId());
        cd.setUid(UserInfoManager.getInstance()
                .getUserInfo().getUid());
        cd.setHeadimg(
                UserInfoManager.getInstance().getUserInfo().getHeadimg());
        cd.setNicker(UserInfoManager.getInstance().getUserInfo()
                .getAuthor_name());
        // Type 0 with mainid "0" marks a top-level comment, whereas replies are built with type 1
        // and their parent's mainid.
        cd.setType(0);
        cd.setMainid("0");
        // Creation time is whole seconds since the epoch, stored as a string.
        cd.setCreate_time(System.currentTimeMillis() / 1000 + "");
        cd.setContent(content);
        cd.setIs_editor(1);
        // unusedCount is reset to 0 and then used as the insertion index, so the new comment
        // always lands at index 0.
        activity.unusedCount = 0;
        // An empty list gets a full refresh. Otherwise only the inserted row is announced and
        // redrawn, then the list scrolls to the top so the new comment is in view.
        if (activity.commentList.size() == 0) {
            activity.commentList.add(cd);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.commentList.add(activity.unusedCount, cd);
            activity.adapter.notifyItemRangeInserted(activity.unusedCount, 1);
            if (activity.commentList.size() > 1) {
                activity.adapter.notifyItemRangeChanged(activity.unusedCount,
                        1);
            }
            activity.rvStoryComment.scrollToPosition(0);
        }
    }
}
