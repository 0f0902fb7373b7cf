/*
 * Binds CreateSet1Fragment's views: it looks up each view by id in the given root, stores it in
 * the fragment's field and attaches its own click listener object to the seven clickable views.
 * The constructor does all lookups at once, and ButterKnife's required-view helpers throw as soon
 * as an id is missing or a view has the wrong type. unbind reverses the work by nulling every
 * fragment field and detaching those listeners. The fragment gets this object through
 * ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package com.aldalix.editor.view.create.fragment;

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

public class CreateSet1Fragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it doubles as the flag that makes a second unbind throw.
     */
    private CreateSet1Fragment target;

    /**
     * Clickable views are also kept here so that unbind can still detach their listeners after it
     * has nulled the fragment's references to them.
     */
    private View tvDialogFocusDefView;

    private View tvDialogFocusLineView;

    private View tvDialogFocusParagraphView;

    private View switchWordspeedshowView;

    private View switchWordsumshowView;

    private View switchLineIndentView;

    private View switchParagraphSpaceView;

    @UiThread
    public CreateSet1Fragment_ViewBinding(CreateSet1Fragment target, View source) {
        this.target = target;

        target.tvWordspeedshow = Utils.findRequiredViewAsType(source, R.id.tv_wordspeedshow, "field 'tvWordspeedshow'", TextView.class);
        // Reused for each clickable view: findRequiredView returns a plain View that receives the
        // listener, and castView then checks it against the field's type; the description string
        // names both the field and the handler method for the error message.
        View view;
        view = Utils.findRequiredView(source, R.id.switch_wordspeedshow, "field 'switchWordspeedshow' and method 'onViewClicked'");
        target.switchWordspeedshow = Utils.castView(view, R.id.switch_wordspeedshow, "field 'switchWordspeedshow'", SwitchView.class);
        switchWordspeedshowView = view;
        // Each clickable view gets its own listener instance, built with this binding and the
        // target fragment.
        view.setOnClickListener(new CreateSet1ClickListenerOne(this, target));
        target.tvLineIndent = Utils.findRequiredViewAsType(source, R.id.tv_lineIndent, "field 'tvLineIndent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_lineIndent, "field 'switchLineIndent' and method 'onViewClicked'");
        target.switchLineIndent = Utils.castView(view, R.id.switch_lineIndent, "field 'switchLineIndent'", SwitchView.class);
        switchLineIndentView = view;
        view.setOnClickListener(new CreateSet1ClickListenerTwo(this, target));
        target.tvParagraphSpace = Utils.findRequiredViewAsType(source, R.id.tv_paragraph_space, "field 'tvParagraphSpace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_paragraph_space, "field 'switchParagraphSpace' and method 'onViewClicked'");
        target.switchParagraphSpace = Utils.castView(view, R.id.switch_paragraph_space, "field 'switchParagraphSpace'", SwitchView.class);
        switchParagraphSpaceView = view;
        view.setOnClickListener(new CreateSet1ClickListenerThree(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dialog_focus_def, "field 'tvDialogFocusDef' and method 'onViewClicked'");
        target.tvDialogFocusDef = Utils.castView(view, R.id.tv_dialog_focus_def, "field 'tvDialogFocusDef'", TextView.class);
        tvDialogFocusDefView = view;
        view.setOnClickListener(new CreateSet1ClickListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dialog_focus_line, "field 'tvDialogFocusLine' and method 'onViewClicked'");
        target.tvDialogFocusLine = Utils.castView(view, R.id.tv_dialog_focus_line, "field 'tvDialogFocusLine'", TextView.class);
        tvDialogFocusLineView = view;
        view.setOnClickListener(new CreateSet1ClickListenerFive(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dialog_focus_paragraph, "field 'tvDialogFocusParagraph' and method 'onViewClicked'");
        target.tvDialogFocusParagraph = Utils.castView(view, R.id.tv_dialog_focus_paragraph, "field 'tvDialogFocusParagraph'", TextView.class);
        tvDialogFocusParagraphView = view;
        view.setOnClickListener(new CreateSet1ViewClickListener(this, target));
        // Views that are only restyled use findRequiredViewAsType, which does the lookup and type
        // check in one call and attaches no listener.
        target.llDialogRootView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_rootView, "field 'llDialogRootView'", LinearLayout.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
        target.readSettingInterval05 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval05, "field 'readSettingInterval05'", RadioButton.class);
        target.readSettingInterval10 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval10, "field 'readSettingInterval10'", RadioButton.class);
        target.readSettingInterval20 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval20, "field 'readSettingInterval20'", RadioButton.class);
        target.readSettingIntervalMode = Utils.findRequiredViewAsType(source, R.id.read_setting_interval_mode, "field 'readSettingIntervalMode'", RadioGroup.class);
        target.llFu = Utils.findRequiredViewAsType(source, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.tvWordsumshow = Utils.findRequiredViewAsType(source, R.id.tv_wordsumshow, "field 'tvWordsumshow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_wordsumshow, "field 'switchWordsumshow' and method 'onViewClicked'");
        target.switchWordsumshow = Utils.castView(view, R.id.switch_wordsumshow, "field 'switchWordsumshow'", SwitchView.class);
        switchWordsumshowView = view;
        view.setOnClickListener(new CreateSet1ViewClickListenerAlt(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; nulling it first
        // means any later unbind throws instead of clearing again.
        CreateSet1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's fields are null, which is what setNightMode checks before
        // restyling.
        target.tvWordspeedshow = null;
        target.switchWordspeedshow = null;
        target.tvLineIndent = null;
        target.switchLineIndent = null;
        target.tvParagraphSpace = null;
        target.switchParagraphSpace = null;
        target.tvDialogFocusDef = null;
        target.tvDialogFocusLine = null;
        target.tvDialogFocusParagraph = null;
        target.llDialogRootView = null;
        target.tvTitle4 = null;
        target.readSettingInterval05 = null;
        target.readSettingInterval10 = null;
        target.readSettingInterval20 = null;
        target.readSettingIntervalMode = null;
        target.llFu = null;
        target.tvTitle3 = null;
        target.tvWordsumshow = null;
        target.switchWordsumshow = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listener objects that were built around the fragment.
        switchWordspeedshowView.setOnClickListener(null);
        switchWordspeedshowView = null;
        switchLineIndentView.setOnClickListener(null);
        switchLineIndentView = null;
        switchParagraphSpaceView.setOnClickListener(null);
        switchParagraphSpaceView = null;
        tvDialogFocusDefView.setOnClickListener(null);
        tvDialogFocusDefView = null;
        tvDialogFocusLineView.setOnClickListener(null);
        tvDialogFocusLineView = null;
        tvDialogFocusParagraphView.setOnClickListener(null);
        tvDialogFocusParagraphView = null;
        switchWordsumshowView.setOnClickListener(null);
        switchWordsumshowView = null;
    }
}
