/*
 * Fills the NoteColorsDialog's cancel icon, blur view, six color radio buttons and radio group
 * from a view tree. Each radio button gets its own click listener class, created from this binding
 * and the dialog. Only those six buttons are also held here, because they are the ones whose
 * listeners unbind must remove. unbind nulls every bound field in the dialog and fails if called a
 * second time.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

import eightbitlab.com.blurview.BlurView;

public class NoteColorsDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
   */
  private NoteColorsDialog target;

  /**
   * Each of these six fields mirrors one radio button so unbind can clear its click listener.
   */
  private View viewRbNoteColor1;

  private View viewRbNoteColor2;

  private View viewRbNoteColor3;

  private View viewRbNoteColor4;

  private View viewRbNoteColor5;

  private View viewRbNoteColor6;

  @UiThread
  public NoteColorsDialog_ViewBinding(NoteColorsDialog target) {
    // Uses the decor view of the dialog's window as the search root, so the window must exist
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteColorsDialog_ViewBinding(final NoteColorsDialog target, View source) {
    this.target = target;

    View view;
    // The icon and blur view are only assigned here, with no listener. NoteColorsDialog sets the
    // cancel listener itself in onCreate.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.blurview = Utils.findRequiredViewAsType(source, R.id.blurview, "field 'blurview'", BlurView.class);
    // Two steps are used where a listener is needed. findRequiredView keeps the plain View for
    // setOnClickListener, and castView checks the RadioButton type for the field. Either step
    // throws on a missing id or a wrong type.
    view = Utils.findRequiredView(source, R.id.rb_note_color1, "field 'rbNoteColor1' and method 'onViewClicked'");
    target.rbNoteColor1 = Utils.castView(view, R.id.rb_note_color1, "field 'rbNoteColor1'", RadioButton.class);
    viewRbNoteColor1 = view;
    // Each button gets a separate listener class, numbered 1 to 6 in the same order as
    // rb_note_color1 to rb_note_color6.
    view.setOnClickListener(new NoteColorsClick1(this,target)); 

    view = Utils.findRequiredView(source, R.id.rb_note_color2, "field 'rbNoteColor2' and method 'onViewClicked'");
    target.rbNoteColor2 = Utils.castView(view, R.id.rb_note_color2, "field 'rbNoteColor2'", RadioButton.class);
    viewRbNoteColor2 = view;
    view.setOnClickListener(new NoteColorsClick2(this,target)); 

    view = Utils.findRequiredView(source, R.id.rb_note_color3, "field 'rbNoteColor3' and method 'onViewClicked'");
    target.rbNoteColor3 = Utils.castView(view, R.id.rb_note_color3, "field 'rbNoteColor3'", RadioButton.class);
    viewRbNoteColor3 = view;
    view.setOnClickListener(new NoteColorsClick3(this,target)); 

    view = Utils.findRequiredView(source, R.id.rb_note_color4, "field 'rbNoteColor4' and method 'onViewClicked'");
    target.rbNoteColor4 = Utils.castView(view, R.id.rb_note_color4, "field 'rbNoteColor4'", RadioButton.class);
    viewRbNoteColor4 = view;
    view.setOnClickListener(new NoteColorsClick4(this,target)); 

    view = Utils.findRequiredView(source, R.id.rb_note_color5, "field 'rbNoteColor5' and method 'onViewClicked'");
    target.rbNoteColor5 = Utils.castView(view, R.id.rb_note_color5, "field 'rbNoteColor5'", RadioButton.class);
    viewRbNoteColor5 = view;
    view.setOnClickListener(new NoteColorsClick5(this,target)); 

    view = Utils.findRequiredView(source, R.id.rb_note_color6, "field 'rbNoteColor6' and method 'onViewClicked'");
    target.rbNoteColor6 = Utils.castView(view, R.id.rb_note_color6, "field 'rbNoteColor6'", RadioButton.class);
    viewRbNoteColor6 = view;
    view.setOnClickListener(new NoteColorsClick6(this,target)); 

    // The radio group has no click handler. checkColorOption uses it to clear the previous check.
    target.rgNoteColors = Utils.findRequiredViewAsType(source, R.id.rg_note_colors, "field 'rgNoteColors'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteColorsDialog target = this.target;
    // A repeat unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field in the dialog, including ones that had no listener, so the dialog
    // holds no views after unbind.
    target.ivCancel = null;
    target.blurview = null;
    target.rbNoteColor1 = null;
    target.rbNoteColor2 = null;
    target.rbNoteColor3 = null;
    target.rbNoteColor4 = null;
    target.rbNoteColor5 = null;
    target.rbNoteColor6 = null;
    target.rgNoteColors = null;

    // Clears each button's listener so the view no longer keeps this binding and the dialog
    // reachable.
    viewRbNoteColor1.setOnClickListener(null);
    viewRbNoteColor1 = null;
    viewRbNoteColor2.setOnClickListener(null);
    viewRbNoteColor2 = null;
    viewRbNoteColor3.setOnClickListener(null);
    viewRbNoteColor3 = null;
    viewRbNoteColor4.setOnClickListener(null);
    viewRbNoteColor4 = null;
    viewRbNoteColor5.setOnClickListener(null);
    viewRbNoteColor5 = null;
    viewRbNoteColor6.setOnClickListener(null);
    viewRbNoteColor6 = null;
  }
}
