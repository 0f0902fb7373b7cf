/*
 * Connects PlaceNameFragment's annotated view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id under source with a required, type-checked
 * lookup, so a missing view or a view of another class fails during binding and not at a later
 * use. unbind clears the stored target first and then sets the same eleven fields to null, so each
 * binding can be released only once.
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

public class PlaceNameFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means this binding has already been
     * released.
     */
    private PlaceNameFragment target;

    @UiThread
    public PlaceNameFragment_ViewBinding(PlaceNameFragment target, View source) {
        this.target = target;

        target.tvSpaceChina = Utils.findRequiredViewAsType(source, R.id.tv_space_china, "field 'tvSpaceChina'", TextView.class);
        target.tvSpaceWest = Utils.findRequiredViewAsType(source, R.id.tv_space_west, "field 'tvSpaceWest'", TextView.class);
        target.tvSpaceFantasy = Utils.findRequiredViewAsType(source, R.id.tv_space_fantasy, "field 'tvSpaceFantasy'", TextView.class);
        target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
        target.tvRandomSuffix = Utils.findRequiredViewAsType(source, R.id.tv_random_suffix, "field 'tvRandomSuffix'", TextView.class);
        target.gvRandomname = Utils.findRequiredViewAsType(source, R.id.gv_randomname, "field 'gvRandomname'", GridViewForScrollView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.btRandomname = Utils.findRequiredViewAsType(source, R.id.bt_randomname, "field 'btRandomname'", TextView.class);
        target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
        target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
        target.llRandomSuffix = Utils.findRequiredViewAsType(source, R.id.ll_random_suffix, "field 'llRandomSuffix'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaceNameFragment target = this.target;
        // A second unbind throws here and does not null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so the local copy is used for the assignments
        // below.
        this.target = null;

        target.tvSpaceChina = null;
        target.tvSpaceWest = null;
        target.tvSpaceFantasy = null;
        target.etSurname = null;
        target.tvRandomSuffix = null;
        target.gvRandomname = null;
        target.scrollView = null;
        target.btRandomname = null;
        target.llBottomview = null;
        target.llParentview = null;
        target.llRandomSuffix = null;
    }
}
