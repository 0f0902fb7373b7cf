/*
 * Full-width comment input dialog anchored to the bottom of the screen and built on the
 * ReadSettingDialog style. onCreate keeps the soft keyboard hidden at first and resizes for it,
 * inflates the layout and binds the three annotated views with ButterKnife. It then sizes the
 * window and wires the header view, the CommentEditView and the send button to separate listener
 * objects that each hold this dialog. The edit view is only looked up in bindListeners, so
 * getEditView returns null and setEditHint and setEditText do nothing before onCreate has run.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.CommentEditView;

public class DetailsCommentDialog extends Dialog {
  /**
   * Activity given at construction; hideKeyboard asks it for the input method service.
   */
  Activity activity;
  @BindView(R.id.comment_headview)
  View commentHeadview;
  @BindView(R.id.tv_send)
  TextView tvSend;
  @BindView(R.id.btn_send)
  Button btnSend;
  CommentEditView editView;
  int mode;

  public DetailsCommentDialog(@NonNull Activity activity, int mode) {
    super(activity, R.style.ReadSettingDialog);
    this.activity = activity;
    this.mode = mode;
  }

  private void configureWindow() {
    Window window = getWindow();
    // The attributes are read, changed and written back with setAttributes so the width, height
    // and gravity take effect.
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.BOTTOM;
    window.setAttributes(lp);
  }

  private void initData() {

  }

  private void bindListeners() {
    // editView has no @BindView, so it is found here; this needs setContentView to have run first.
    editView = findViewById(R.id.comment_edit);
    commentHeadview.setOnClickListener(new DetailsCommentClickListener2(this));
    editView.setOnKeyListener(new DetailsCommentKeyListener(this));
    editView.setOnKeyBoardHideListener(new DetailsCommentKeyHideListener(this));
    editView.setOnEditorActionListener(new DetailsCommentEditorActionListener(this));
    btnSend.setOnClickListener(new DetailsCommentClickListener(this));
  }

  private void initViews() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before the content is inflated: the keyboard starts hidden and the window resizes when
    // it appears, keeping the bottom dialog above it.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    setContentView(R.layout.dialog_comment);
    // Fills the @BindView fields; must follow setContentView and come before bindListeners, which
    // uses commentHeadview and btnSend.
    ButterKnife.bind(this);
    configureWindow();
    initData();
    bindListeners();
    initViews();
  }

  final void hideKeyboard() {
    InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides only when the input method is active and a focused view with a window token exists,
    // otherwise does nothing; HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on
    // screen.
    if (manager.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
      manager.hideSoftInputFromWindow(getCurrentFocus()
          .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * 获取输入框
   */
  public CommentEditView getEditView() {
    // Null until onCreate has set editView.
    if (editView != null) {
      return editView;
    }
    return null;
  }

  /**
   * 设置输入框HINT
   *
   * @param content
   */
  public void setEditHint(String content) {
    if (editView != null) {
      // A null content throws on trim; the hint is stored trimmed and the cursor is put at the
      // trimmed length of the text already in the field.
      editView.setHint(content.trim());
      content = editView.getText().toString().trim();
      int position = content.length();
      editView.setSelection(position);
    }
  }

  /**
   * 设置输入框文本
   *
   * @param content
   */
  public void setEditText(String content) {
    if (editView != null) {
      // The text is stored trimmed, so the second trim gives its full length and the cursor lands
      // at the end: "  hello " becomes "hello" with selection 5. Focus is then enabled and
      // requested so typing goes to the field.
      editView.setText(content.trim());
      content = editView.getText().toString().trim();
      int position = content.length();
      editView.setSelection(position);
      editView.setFocusable(true);
      editView.setFocusableInTouchMode(true);
      editView.requestFocus();
    }
  }
}
