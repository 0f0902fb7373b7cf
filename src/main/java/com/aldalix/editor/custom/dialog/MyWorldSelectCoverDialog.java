/*
 * Shows a full-width, bottom-anchored dialog with two text entries, and reports the tapped one to
 * a DialogItemSelectListener: 1 for the album entry, 2 for cancel. onCreate sets the layout, binds
 * the views through ButterKnife, and then adjusts the window. Clicks reach onViewClicked through
 * the @OnClick binding. The dialog does not dismiss itself, so closing it is up to the listener or
 * caller.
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
 *     desc  : 封面选择弹窗
 */
public class MyWorldSelectCoverDialog extends Dialog {
    /**
     * Receives the item code from every click; it is not null-checked, so a null passed to the
     * constructor throws on the first tap.
     */
    private DialogItemSelectListener listener;
    @BindView(R.id.dialog_tv_album)
    TextView dialogTvAlbum;
    @BindView(R.id.dialog_tv_cancel)
    TextView dialogTvCancel;
    /** 窗体布局相关 */
    private void setupWindowLayout() {
        // Called from onCreate after the content is set. It edits the window's current attributes,
        // then writes them back, so that the change takes effect.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    public MyWorldSelectCoverDialog(Activity activity, DialogItemSelectListener listener) {
        super(activity, R.style.BottomDialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_world_cover_select);
        ButterKnife.bind(this);

        setupWindowLayout();


    }

    @OnClick({R.id.dialog_tv_album, R.id.dialog_tv_cancel})
    public void onViewClicked(View view) {
        // Any other view id falls through without calling the listener.
        switch (view.getId()) {
            case R.id.dialog_tv_album:
                listener.onDialogItemClick(1);
                break;
            case R.id.dialog_tv_cancel:
                listener.onDialogItemClick(2);
                break;
        }
    }

}
