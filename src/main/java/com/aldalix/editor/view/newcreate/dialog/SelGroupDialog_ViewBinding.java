/*
 * Binding that fills SelGroupDialog's six view fields by finding their ids in a root view, and
 * clears them again in unbind. The one-argument constructor uses the dialog window's decor view as
 * that root, so the content view must already be set. Each field assignment here must match an
 * @BindView field in the dialog.
 */
package com.aldalix.editor.view.newcreate.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class SelGroupDialog_ViewBinding implements Unbinder {
    private SelGroupDialog target;

    @UiThread
    public SelGroupDialog_ViewBinding(SelGroupDialog selGroupDialog) {
        this(selGroupDialog, selGroupDialog.getWindow().getDecorView());
    }

    @UiThread
    public SelGroupDialog_ViewBinding(SelGroupDialog selGroupDialog, View view) {
        this.target = selGroupDialog;
        // If the id is absent, findRequiredView throws, and the quoted field name appears in that
        // error.
        selGroupDialog.topview = Utils.findRequiredView(view, R.id.topview, "field 'topview'");
        selGroupDialog.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        selGroupDialog.tvAddgroup = Utils.findRequiredViewAsType(view, R.id.tv_addgroup, "field 'tvAddgroup'", TextView.class);
        selGroupDialog.llView = Utils.findRequiredViewAsType(view, R.id.ll_view, "field 'llView'", LinearLayout.class);
        selGroupDialog.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        selGroupDialog.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelGroupDialog selGroupDialog = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (selGroupDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        selGroupDialog.topview = null;
        selGroupDialog.textTitle = null;
        selGroupDialog.tvAddgroup = null;
        selGroupDialog.llView = null;
        selGroupDialog.recyclerView = null;
        selGroupDialog.llBottom = null;
    }
}
