/*
 * Fills ChineseNamesFragment's annotated fields from the inflated view when ButterKnife.bind in
 * onCreateView creates this binding, and nulls them again in unbind. It looks up views only; the
 * fragment sets its own listeners in initView.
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

public class ChineseNamesFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. Its null value is what makes a second unbind throw.
     */
    private ChineseNamesFragment target;

    /**
     * Each lookup throws if its id is missing or the view is not of the expected type, so a layout
     * mismatch fails at bind time.
     */
    @UiThread
    public ChineseNamesFragment_ViewBinding(ChineseNamesFragment target, View source) {
        this.target = target;

        target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
        target.btGetsingle = Utils.findRequiredViewAsType(source, R.id.bt_getsingle, "field 'btGetsingle'", TextView.class);
        target.btGetdouble = Utils.findRequiredViewAsType(source, R.id.bt_getdouble, "field 'btGetdouble'", TextView.class);
        target.sexM = Utils.findRequiredViewAsType(source, R.id.sex_m, "field 'sexM'", TextView.class);
        target.sexF = Utils.findRequiredViewAsType(source, R.id.sex_f, "field 'sexF'", TextView.class);
        target.numNone = Utils.findRequiredViewAsType(source, R.id.num_none, "field 'numNone'", TextView.class);
        target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
        target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_randomname, "field 'gridView'", GridViewForScrollView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.btRandomname = Utils.findRequiredViewAsType(source, R.id.bt_randomname, "field 'btRandomname'", TextView.class);
        target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
        target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChineseNamesFragment target = this.target;
        // Stops a second unbind, which would otherwise run silently against fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds views from the destroyed layout.
        // Any fragment code that runs after onDestroyView would see null here.
        target.etSurname = null;
        target.btGetsingle = null;
        target.btGetdouble = null;
        target.sexM = null;
        target.sexF = null;
        target.numNone = null;
        target.num1 = null;
        target.num2 = null;
        target.gridView = null;
        target.scrollView = null;
        target.btRandomname = null;
        target.llBottomview = null;
        target.llParentview = null;
    }
}
