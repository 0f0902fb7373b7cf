/*
 * Binds the views of a CreateSettingDialog layout into the dialog's fields and attaches click
 * listeners, then undoes both in unbind. The constructor looks up each required id under the
 * source view and casts it to the field's type. For the five clickable views (two SwitchView
 * toggles and three focus TextViews), it also keeps the raw View in a private field and sets a
 * separate listener built from this binding and the target. unbind nulls the target fields, then
 * uses those saved Views to clear their listeners, so it works only after the constructor has
 * finished and only once.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.SwitchView;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;

public class CreateSettingDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields get filled; unbind sets this to null, which also marks the binding as
   * already cleared.
   */
  private CreateSettingDialog target;

  /**
   * This and the four View fields below hold the clickable views, so unbind can still clear their
   * listeners after the matching target fields have been nulled.
   */
  private View viewSwitchLineIndent;

  private View viewSwitchParagraphSpace;

  private View viewTvDialogFocusDef;

  private View viewTvDialogFocusLine;

  private View viewTvDialogFocusParagraph;

  @UiThread
  public CreateSettingDialog_ViewBinding(CreateSettingDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content view must
    // already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSettingDialog_ViewBinding(final CreateSettingDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent under source or
    // the view is not of the given class; the quoted string only names the field in that message.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.readSettingBg1 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg1, "field 'readSettingBg1'", RadioButton.class);
    target.readSettingBg2 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg2, "field 'readSettingBg2'", RadioButton.class);
    target.readSettingBg3 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg3, "field 'readSettingBg3'", RadioButton.class);
    target.readSettingBg4 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg4, "field 'readSettingBg4'", RadioButton.class);
    target.readSettingBg5 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg5, "field 'readSettingBg5'", RadioButton.class);
    target.readBgMode = Utils.findRequiredViewAsType(source, R.id.read_bg_mode, "field 'readBgMode'", RadioGroup.class);
    target.readSettingLlMenu = Utils.findRequiredViewAsType(source, R.id.read_setting_ll_menu, "field 'readSettingLlMenu'", LinearLayout.class);
    target.indSeekbar = Utils.findRequiredViewAsType(source, R.id.ind_seekbar, "field 'indSeekbar'", IndicatorSeekBar.class);
    target.tvZihao = Utils.findRequiredViewAsType(source, R.id.tv_zihao, "field 'tvZihao'", TextView.class);
    target.readSettingInterval20 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval20, "field 'readSettingInterval20'", RadioButton.class);
    target.readSettingInterval10 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval10, "field 'readSettingInterval10'", RadioButton.class);
    target.readSettingInterval05 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval05, "field 'readSettingInterval05'", RadioButton.class);
    target.readSettingIntervalMode = Utils.findRequiredViewAsType(source, R.id.read_setting_interval_mode, "field 'readSettingIntervalMode'", RadioGroup.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the field,
    // saved for unbind and given a listener; the description names both the field and
    // onViewClicked for the error message.
    view = Utils.findRequiredView(source, R.id.switch_lineIndent, "field 'switchLineIndent' and method 'onViewClicked'");
    target.switchLineIndent = Utils.castView(view, R.id.switch_lineIndent, "field 'switchLineIndent'", SwitchView.class);
    viewSwitchLineIndent = view;
    // Each clickable view gets its own listener instance, created with this binding and the target
    // dialog.
    view.setOnClickListener(new CreateSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.switch_paragraph_space, "field 'switchParagraphSpace' and method 'onViewClicked'");
    target.switchParagraphSpace = Utils.castView(view, R.id.switch_paragraph_space, "field 'switchParagraphSpace'", SwitchView.class);
    viewSwitchParagraphSpace = view;
    view.setOnClickListener(new CreateSettingTapListener(this, target));
    target.tvLineIndent = Utils.findRequiredViewAsType(source, R.id.tv_lineIndent, "field 'tvLineIndent'", TextView.class);
    target.tvParagraphSpace = Utils.findRequiredViewAsType(source, R.id.tv_paragraph_space, "field 'tvParagraphSpace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_focus_def, "field 'tvDialogFocusDef' and method 'onViewClicked'");
    target.tvDialogFocusDef = Utils.castView(view, R.id.tv_dialog_focus_def, "field 'tvDialogFocusDef'", TextView.class);
    viewTvDialogFocusDef = view;
    view.setOnClickListener(new CreateSettingPressListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dialog_focus_line, "field 'tvDialogFocusLine' and method 'onViewClicked'");
    target.tvDialogFocusLine = Utils.castView(view, R.id.tv_dialog_focus_line, "field 'tvDialogFocusLine'", TextView.class);
    viewTvDialogFocusLine = view;
    view.setOnClickListener(new CreateSettingSwipeListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dialog_focus_paragraph, "field 'tvDialogFocusParagraph' and method 'onViewClicked'");
    target.tvDialogFocusParagraph = Utils.castView(view, R.id.tv_dialog_focus_paragraph, "field 'tvDialogFocusParagraph'", TextView.class);
    viewTvDialogFocusParagraph = view;
    view.setOnClickListener(new CreateSettingHoldListener(this, target));
    // Last lookup; if any lookup throws, fields and listeners set before it stay in place, since
    // nothing is rolled back.
    target.llDialogRootView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_rootView, "field 'llDialogRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSettingDialog target = this.target;
    // A second unbind call ends here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.readSettingBg1 = null;
    target.readSettingBg2 = null;
    target.readSettingBg3 = null;
    target.readSettingBg4 = null;
    target.readSettingBg5 = null;
    target.readBgMode = null;
    target.readSettingLlMenu = null;
    target.indSeekbar = null;
    target.tvZihao = null;
    target.readSettingInterval20 = null;
    target.readSettingInterval10 = null;
    target.readSettingInterval05 = null;
    target.readSettingIntervalMode = null;
    target.tvTitle4 = null;
    target.switchLineIndent = null;
    target.switchParagraphSpace = null;
    target.tvLineIndent = null;
    target.tvParagraphSpace = null;
    target.tvDialogFocusDef = null;
    target.tvDialogFocusLine = null;
    target.tvDialogFocusParagraph = null;
    target.llDialogRootView = null;

    // Listener removal goes through the saved Views because the target fields were just nulled;
    // the saved references are dropped afterwards.
    viewSwitchLineIndent.setOnClickListener(null);
    viewSwitchLineIndent = null;
    viewSwitchParagraphSpace.setOnClickListener(null);
    viewSwitchParagraphSpace = null;
    viewTvDialogFocusDef.setOnClickListener(null);
    viewTvDialogFocusDef = null;
    viewTvDialogFocusLine.setOnClickListener(null);
    viewTvDialogFocusLine = null;
    viewTvDialogFocusParagraph.setOnClickListener(null);
    viewTvDialogFocusParagraph = null;
  }
}
