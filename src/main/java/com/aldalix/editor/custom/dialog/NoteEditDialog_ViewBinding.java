/*
 * Fills the NoteEditDialog's sixteen bound view fields from a view tree. These are a background
 * view, an icon and a clickable FrameLayout container for each of the five formatting toggles,
 * plus the action row. Only the five containers get click listeners, each a separate class built
 * from this binding and the dialog. Only the containers are held here, so unbind can remove those
 * listeners. A missing id or a wrong view type throws during construction. unbind nulls every
 * field and listener and throws if called twice.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class NoteEditDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind. That null state is how a repeat call is
   * detected.
   */
  private NoteEditDialog target;

  /**
   * These five fields are the clickable containers, held only so unbind can detach their
   * listeners.
   */
  private View viewFlBullet;

  private View viewRlBold;

  private View viewFlItalic;

  private View viewRlUnderline;

  private View viewRlTodo;

  @UiThread
  public NoteEditDialog_ViewBinding(NoteEditDialog target) {
    // Searches from the decor view of the dialog's window, which therefore has to exist already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteEditDialog_ViewBinding(final NoteEditDialog target, View source) {
    this.target = target;

    View view;
    // Background views stay typed as plain View, so no cast is needed, only the required lookup.
    target.viewBulletBg = Utils.findRequiredView(source, R.id.view_bullet_bg, "field 'viewBulletBg'");
    target.ivBullet = Utils.findRequiredViewAsType(source, R.id.iv_bullet, "field 'ivBullet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_bullet, "field 'flBullet' and method 'onViewClicked'");
    // castView checks the type, so the layout must use a FrameLayout for rl_bold and rl_underline
    // as well, despite the rl prefix.
    target.flBullet = Utils.castView(view, R.id.fl_bullet, "field 'flBullet'", FrameLayout.class);
    viewFlBullet = view;
    view.setOnClickListener(new NoteEditClick1(this,target)); 

    target.viewBoldBg = Utils.findRequiredView(source, R.id.view_bold_bg, "field 'viewBoldBg'");
    target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bold, "field 'rlBold' and method 'onViewClicked'");
    target.rlBold = Utils.castView(view, R.id.rl_bold, "field 'rlBold'", FrameLayout.class);
    viewRlBold = view;
    view.setOnClickListener(new NoteEditClick2(this,target)); 

    target.viewItalicBg = Utils.findRequiredView(source, R.id.view_italic_bg, "field 'viewItalicBg'");
    target.ivItalic = Utils.findRequiredViewAsType(source, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_italic, "field 'flItalic' and method 'onViewClicked'");
    target.flItalic = Utils.castView(view, R.id.fl_italic, "field 'flItalic'", FrameLayout.class);
    viewFlItalic = view;
    view.setOnClickListener(new NoteEditClick3(this,target)); 

    target.viewUnderline = Utils.findRequiredView(source, R.id.view_underline, "field 'viewUnderline'");
    target.ivUnderline = Utils.findRequiredViewAsType(source, R.id.iv_underline, "field 'ivUnderline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_underline, "field 'rlUnderline' and method 'onViewClicked'");
    target.rlUnderline = Utils.castView(view, R.id.rl_underline, "field 'rlUnderline'", FrameLayout.class);
    viewRlUnderline = view;
    view.setOnClickListener(new NoteEditClick4(this,target)); 

    target.viewTodoBg = Utils.findRequiredView(source, R.id.view_todo_bg, "field 'viewTodoBg'");
    target.ivTodo = Utils.findRequiredViewAsType(source, R.id.iv_todo, "field 'ivTodo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_todo, "field 'rlTodo' and method 'onViewClicked'");
    target.rlTodo = Utils.castView(view, R.id.rl_todo, "field 'rlTodo'", FrameLayout.class);
    viewRlTodo = view;
    view.setOnClickListener(new NoteEditClick5(this,target)); 

    // The action row is bound without a listener.
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditDialog target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen dialog view fields are nulled, whether or not they had a listener.
    target.viewBulletBg = null;
    target.ivBullet = null;
    target.flBullet = null;
    target.viewBoldBg = null;
    target.ivBold = null;
    target.rlBold = null;
    target.viewItalicBg = null;
    target.ivItalic = null;
    target.flItalic = null;
    target.viewUnderline = null;
    target.ivUnderline = null;
    target.rlUnderline = null;
    target.viewTodoBg = null;
    target.ivTodo = null;
    target.rlTodo = null;
    target.llAction = null;

    // Removing each container's listener drops its references to this binding and the dialog.
    viewFlBullet.setOnClickListener(null);
    viewFlBullet = null;
    viewRlBold.setOnClickListener(null);
    viewRlBold = null;
    viewFlItalic.setOnClickListener(null);
    viewFlItalic = null;
    viewRlUnderline.setOnClickListener(null);
    viewRlUnderline = null;
    viewRlTodo.setOnClickListener(null);
    viewRlTodo = null;
  }
}
