/*
 * Connects JapaneseNamesFragment's view fields to views in the inflated layout, and later releases
 * them. The constructor resolves each ID through Utils.findRequiredViewAsType, which throws an
 * exception naming the field if the view is missing or has another type. unbind sets those same
 * fields back to null and drops the fragment reference.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.GridViewForScrollView;

public class JapaneseNamesFragment_ViewBinding implements Unbinder {
  private JapaneseNamesFragment target;

  /**
   * ButterKnife.bind(this, view) in the fragment's onCreateView leads here, on the UI thread, with
   * the root view that was just inflated.
   */
  @UiThread
  public JapaneseNamesFragment_ViewBinding(JapaneseNamesFragment target, View source) {
    this.target = target;

    target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
    target.btGetrandomsurname = Utils.findRequiredViewAsType(source, R.id.bt_getrandomsurname, "field 'btGetrandomsurname'", TextView.class);
    target.sexM = Utils.findRequiredViewAsType(source, R.id.sex_m, "field 'sexM'", TextView.class);
    target.sexF = Utils.findRequiredViewAsType(source, R.id.sex_f, "field 'sexF'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_randomname, "field 'gridView'", GridViewForScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btRandomname = Utils.findRequiredViewAsType(source, R.id.bt_randomname, "field 'btRandomname'", TextView.class);
    target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JapaneseNamesFragment target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSurname = null;
    target.btGetrandomsurname = null;
    target.sexM = null;
    target.sexF = null;
    target.gridView = null;
    target.scrollView = null;
    target.btRandomname = null;
    target.llBottomview = null;
    target.llParentview = null;
  }
}
