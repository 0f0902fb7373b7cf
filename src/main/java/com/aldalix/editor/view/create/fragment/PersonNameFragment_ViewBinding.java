/*
 * Connects the fragment's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each id in the source view with Utils.findRequiredViewAsType and
 * assigns the result to the matching field. unbind sets each of those fields back to null. The
 * only state is the target reference, which unbind clears first, so a second unbind throws.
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

public class PersonNameFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here means the bindings are already
   * gone.
   */
  private PersonNameFragment target;

  @UiThread
  public PersonNameFragment_ViewBinding(PersonNameFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in the source view with the stated type, and the
    // quoted field name goes into the failure message when it is not.
    target.tvNameChina = Utils.findRequiredViewAsType(source, R.id.tv_name_china, "field 'tvNameChina'", TextView.class);
    target.tvNameWest = Utils.findRequiredViewAsType(source, R.id.tv_name_west, "field 'tvNameWest'", TextView.class);
    target.tvNameJapan = Utils.findRequiredViewAsType(source, R.id.tv_name_japan, "field 'tvNameJapan'", TextView.class);
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
    target.btGetsingle = Utils.findRequiredViewAsType(source, R.id.bt_getsingle, "field 'btGetsingle'", TextView.class);
    target.btGetdouble = Utils.findRequiredViewAsType(source, R.id.bt_getdouble, "field 'btGetdouble'", TextView.class);
    target.sexM = Utils.findRequiredViewAsType(source, R.id.sex_m, "field 'sexM'", TextView.class);
    target.sexF = Utils.findRequiredViewAsType(source, R.id.sex_f, "field 'sexF'", TextView.class);
    target.numNone = Utils.findRequiredViewAsType(source, R.id.num_none, "field 'numNone'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.gvRandomname = Utils.findRequiredViewAsType(source, R.id.gv_randomname, "field 'gvRandomname'", GridViewForScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btRandomname = Utils.findRequiredViewAsType(source, R.id.bt_randomname, "field 'btRandomname'", TextView.class);
    target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
    target.llTextLength = Utils.findRequiredViewAsType(source, R.id.ll_textLength, "field 'llTextLength'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonNameFragment target = this.target;
    // The check comes before anything is cleared, so a repeated unbind fails at once instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameChina = null;
    target.tvNameWest = null;
    target.tvNameJapan = null;
    target.etSurname = null;
    target.btGetsingle = null;
    target.btGetdouble = null;
    target.sexM = null;
    target.sexF = null;
    target.numNone = null;
    target.num1 = null;
    target.num2 = null;
    target.gvRandomname = null;
    target.scrollView = null;
    target.btRandomname = null;
    target.llBottomview = null;
    target.llParentview = null;
    target.llTextLength = null;
  }
}
