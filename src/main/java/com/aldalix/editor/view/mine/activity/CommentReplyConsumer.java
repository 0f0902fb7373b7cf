/*
 * Success handler for posting a reply inside a comment thread in CommentActivity. Once the server
 * returns a nonzero id, it raises the comment count, clears the reply input and its cache, and
 * builds a local CommentData for the reply from the current user. It then inserts that item at
 * position, directly after the item at position - 1. The constructor values place the reply:
 * parent mainId, child slot ziPos, reply target name and child page index.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.CommentData;
import com.aldalix.editor.bean.CommitCommentPackage;
import com.aldalix.editor.database.UserInfoManager;

import io.reactivex.functions.Consumer;

class CommentReplyConsumer implements Consumer<CommitCommentPackage> {

    final CommentActivity activity;
    final String content;
    final String mainId;
    final int ziPos;
    final String replyName;
    final int ziPageIndex;
    final int position;

    CommentReplyConsumer(CommentActivity activity, String content, String mainId, int ziPos, String replyName, int ziPageIndex, int position) {
        this.activity = activity;
        this.content = content;
        this.mainId = mainId;
        this.ziPos = ziPos;
        this.replyName = replyName;
        this.ziPageIndex = ziPageIndex;
        this.position = position;
    }

    @Override
    public void accept(CommitCommentPackage commitCommentPackage) throws
            Exception {
        if (commitCommentPackage.noError()) {
            // A missing content or an id of 0 counts as not created, so nothing is shown or
            // inserted.
            if (commitCommentPackage.getContent() != null && commitCommentPackage.getContent().getId() != 0) {
                ToastUtils.showShort("回复成功");
                activity.commentSum++;
                activity.setCommentSum();
                activity.childEditCache.clear();
                activity.tvCommentContent.setText("");
                activity.tvCommentContent.setHintTextColor(activity.getResources().getColor(R.color.text_hint));
                activity.tvCommentContent.setHint("说点什么... ...");
                CommitCommentPackage.ContentBean contentBean = commitCommentPackage.getContent();
                CommentData cd = new CommentData();
                cd.setId(contentBean.getId());
                cd.setNicker(UserInfoManager.getInstance().getUserInfo().getAuthor_name());
                cd.setContent(content);
                cd.setMainid(mainId);
                cd.setUid(UserInfoManager.getInstance().getUserInfo().getUid());
                cd.setHeadimg(UserInfoManager.getInstance().getUserInfo().getHeadimg());
                cd.setCreate_time(System.currentTimeMillis() / 1000 + "");
                // The reply takes the next child slot; for example, ziPos 2 gives the new item
                // ziPos 3, and childShowCount for mainId becomes 3 so the shown-child count
                // matches.
                cd.setZiPos(ziPos + 1);
                activity.childShowCount.put(mainId, ziPos + 1);
                cd.setType(1);
                cd.setReplyName(replyName);
                cd.setIs_editor(1);
                cd.setFromUserComment(true);
                cd.setZiPageIndex(ziPageIndex);
                // position must be at least 1, because the item just before the insertion point is
                // read; position 0 would index -1.
                CommentData firstCD = activity.commentList.get(position - 1);
                // When the previous item is in the same thread, the new reply takes over its
                // see-more state, and its overplus plus one. The previous item's see-more is
                // cleared, so only the new last item carries it. yuanLaiOverplus is copied from a
                // locally added predecessor, or taken from a server item's overplus.
                if (firstCD.getMainid().equals(cd.getMainid())) {
                    cd.setSeeMore(firstCD.getSeeMore());
                    cd.setOverplus(firstCD.getOverplus() + 1);
                    if (firstCD.isFromUserComment()) {
                        cd.setYuanLaiOverplus(firstCD.getYuanLaiOverplus());
                    } else {
                        cd.setYuanLaiOverplus(firstCD.getOverplus());
                    }
                    firstCD.setSeeMore(0);
                }
                activity.commentList.add(position, cd);
                // The previous row is redrawn for its cleared see-more state, then exactly one new
                // row is announced at position.
                activity.adapter.notifyItemChanged(position - 1);
                activity.adapter.notifyItemRangeInserted(position, 1);
            }
        }
    }
}
