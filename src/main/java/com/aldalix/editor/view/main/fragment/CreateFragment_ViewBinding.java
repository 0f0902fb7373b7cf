/*
 * Connects CreateFragment's fourteen view fields, including two bookshelf RecyclerViews, to views
 * found by id in a given source view, and nulls them all on unbind. There is only a two-argument
 * constructor, so the caller supplies the root view to search. unbind may be called only once per
 * binding.
 */
package com.aldalix.editor.view.main.fragment;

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

public class CreateFragment_ViewBinding implements Unbinder {
  private CreateFragment target;

  @UiThread
  public CreateFragment_ViewBinding(CreateFragment target, View source) {
    this.target = target;

    // Each field is required: a missing id or a wrong view type throws at bind time, and the
    // quoted field name goes into the message.
    target.ivPageBg = Utils.findRequiredViewAsType(source, R.id.iv_pageBg, "field 'ivPageBg'", ImageView.class);
    target.rvBookshelf = Utils.findRequiredViewAsType(source, R.id.rv_bookshelf, "field 'rvBookshelf'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivPageBgFade = Utils.findRequiredViewAsType(source, R.id.iv_pageBg_fade, "field 'ivPageBgFade'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
    target.ivAddBook = Utils.findRequiredViewAsType(source, R.id.iv_addBook, "field 'ivAddBook'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.ivSync = Utils.findRequiredViewAsType(source, R.id.iv_sync, "field 'ivSync'", ImageView.class);
    target.rlSync = Utils.findRequiredViewAsType(source, R.id.rl_sync, "field 'rlSync'", RelativeLayout.class);
    target.rlAddBook = Utils.findRequiredViewAsType(source, R.id.rl_addBook, "field 'rlAddBook'", RelativeLayout.class);
    target.ivChangeView = Utils.findRequiredViewAsType(source, R.id.iv_changeView, "field 'ivChangeView'", ImageView.class);
    // The second RecyclerView is bound by its own id, separate from rv_bookshelf.
    target.rvBookshelfGrid = Utils.findRequiredViewAsType(source, R.id.rv_bookshelf_grid, "field 'rvBookshelfGrid'", RecyclerView.class);
    target.rlChangeView = Utils.findRequiredViewAsType(source, R.id.rl_changeView, "field 'rlChangeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFragment target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Nulls the fields in the same order they were assigned.
    target.ivPageBg = null;
    target.rvBookshelf = null;
    target.tvCancel = null;
    target.ivPageBgFade = null;
    target.tvTitle = null;
    target.llheadstatubar = null;
    target.ivAddBook = null;
    target.rootView = null;
    target.ivSync = null;
    target.rlSync = null;
    target.rlAddBook = null;
    target.ivChangeView = null;
    target.rvBookshelfGrid = null;
    target.rlChangeView = null;
  }
}
