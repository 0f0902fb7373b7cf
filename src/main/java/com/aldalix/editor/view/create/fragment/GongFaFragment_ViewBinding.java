/*
 * Assigns each of GongFaFragment's eight bound view fields by looking up its id in the source view
 * with a required type, and clears all eight on unbind. Utils.findRequiredViewAsType throws,
 * naming the field, when an id is missing or the view has another type, so the layout must hold
 * all eight views.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.aldalix.editor.custom.GridViewForScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

/**
 * Binds GongFaFragment's views.
 */
public class GongFaFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on unbind, which marks this binding as spent.
   */
  private GongFaFragment target;

  @UiThread
  public GongFaFragment_ViewBinding(GongFaFragment target, View source) {
    this.target = target;

    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tv_gongfa_type0, "field 'tvType0'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_gongfa_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_gongfa_type2, "field 'tvType2'", TextView.class);
    target.gvRandomname = Utils.findRequiredViewAsType(source, R.id.gv_randomname, "field 'gvRandomname'", GridViewForScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btRandomname = Utils.findRequiredViewAsType(source, R.id.bt_randomname, "field 'btRandomname'", TextView.class);
    target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GongFaFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views being destroyed.
    target.tvType0 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.gvRandomname = null;
    target.scrollView = null;
    target.btRandomname = null;
    target.llBottomview = null;
    target.llParentview = null;
  }
}
