/*
 * Binds the editor views of OutlineNewEditActivity by id under a root view, and nulls them on
 * unbind, which may run only once per binding. Every lookup is required, so construction throws an
 * exception naming the field if the layout lacks a view or the view has another type.
 */
package com.aldalix.editor.view.outline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.MyScrollView;

public class OutlineNewEditActivity_ViewBinding implements Unbinder {
  /**
   * The live target; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private OutlineNewEditActivity activity;

  @UiThread
  public OutlineNewEditActivity_ViewBinding(OutlineNewEditActivity activity) {
    // Searches the whole window content through the decor view, so the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    // Clearing the reference before the fields means a second call throws IllegalStateException
    // rather than nulling the fields again.
    OutlineNewEditActivity activity = this.activity;
    if(activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.activity = null;
      // Nulls each of the eleven fields bound in the two-argument constructor.
      activity.tvItemDel = null;
      activity.llType1 = null;
      activity.llType2 = null;
      activity.llType3 = null;
      activity.llType4 = null;
      activity.tvItemSave = null;
      activity.llEditmenu = null;
      activity.etOutlinetxt = null;
      activity.scrollView = null;
      activity.llNoteRoot111 = null;
      activity.llNoteRoot = null;
    }
  }

  @UiThread
  public OutlineNewEditActivity_ViewBinding(OutlineNewEditActivity activity, View source) {
    this.activity = activity;
    activity.tvItemDel = Utils.findRequiredViewAsType(source, R.id.tv_item_del, "field 'tvItemDel'", TextView.class);
    activity.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    activity.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    activity.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    activity.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type4, "field 'llType4'", LinearLayout.class);
    activity.tvItemSave = Utils.findRequiredViewAsType(source, R.id.tv_item_save, "field 'tvItemSave'", TextView.class);
    activity.llEditmenu = Utils.findRequiredViewAsType(source, R.id.ll_editmenu, "field 'llEditmenu'", LinearLayout.class);
    activity.etOutlinetxt = Utils.findRequiredViewAsType(source, R.id.et_outlinetxt, "field 'etOutlinetxt'", EditText.class);
    // The view must be a MyScrollView, not just any view with this id, or the type check throws.
    activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    activity.llNoteRoot111 = Utils.findRequiredViewAsType(source, R.id.ll_noteRoot111, "field 'llNoteRoot111'", LinearLayout.class);
    activity.llNoteRoot = Utils.findRequiredViewAsType(source, R.id.ll_noteRoot, "field 'llNoteRoot'", LinearLayout.class);
  }
}
