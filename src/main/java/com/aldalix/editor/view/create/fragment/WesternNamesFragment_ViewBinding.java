/*
 * Fills WesternNamesFragment's view fields from a view tree and empties them again. The
 * constructor looks up each field by its resource id inside the given source view and casts the
 * result to the field's declared type. A view that is missing or of the wrong type makes the
 * Butterknife lookup throw instead of leaving the field null. unbind works once per binding: it
 * drops the stored target first, so a second call throws IllegalStateException, and it then sets
 * every bound field back to null.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.aldalix.editor.custom.GridViewForScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

/**
 * Binds WesternNamesFragment's views.
 */
public class WesternNamesFragment_ViewBinding implements Unbinder {
  private WesternNamesFragment target;

  @UiThread
  public WesternNamesFragment_ViewBinding(WesternNamesFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when this id is not found
    // in source or has another type.
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
    target.btGetrandomsurname = Utils.findRequiredViewAsType(source, R.id.bt_getrandomsurname, "field 'btGetrandomsurname'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_randomname, "field 'gridView'", GridViewForScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
    target.sexM = Utils.findRequiredViewAsType(source, R.id.sex_m, "field 'sexM'", TextView.class);
    target.sexF = Utils.findRequiredViewAsType(source, R.id.sex_f, "field 'sexF'", TextView.class);
    target.btRandomname = Utils.findRequiredViewAsType(source, R.id.bt_randomname, "field 'btRandomname'", TextView.class);
    target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WesternNamesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSurname = null;
    target.btGetrandomsurname = null;
    target.gridView = null;
    target.scrollView = null;
    target.llParentview = null;
    target.sexM = null;
    target.sexF = null;
    target.btRandomname = null;
    target.llBottomview = null;
  }
}
