/*
 * ButterKnife binding for NoteContentActivity. The constructor looks up each bound id under the
 * source view and assigns it to the matching field, and unbind clears every field again.
 * ButterKnife.bind in onCreate creates it with the window's decor view as the source. Each id must
 * exist in the inflated layout and have the declared class, because findRequiredView throws when
 * the view is missing and findRequiredViewAsType throws when the cast fails.
 */
package com.aldalix.editor.view.note.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.MyScrollView;

public class NoteContentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private NoteContentActivity target;

  /**
   * Searches from the activity's decor view, so the content view must already be set when
   * ButterKnife.bind runs.
   */
  @UiThread
  public NoteContentActivity_ViewBinding(NoteContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field description is used only in the exception message when a lookup fails. driver
   * and viewLine use findRequiredView because their fields are plain View and need no cast.
   */
  @UiThread
  public NoteContentActivity_ViewBinding(NoteContentActivity target, View source) {
    this.target = target;

    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.etNoteContent = Utils.findRequiredViewAsType(source, R.id.et_noteContent, "field 'etNoteContent'", EditText.class);
    target.llNoteRoot = Utils.findRequiredViewAsType(source, R.id.ll_noteRoot, "field 'llNoteRoot'", LinearLayout.class);
    target.tvNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_noteTime, "field 'tvNoteTime'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llNoteRoot111 = Utils.findRequiredViewAsType(source, R.id.ll_noteRoot111, "field 'llNoteRoot111'", LinearLayout.class);
    target.tvNoteTimeCenter = Utils.findRequiredViewAsType(source, R.id.tv_noteTime_center, "field 'tvNoteTimeCenter'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.llBookName = Utils.findRequiredViewAsType(source, R.id.ll_bookName, "field 'llBookName'", LinearLayout.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapterName, "field 'tvChapterName'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottomView, "field 'rlBottomView'", RelativeLayout.class);
    target.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.llContentfuview = Utils.findRequiredViewAsType(source, R.id.ll_contentfuview, "field 'llContentfuview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call fails at the check above instead of
    // clearing twice.
    this.target = null;

    // Dropping the view references lets the view tree be collected while the activity object still
    // exists.
    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
    target.etNoteContent = null;
    target.llNoteRoot = null;
    target.tvNoteTime = null;
    target.viewLine = null;
    target.llNoteRoot111 = null;
    target.tvNoteTimeCenter = null;
    target.ivLocation = null;
    target.tvBookName = null;
    target.llBookName = null;
    target.tvChapterName = null;
    target.rlLocation = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rlBottomView = null;
    target.pageHeadFunction2 = null;
    target.scrollView = null;
    target.llContentfuview = null;
  }
}
