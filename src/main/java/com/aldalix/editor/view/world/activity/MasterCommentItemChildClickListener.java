/*
 * Handles taps on child views inside a sub-comment row of MasterWorldCommentActivity. Avatar or
 * name opens WorldUserInfoActivity for that user; the superComment view sets the activity's reply
 * state to target this sub-comment and opens the keyboard; taps on other ids do nothing.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.MasterSonCommentBean;

class MasterCommentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MasterWorldCommentActivity activity;

    MasterCommentItemChildClickListener(MasterWorldCommentActivity masterWorldCommentActivity) {
        activity = masterWorldCommentActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes the adapter's data holds MasterSonCommentBean.ContentBean items; the position
        // comes from the same adapter, so it indexes that list.
        MasterSonCommentBean.ContentBean bean = (MasterSonCommentBean.ContentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_iv_img:
            case R.id.item_tv_userName: //点击头像或者用户名字，根据Uid，跳转到好友详情
                int uid = bean.getUid();
                Intent intent = new Intent(activity.currentActivity, WorldUserInfoActivity.class);
                // The uid is sent as a String extra; for example uid 42 becomes "42".
                intent.putExtra("userId", "" + uid);
                activity.startActivity(intent);
                break;
            // Sets the same state as a row tap in MasterCommentItemClickListener: page 3, mainId
            // from the parent comment, firstId from this row and parentId from the parent
            // comment's id.
            case R.id.item_tv_superComment:
                activity.enabled = true;
                //更新标记此时回复的状态为回复文友评论
                activity.page = 3;
                //更新当前的mainId
                activity.mainId = "" + activity.parentComment.getMainid();
                //更新当前的firstId
                activity.firstId = "" + bean.getId();
                activity.parentId = activity.parentComment.getId() + "";
                //设置键盘上文字的提示
                activity.ekBar.setCommentAboutData("回复" + bean.getNicker(), "");
                //弹出键盘
                activity.ekBar.editTextRequstFocus();
                break;
        }
    }
}
