/*
 * Contract for the friend moments feed. The presenter loads pages, posts and deletes comments,
 * deletes moments, uploads a background image and handles addZan. The view gets paired error and
 * success callbacks for comments, deletions and the upload, a success-only callback for the list,
 * and none for addZan.
 */
package com.aldalix.editor.mvp.contract;

import android.net.Uri;

import com.aldalix.editor.bean.friend.FriendCircleBean;

import java.util.List;

/**
 * 好友朋友圈
 */

public interface FriendCircleContract extends BaseContract {
    interface FriendCircleView extends BaseContract.BaseView {

        void commitCommentToNetError();

        /**
         * Success returns the moment id as a String, together with the comment text, matching the
         * String id passed to commitCommentToNet.
         */
        void commitCommentToNetuccess(String ymomentId, String comment);

        void delCommentToNetError();

        /**
         * Deletion results carry int ids, matching the int ids that the presenter's delete methods
         * take, while comment posting works with String ids.
         */
        void delCommentToNetSuccess(int ymomentId, int yid);

        void delMomentNetError();

        void delMomentNetSuccess(int ymomentId);

        void getFriendListSuccess(List<FriendCircleBean> data);

        void uploadBackgroundFileError();

        void uploadBackgroundFileSuccess();
    }

    interface FriendCirclePresenter extends BaseContract.BasePresenter<FriendCircleView> {
        /**
         * 获取朋友圈的列表
         * @param page
         */
        void getFriendList(int page);

        /**
         * 提交评论
         * @param id
         * @param comment
         */
        void commitCommentToNet(String id, String comment, String replyTo);

        /**
         * 删除一条朋友圈数据
         * @param ymomentId
         */
        void delMomentNet(int ymomentId, String mydistrict);

        /**
         * 删除一条朋友圈评论数据
         * @param ymomentId
         */
        void delCommentToNet(int ymomentId, int yid, String mydistrict);

        /**
         * 上传背景文件
         * @param path
         */
        void uploadBackgroundFile(Uri path);

        /**
         * This contract has no view callback for this call, so its result is never reported
         * through FriendCircleView.
         */
        void addZan(String id);

    }
}
