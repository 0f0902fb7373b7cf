/*
 * ButterKnife binding for the chapter list screen: the constructor fills the four view fields from
 * the inflated layout by id, and unbind clears them again.
 */
package com.aldalix.editor.view.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class DevBookMuluFragment_ViewBinding implements Unbinder {
    private DevBookMuluFragment target;

    @UiThread
    public DevBookMuluFragment_ViewBinding(DevBookMuluFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a mismatched layout fails at bind time rather than later.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.rvDev = Utils.findRequiredViewAsType(source, R.id.rv_dev, "field 'rvDev'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevBookMuluFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a second unbind hit the check above.
        this.target = null;

        target.etInput = null;
        target.tvSearch = null;
        target.tvResult = null;
        target.rvDev = null;
    }
}
