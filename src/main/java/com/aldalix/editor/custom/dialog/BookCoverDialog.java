/*
 * Shows a full-width sheet pinned to the bottom of the screen with three text options, and turns a
 * tap into a numeric code for the DialogItemSelectListener supplied at construction. onCreate
 * inflates the layout, has ButterKnife fill the three view fields, then resizes the window. The
 * binding attaches click handling to the three views listed in the @OnClick annotation.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.DialogItemSelectListener;

/**
 * 书籍封面的弹框
 */

public class BookCoverDialog extends Dialog {


    private Activity activity;

    private DialogItemSelectListener itemClickListener;

    public BookCoverDialog(Activity context, DialogItemSelectListener itemClickListener) {
        super(context, R.style.ReadSettingDialog);
        this.activity = context;
        this.itemClickListener = itemClickListener;
    }


    @BindView(R.id.dialog_tv_system)
    TextView dialogTvSystem;
    @BindView(R.id.dialog_tv_album)
    TextView dialogTvAlbum;
    @BindView(R.id.dialog_tv_cancel)
    TextView dialogTvCancel;

    /**
     * 配置
     */
    private void configureWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding searches the window's
        // views and fails on any required id it cannot find.
        setContentView(R.layout.dialog_book_cover);
        ButterKnife.bind(this);
        configureWindow();
    }


    @OnClick({R.id.dialog_tv_album,R.id.dialog_tv_system,R.id.dialog_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_system:
                // Codes: the system option gives 1 and album gives 2. The dialog stays open, so
                // the listener decides whether to dismiss it.
                itemClickListener.onDialogItemClick(1);
                break;
            case R.id.dialog_tv_album:
                itemClickListener.onDialogItemClick(2);
                break;
            case R.id.dialog_tv_cancel:
                // Cancel closes the dialog itself and never reaches the listener.
                dismiss();
                break;
            default:
        }
    }
}
