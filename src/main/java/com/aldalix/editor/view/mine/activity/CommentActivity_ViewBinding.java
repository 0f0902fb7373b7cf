/*
 * Copies the comment screen's layout views into the activity's fields, one required lookup per
 * field, and clears them on unbind. Lookups search the window's decor view unless another root is
 * given. Each binding object holds its activity until unbind releases it.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.RoundOldImageView;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind, after which null marks the binding as
   * spent.
   */
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searching the decor view reaches every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field. A layout edit that drops or retypes one of these views therefore
    // fails at bind time instead of later.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivToolbarbg = Utils.findRequiredViewAsType(source, R.id.iv_toolbarbg, "field 'ivToolbarbg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The id recyclerView maps to the field rvStoryComment, so renaming either one means changing
    // this line and the layout together.
    target.rvStoryComment = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvStoryComment'", RecyclerView.class);
    // The layout must declare this app view class here, or the typed lookup fails.
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.iv_bookCover, "field 'ivBookCover'", RoundOldImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.btnStoryCommentSubmit = Utils.findRequiredViewAsType(source, R.id.btn_storyComment_submit, "field 'btnStoryCommentSubmit'", Button.class);
    target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.llToolbarbottom = Utils.findRequiredViewAsType(source, R.id.ll_toolbarbottom, "field 'llToolbarbottom'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCommentsum = Utils.findRequiredViewAsType(source, R.id.tv_commentsum, "field 'tvCommentsum'", TextView.class);
    target.tvCommentHot = Utils.findRequiredViewAsType(source, R.id.tv_comment_hot, "field 'tvCommentHot'", TextView.class);
    target.tvCommentNew = Utils.findRequiredViewAsType(source, R.id.tv_comment_new, "field 'tvCommentNew'", TextView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no views after
    // unbind. A field added to one list must be added to the other.
    target.ivBg = null;
    target.ivToolbarbg = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvStoryComment = null;
    target.ivBookCover = null;
    target.tvCommentContent = null;
    target.btnStoryCommentSubmit = null;
    target.llBottomview = null;
    target.collapsing = null;
    target.llToolbarbottom = null;
    target.ivBack = null;
    target.tvBookName = null;
    target.tvAuthor = null;
    target.tvType = null;
    target.tvSum = null;
    target.tvDesc = null;
    target.tvCommentsum = null;
    target.tvCommentHot = null;
    target.tvCommentNew = null;
    target.tvShaixuan = null;
  }
}
