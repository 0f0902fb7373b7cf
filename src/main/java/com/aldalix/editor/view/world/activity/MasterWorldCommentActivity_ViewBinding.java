/*
 * Connects the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id and assigns the typed view to the matching field. unbind nulls the same fields and the
 * stored target, and it may be called only once.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

import sj.keyboard.XhsEmoticonsKeyBoardEditTextBottomView;

public class MasterWorldCommentActivity_ViewBinding implements Unbinder {
    private MasterWorldCommentActivity target;

    @UiThread
    public MasterWorldCommentActivity_ViewBinding(MasterWorldCommentActivity masterWorldCommentActivity) {
        // Delegating with the decor view means every id is searched across the whole window
        // content.
        this(masterWorldCommentActivity, masterWorldCommentActivity.getWindow().getDecorView());
    }

    @UiThread
    public MasterWorldCommentActivity_ViewBinding(MasterWorldCommentActivity masterWorldCommentActivity, View view) {
        // target is kept only so that unbind can reach the activity later.
        this.target = masterWorldCommentActivity;
        // findRequiredViewAsType throws IllegalStateException when the id is missing, and the
        // string argument supplies the field name for that message.
        masterWorldCommentActivity.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The plain View field needs no cast, so the untyped lookup is used.
        masterWorldCommentActivity.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
        masterWorldCommentActivity.recyclerViewBottomComment = Utils.findRequiredViewAsType(view, R.id.recyclerView_bottomComment, "field 'recyclerViewBottomComment'", RecyclerView.class);
        masterWorldCommentActivity.tvCommentContent = Utils.findRequiredViewAsType(view, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        masterWorldCommentActivity.tvSend = Utils.findRequiredViewAsType(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        masterWorldCommentActivity.llCommentView = Utils.findRequiredViewAsType(view, R.id.ll_commentView, "field 'llCommentView'", LinearLayout.class);
        masterWorldCommentActivity.ekBar = Utils.findRequiredViewAsType(view, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoardEditTextBottomView.class);
        masterWorldCommentActivity.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        masterWorldCommentActivity.rlTitleView = Utils.findRequiredViewAsType(view, R.id.rl_titleView, "field 'rlTitleView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MasterWorldCommentActivity masterWorldCommentActivity = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (masterWorldCommentActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, which is what makes any later unbind call fail the check above.
        this.target = null;
        masterWorldCommentActivity.tvNum = null;
        masterWorldCommentActivity.view = null;
        masterWorldCommentActivity.recyclerViewBottomComment = null;
        masterWorldCommentActivity.tvCommentContent = null;
        masterWorldCommentActivity.tvSend = null;
        masterWorldCommentActivity.llCommentView = null;
        masterWorldCommentActivity.ekBar = null;
        masterWorldCommentActivity.ivClose = null;
        masterWorldCommentActivity.rlTitleView = null;
    }
}
