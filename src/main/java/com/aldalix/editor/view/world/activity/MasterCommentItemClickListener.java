/*
 * Turns a tap on a sub-comment row into a reply to that sub-comment: it updates the reply fields
 * on MasterWorldCommentActivity that MasterCommentInputListener reads on send, then opens the
 * keyboard.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.bean.MasterSonCommentBean;

class MasterCommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MasterWorldCommentActivity activity;

    MasterCommentItemClickListener(MasterWorldCommentActivity masterWorldCommentActivity) {
        activity = masterWorldCommentActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MasterSonCommentBean.ContentBean bean = (MasterSonCommentBean.ContentBean) adapter.getData().get(position);
        // These fields are only written here and are read by MasterCommentInputListener at send
        // time. For a row with id 9 under a parent comment with id 4, firstId becomes "9" and
        // parentId "4".
        activity.enabled = true;
        //更新标记此时回复的状态为点击了item评论
        activity.page = 3;
        //更新当前的mainId
        activity.mainId = ""+ activity.parentComment.getMainid();
        //更新当前的firstId
        activity.firstId = bean.getId()+"";
        //回复二级，parentId是评论的id
        activity.parentId =  activity.parentComment.getId()+"";
        //设置键盘上文字的提示
        activity.ekBar.setCommentAboutData("回复"+bean.getNicker(), "");
        //弹出键盘
        activity.ekBar.editTextRequstFocus();
    }
}
