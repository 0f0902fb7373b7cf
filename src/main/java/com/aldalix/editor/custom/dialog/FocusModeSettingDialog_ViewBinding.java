/*
 * Butterknife-style binder for FocusModeSettingDialog. It fills the dialog's view fields from a
 * source view and attaches one debounced listener to each of the three mode views, and each
 * listener forwards the click to onViewClicked. It keeps the three clickable views so that unbind
 * can detach their listeners and clear the dialog's fields. Only one unbind is allowed per
 * binding.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class FocusModeSettingDialog_ViewBinding implements Unbinder {
    private FocusModeSettingDialog target;

    private View viewFocusDef;
    private View viewFocusLine;
    private View viewFocusParagraph;

    @android.support.annotation.UiThread
    public FocusModeSettingDialog_ViewBinding(FocusModeSettingDialog target) {
        // By default the search starts from the window's decor view, so the dialog's content must
        // already be set before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is absent, and castView throws if the view is not a
     * TextView. The root layout gets no listener because it is only restyled.
     */
    @android.support.annotation.UiThread
    public FocusModeSettingDialog_ViewBinding(final FocusModeSettingDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_dialog_focus_def, "field 'tvDialogFocusDef' and method 'onViewClicked'");
        target.tvDialogFocusDef = Utils.castView(view, R.id.tv_dialog_focus_def, "field 'tvDialogFocusDef'", TextView.class);
        viewFocusDef = view;
        view.setOnClickListener(new FocusModeDefClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dialog_focus_line, "field 'tvDialogFocusLine' and method 'onViewClicked'");
        target.tvDialogFocusLine = Utils.castView(view, R.id.tv_dialog_focus_line, "field 'tvDialogFocusLine'", TextView.class);
        viewFocusLine = view;
        view.setOnClickListener(new FocusModeLineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dialog_focus_paragraph, "field 'tvDialogFocusParagraph' and method 'onViewClicked'");
        target.tvDialogFocusParagraph = Utils.castView(view, R.id.tv_dialog_focus_paragraph, "field 'tvDialogFocusParagraph'", TextView.class);
        viewFocusParagraph = view;
        view.setOnClickListener(new FocusModeParagraphClickListener(this, target));
        target.llDialogRootView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_rootView, "field 'llDialogRootView'", LinearLayout.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        FocusModeSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogFocusDef = null;
        target.tvDialogFocusLine = null;
        target.tvDialogFocusParagraph = null;
        target.llDialogRootView = null;

        viewFocusDef.setOnClickListener(null);
        viewFocusDef = null;
        viewFocusLine.setOnClickListener(null);
        viewFocusLine = null;
        viewFocusParagraph.setOnClickListener(null);
        viewFocusParagraph = null;
    }
}
