/*
 * Connects the note activity's view fields to the views of its layout and later disconnects them.
 * The constructor looks up each id under a root view and assigns the cast result to the matching
 * field; unbind clears the stored activity first and then sets every bound field to null. Binding
 * must happen before those fields are read, and unbind may run only once.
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

public class AddNoteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AddNoteActivity target;

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the given field description in its message, when the id is not
    // found under the root or the view is not of the requested class.
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    // driver and viewLine are kept as plain View, so they are looked up without a cast.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.etNoteContent = Utils.findRequiredViewAsType(source, R.id.et_noteContent, "field 'etNoteContent'", EditText.class);
    target.llNoteRoot = Utils.findRequiredViewAsType(source, R.id.ll_noteRoot, "field 'llNoteRoot'", LinearLayout.class);
    target.tvNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_noteTime, "field 'tvNoteTime'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvNoteTimeCenter = Utils.findRequiredViewAsType(source, R.id.tv_noteTime_center, "field 'tvNoteTimeCenter'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.llBookName = Utils.findRequiredViewAsType(source, R.id.ll_bookName, "field 'llBookName'", LinearLayout.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapterName, "field 'tvChapterName'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.llNoteRoot111 = Utils.findRequiredViewAsType(source, R.id.ll_noteRoot111, "field 'llNoteRoot111'", LinearLayout.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottomView, "field 'rlBottomView'", RelativeLayout.class);
    target.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
    target.llContentfuview = Utils.findRequiredViewAsType(source, R.id.ll_contentfuview, "field 'llContentfuview'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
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
    target.tvNoteTimeCenter = null;
    target.ivLocation = null;
    target.tvBookName = null;
    target.llBookName = null;
    target.tvChapterName = null;
    target.rlLocation = null;
    target.llNoteRoot111 = null;
    target.rlBottomView = null;
    target.pageHeadFunction2 = null;
    target.llContentfuview = null;
    target.scrollView = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
