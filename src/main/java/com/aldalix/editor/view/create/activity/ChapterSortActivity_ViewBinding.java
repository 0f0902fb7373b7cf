/*
 * Connects ChapterSortActivity's view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. unbind nulls the same nine fields and may run only once.
 */
package com.aldalix.editor.view.create.activity;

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

public class ChapterSortActivity_ViewBinding implements Unbinder {
  private ChapterSortActivity target;

  @UiThread
  public ChapterSortActivity_ViewBinding(ChapterSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterSortActivity_ViewBinding(ChapterSortActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to match the given type; the quoted field
    // name is the description used when it does not.
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'rvChapter'", RecyclerView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is bound as a plain View, so no type is checked for it.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChapterSortActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to these views.
    target.rvChapter = null;
    target.pageHeadFunctionText = null;
    target.llParentview = null;
    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
  }
}
