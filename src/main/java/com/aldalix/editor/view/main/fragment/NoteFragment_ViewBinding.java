/*
 * ButterKnife binding for NoteFragment: the constructor finds each view in source by id and
 * assigns it to the fragment's field, and unbind sets those fields back to null.
 * NoteFragment.onCreateView creates it through ButterKnife.bind, keeps it as unbinder1 and calls
 * unbind from onDestroyView. Each field is filled exactly once per binding, so unbind must follow
 * a successful construction.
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

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  @UiThread
  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    // driver is bound as a plain View, so no type check is made.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.rvNote = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'rvNote'", RecyclerView.class);
    target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivAddNote = Utils.findRequiredViewAsType(source, R.id.iv_add_note, "field 'ivAddNote'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed view tree; code that touches them after
    // onDestroyView sees null.
    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.driver = null;
    target.rlApptitle = null;
    target.rvNote = null;
    target.llheadstatubar = null;
    target.rlRoot = null;
    target.ivAddNote = null;
    target.ivBack = null;
  }
}
