/*
 * Connects AddRichNoteActivity's annotated fields to views in its layout and attaches click
 * listeners to the five format buttons. The constructor looks up each view by id and assigns it to
 * the activity field; for the five clickable containers it also keeps the view so that unbind can
 * detach its listener. unbind is the reverse: it nulls every activity field and every listener,
 * and it may only run once per binding. Code in the activity that runs after unbind therefore sees
 * null views, which is why resetTabStates checks for them.
 */
package com.aldalix.editor.view.note.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.melreza.editor.RichEditer;

public class AddRichNoteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddRichNoteActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  /**
   * Binds against the window's decor view, so any id in the whole window layout can be found.
   */
  @UiThread
  public AddRichNoteActivity_ViewBinding(AddRichNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target before clearing the field so the rest of the method can still reach the
    // activity.
    AddRichNoteActivity target = this.target;
    // A second unbind fails here instead of acting on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBold = null;
    target.rlBold = null;
    target.viewBoldBg = null;
    target.viewBulletBg = null;
    target.ivBullet = null;
    target.flBullet = null;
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
    target.editor = null;
    target.pageHeadFunctionText = null;
    target.llRoot = null;
    target.scrollView = null;
    target.viewLine = null;
    target.tvNoteTimeCenter = null;
    target.ivLocation = null;
    target.tvLeft = null;
    target.tvBookName = null;
    target.tvRight = null;
    target.llBookName = null;
    target.tvChapterName = null;
    target.tvNoteTime = null;
    target.rlLocation = null;
    target.rlBottomView = null;
    target.pageHeadFunction2 = null;

    // Detaching the listeners drops the references they hold to this binding and to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }

  /**
   * Every lookup is required: if an id is missing from the layout, the lookup fails and its
   * description string names the field involved.
   */
  @UiThread
  public AddRichNoteActivity_ViewBinding(AddRichNoteActivity target, View source) {
    this.target = target;

    target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    // For the clickable containers, the description names onViewClicked as the handler; the view
    // is cast, kept in its viewSource slot and given its own listener object built with this
    // binding and the target.
    View view = Utils.findRequiredView(source, R.id.rl_bold, "field 'rlBold' and method 'onViewClicked'");
    target.rlBold = Utils.castView(view, R.id.rl_bold, "field 'rlBold'", FrameLayout.class);
    viewSource = view;
    view.setOnClickListener(new AddRichNoteViewClick1(this, target));
    target.viewBoldBg = Utils.findRequiredView(source, R.id.view_bold_bg, "field 'viewBoldBg'");
    target.viewBulletBg = Utils.findRequiredView(source, R.id.view_bullet_bg, "field 'viewBulletBg'");
    target.ivBullet = Utils.findRequiredViewAsType(source, R.id.iv_bullet, "field 'ivBullet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_bullet, "field 'flBullet' and method 'onViewClicked'");
    target.flBullet = Utils.castView(view, R.id.fl_bullet, "field 'flBullet'", FrameLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new AddRichNoteViewClick2(this, target));
    target.viewItalicBg = Utils.findRequiredView(source, R.id.view_italic_bg, "field 'viewItalicBg'");
    target.ivItalic = Utils.findRequiredViewAsType(source, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_italic, "field 'flItalic' and method 'onViewClicked'");
    target.flItalic = Utils.castView(view, R.id.fl_italic, "field 'flItalic'", FrameLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new AddRichNoteViewClick3(this, target));
    target.viewUnderline = Utils.findRequiredView(source, R.id.view_underline, "field 'viewUnderline'");
    target.ivUnderline = Utils.findRequiredViewAsType(source, R.id.iv_underline, "field 'ivUnderline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_underline, "field 'rlUnderline' and method 'onViewClicked'");
    target.rlUnderline = Utils.castView(view, R.id.rl_underline, "field 'rlUnderline'", FrameLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new AddRichNoteViewClick4(this, target));
    target.viewTodoBg = Utils.findRequiredView(source, R.id.view_todo_bg, "field 'viewTodoBg'");
    target.ivTodo = Utils.findRequiredViewAsType(source, R.id.iv_todo, "field 'ivTodo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_todo, "field 'rlTodo' and method 'onViewClicked'");
    target.rlTodo = Utils.castView(view, R.id.rl_todo, "field 'rlTodo'", FrameLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new AddRichNoteViewClick5(this, target));
    // From here on the views are bound only, with no listeners.
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditer.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvNoteTimeCenter = Utils.findRequiredViewAsType(source, R.id.tv_noteTime_center, "field 'tvNoteTimeCenter'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llBookName = Utils.findRequiredViewAsType(source, R.id.ll_bookName, "field 'llBookName'", LinearLayout.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapterName, "field 'tvChapterName'", TextView.class);
    target.tvNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_noteTime, "field 'tvNoteTime'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottomView, "field 'rlBottomView'", RelativeLayout.class);
    target.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
  }
}
