/*
 * Connects BookInfoActivity's ten view fields to views found by id in a source view and clears
 * them again on unbind. The constructor fills every field, and unbind nulls each one and may be
 * called only once.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.roundcorners.RoundImageView;

public class BookInfoActivity_ViewBinding implements Unbinder {
  private BookInfoActivity target;

  @UiThread
  public BookInfoActivity_ViewBinding(BookInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookInfoActivity_ViewBinding(BookInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name goes into the error message.
    target.ivBookInfoCover = Utils.findRequiredViewAsType(source, R.id.iv_bookInfo_cover, "field 'ivBookInfoCover'", RoundImageView.class);
    target.tvBookInfoName = Utils.findRequiredViewAsType(source, R.id.tv_bookInfo_name, "field 'tvBookInfoName'", TextView.class);
    target.tvBookInfoAuthor = Utils.findRequiredViewAsType(source, R.id.tv_bookInfo_author, "field 'tvBookInfoAuthor'", TextView.class);
    target.tvBookInfoType = Utils.findRequiredViewAsType(source, R.id.tv_bookInfo_type, "field 'tvBookInfoType'", TextView.class);
    target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.rlIntro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.ivBookInfoCover = null;
    target.tvBookInfoName = null;
    target.tvBookInfoAuthor = null;
    target.tvBookInfoType = null;
    target.tt = null;
    target.tvIntro = null;
    target.tvMore = null;
    target.rlMore = null;
    target.rlIntro = null;
    target.pageHeadFunctionText = null;
  }
}
