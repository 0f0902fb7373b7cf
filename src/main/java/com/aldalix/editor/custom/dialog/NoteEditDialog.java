package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.melreza.editor.RichEditer;

/**
 *     desc  : 编辑功能弹窗
 */
public class NoteEditDialog extends Dialog {

    @BindView(R.id.view_bullet_bg)
    View viewBulletBg;
    @BindView(R.id.iv_bullet)
    ImageView ivBullet;
    @BindView(R.id.fl_bullet)
    FrameLayout flBullet;
    @BindView(R.id.view_bold_bg)
    View viewBoldBg;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.rl_bold)
    FrameLayout rlBold;
    @BindView(R.id.view_italic_bg)
    View viewItalicBg;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.fl_italic)
    FrameLayout flItalic;
    @BindView(R.id.view_underline)
    View viewUnderline;
    @BindView(R.id.iv_underline)
    ImageView ivUnderline;
    @BindView(R.id.rl_underline)
    FrameLayout rlUnderline;
    @BindView(R.id.view_todo_bg)
    View viewTodoBg;
    @BindView(R.id.iv_todo)
    ImageView ivTodo;
    @BindView(R.id.rl_todo)
    FrameLayout rlTodo;
    @BindView(R.id.ll_action)
     LinearLayout llAction;
    /**
     * Kept from the constructor; none of the methods here read it.
     */
    Activity activity;
    /**
     * The target of every toggle call. It must be non-null before any toggle is clicked.
     */
    RichEditer editer;

    public NoteEditDialog(@NonNull Activity context, RichEditer editer) {
        super(context, R.style.BottomDialogStyle);
        this.activity = context;
        this.editer=editer;
    }

    /** 窗体布局相关 */
    private void setupWindowLayout() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // ViewGroup's MATCH_PARENT is the same constant WindowManager.LayoutParams inherits, so
        // this matches the other dialogs.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // STATE_HIDDEN keeps the soft keyboard hidden when this window appears. ADJUST_RESIZE
        // resizes the window when the keyboard shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Using the flag as its own mask sets FLAG_NOT_FOCUSABLE without touching other flags. The
        // dialog then does not take key input focus.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.dialog_note_edit);
        // Binding has to come before initListeners, initStates and initData, so they can use the
        // bound views.
        ButterKnife.bind(this);
        setupWindowLayout();
        initListeners();
        initStates();
        initData();
    }

    private void initListeners() {
    }

    private void initStates() {
    }

    private void initData() {
    }

    @OnClick({R.id.fl_bullet, R.id.rl_bold, R.id.fl_italic, R.id.rl_underline, R.id.rl_todo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_bullet:
                // For example, a first tap on an unselected bullet icon calls bullet(true) and
                // selects both views. A second tap calls bullet(false) and clears them.
                if (ivBullet.isSelected()) {
                    editer.bullet(false);
                    // The background view and icon are always set together, so either one can be
                    // read as the toggle state. The icon is the one that is checked.
                    viewBulletBg.setSelected(false);
                    ivBullet.setSelected(false);
                } else {
                    editer.bullet(true);
                    viewBulletBg.setSelected(true);
                    ivBullet.setSelected(true);
                }
                break;
            case R.id.rl_bold:
                // Bold uses the same read-invert-write pattern, keyed on ivBold.
                if (ivBold.isSelected()) {
                    editer.bold(false);
                    viewBoldBg.setSelected(false);
                    ivBold.setSelected(false);
                } else {
                    editer.bold(true);
                    viewBoldBg.setSelected(true);
                    ivBold.setSelected(true);
                }
                break;
            case R.id.fl_italic:
                if (ivItalic.isSelected()) {
                    editer.italic(false);
                    viewItalicBg.setSelected(false);
                    ivItalic.setSelected(false);
                } else {
                    editer.italic(true);
                    viewItalicBg.setSelected(true);
                    ivItalic.setSelected(true);
                }
                break;
            case R.id.rl_underline:
                // Here the background view is viewUnderline. Unlike the other toggles, it has no
                // Bg suffix.
                if (ivUnderline.isSelected()) {
                    editer.underline(false);
                    viewUnderline.setSelected(false);
                    ivUnderline.setSelected(false);
                } else {
                    editer.underline(true);
                    viewUnderline.setSelected(true);
                    ivUnderline.setSelected(true);
                }
                break;
            case R.id.rl_todo:
                if (ivTodo.isSelected()) {
                    editer.todo(false);
                    viewTodoBg.setSelected(false);
                    ivTodo.setSelected(false);
                } else {
                    editer.todo(true);
                    viewTodoBg.setSelected(true);
                    ivTodo.setSelected(true);
                }
                break;
        }
    }


}
