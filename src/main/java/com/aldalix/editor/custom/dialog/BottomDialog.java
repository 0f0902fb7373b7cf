/*
 * Full-width bottom sheet with two text options that reports each tap to the
 * DialogItemSelectListener passed in: album as 1, cancel as 2. onCreate sets the layout, binds
 * both fields with ButterKnife and then positions the window at the bottom.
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
 * 上传头像的弹框
 */

public class BottomDialog extends Dialog {


    private Activity activity;

    /**
     * The codes differ from BookCoverDialog, where album is 2 and cancel never reaches the
     * listener.
     */
    private DialogItemSelectListener itemClickListener;

    public BottomDialog(Activity context, DialogItemSelectListener itemClickListener) {
        super(context, R.style.BottomDialogStyle);
        this.activity = context;
        this.itemClickListener = itemClickListener;
    }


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
        setContentView(R.layout.dialog_head_portrait);
        // Must follow setContentView so the required views exist when the binding looks them up.
        ButterKnife.bind(this);
        configureWindow();
    }


    @OnClick({R.id.dialog_tv_album,R.id.dialog_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_album:
                itemClickListener.onDialogItemClick(1);
                break;
            // Cancel does not dismiss the dialog here; the listener receives 2 and must close it.
            case R.id.dialog_tv_cancel:
                itemClickListener.onDialogItemClick(2);
                break;
            default:
        }
    }
}
