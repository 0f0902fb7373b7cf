/*
 * Bottom-docked confirm sheet with one action row and a cancel row. The action row's text is
 * either the caller's label or the default one, set in onCreate after binding. Both rows report a
 * choice to the DialogItemSelectListener: 1 for the action and 2 for cancel. Dismissing the dialog
 * is left to that listener.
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

public class MyWorldDelCommentDialog extends Dialog {


    private DialogItemSelectListener listener;

    /**
     * The two-argument constructor keeps this default, and the three-argument one replaces it.
     */
    String label = "删除评论";

    public MyWorldDelCommentDialog(Activity activity,String label, DialogItemSelectListener listener) {
        super(activity, R.style.BottomDialogStyle);
        this.label = label;
        this.listener = listener;
    }

    public MyWorldDelCommentDialog(Activity activity, DialogItemSelectListener listener) {
        super(activity, R.style.BottomDialogStyle);
        this.listener = listener;
    }


    @BindView(R.id.dialog_tv_album)
    TextView dialogTvAlbum;
    @BindView(R.id.dialog_tv_cancel)
    TextView dialogTvCancel;


    private void initWindows() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_world_del_comment);
        // Binding comes first because initData writes into dialogTvAlbum.
        ButterKnife.bind(this);
        // The label is applied here; a null label passed to the constructor reaches setText as
        // null.
        initData();
        initWindows();
    }

    private void initData() {
        dialogTvAlbum.setText(label);
    }

    /**
     * Cancel reports 2 rather than dismissing, so the listener has to close the dialog itself for
     * both choices.
     */
    @OnClick({ R.id.dialog_tv_album, R.id.dialog_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_album:
                listener.onDialogItemClick(1);
                break;
            case R.id.dialog_tv_cancel:
                listener.onDialogItemClick(2);
                break;
            default:
                break;
        }
    }
}
