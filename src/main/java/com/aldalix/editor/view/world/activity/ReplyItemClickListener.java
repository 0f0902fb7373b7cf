/*
 * Prepares a reply to one fixed comment: whichever row is tapped, the main id and id come from the
 * bean given at construction, not from the adapter item at position. The pending values are stored
 * on MasterWorldDetailActivity, and the dialog keyboard, rather than ekBar, is cleared and focused
 * for input.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;

class ReplyItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    ReplyItemClickListener(MasterWorldDetailActivity masterWorldDetailActivity,
            MasterWorldDetailCommentBean.ContentBean.DataBean dataBean) {
        activity = masterWorldDetailActivity;
        bean = dataBean;
    }

    final MasterWorldDetailActivity activity;
    final MasterWorldDetailCommentBean.ContentBean.DataBean bean;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        activity.commentsLoaded = true;
        activity.replyPosition = 2;
        activity.pendingText = (new StringBuilder()).append("").append(bean.getMainid()).toString();
        activity.pendingParent = (new StringBuilder()).append("").append(bean.getId()).toString();
        activity.pendingTarget = String.valueOf(bean.getId());
        activity.dialogKeyboard.setCommentAboutData("\u8BF4\u70B9\u4EC0\u4E48", "");
        activity.dialogKeyboard.editTextRequstFocus();
    }
}
