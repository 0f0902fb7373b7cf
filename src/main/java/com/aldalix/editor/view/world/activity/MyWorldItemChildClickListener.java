/*
 * Routes taps on child views of a MyWorldActivity list row, using that row's FriendCircleBean, to
 * one of four actions chosen by view id: open the author's profile, praise, start a comment or
 * confirm deletion. The comment branch writes reply state into shared fields on the activity. Ids
 * not listed fall through and do nothing.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.database.BookDbManager;

class MyWorldItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyWorldActivity activity;
    MyWorldItemChildClickListener(MyWorldActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FriendCircleBean bean = (FriendCircleBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.img_avatar:
            case R.id.txt_user_name:
                // Any exception while reading the uid is caught and leaves userId at 0, which is
                // then passed on as the string "0".
                int userId = 0;
                try {
                    userId = bean.getUserData().getUid();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String userIdStr = "" + userId;
                if (!TextUtils.isEmpty(userIdStr)) {
                    Intent intent = new Intent(activity, WorldUserInfoActivity.class);
                    intent.putExtra("userId", userIdStr);
                    activity.startActivity(intent);
                }
                break;
            case R.id.img_click_praise:
                activity.onPraiseClick(bean, position, view);
                break;
            case R.id.img_click_comment:
                // Starting a comment while one is already in progress first asks the bar to save
                // its current text.
                if (activity.isReplying) {
                    activity.ekBar.saveCommentToDB();
                }
                activity.isReplying = true;
                activity.friendUid = "" + bean.getUserData().getUid();
                activity.mainId = bean.getId();
                // parentId "0", commentType 0 and empty fatherUid and replyNickname set up a
                // top-level comment on the moment rather than a reply.
                activity.parentId = "0";
                activity.commentPosition = position;
                activity.commentType = 0;
                activity.fatherUid = "";
                activity.replyNickname = "";
                // The saved draft is keyed by moment id plus "_0"; for example, moment 42 loads
                // the history stored under "42_0".
                activity.ekBar.setCommentAboutData("说点什么", BookDbManager.getInstance().getCommentHistoryStr(bean.getId() + "_0"));
                activity.ekBar.editTextRequstFocus();
                break;
            case R.id.tv_del:
                activity.showDeleteConfirm(position, bean.getId());
                break;
        }
    }
}
