/*
 * Bottom sheet offering shoot, album and cancel choices. onCreate inflates the layout, binds the
 * three TextViews with ButterKnife, then pins the window to the bottom at full width. Each click
 * becomes an integer code sent to the DialogItemSelectListener given at construction. The dialog
 * does not dismiss itself on click; that is left to the listener.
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
 * Description    : 发布状态选择图片dialog
 */
public class PostMomentSelectDialog extends Dialog {
    @BindView(R.id.dialog_tv_shoot)
    TextView dialogTvShoot;
    @BindView(R.id.dialog_tv_album)
    TextView dialogTvAlbum;
    @BindView(R.id.dialog_tv_cancel)
    TextView dialogTvCancel;
    /**
     * Must be non-null, since every click calls it.
     */
    private DialogItemSelectListener itemClickListener;


    public PostMomentSelectDialog(Activity context,DialogItemSelectListener listener) {
        super(context, R.style.BottomDialogStyle);
        this.itemClickListener = listener;
    }




    private void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, and the height of the
        // content.
        attributes.width =  -1;
        attributes.height =  -2;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_post_moment_selectimg);
        // Binding must follow setContentView so the ids resolve; the window is adjusted
        // afterwards.
        ButterKnife.bind(this);
        setWindowParams();
    }


    @OnClick({R.id.dialog_tv_album, R.id.dialog_tv_shoot,R.id.dialog_tv_cancel})
    public void onViewClicked(View view) {
        // Codes sent: 1 for shoot, 2 for album, 3 for cancel; any other id sends nothing.
        switch (view.getId()) {
            case R.id.dialog_tv_cancel:
                itemClickListener.onDialogItemClick(3);
                break;
            case R.id.dialog_tv_shoot:
                itemClickListener.onDialogItemClick(1);
                break;
            case R.id.dialog_tv_album:
                itemClickListener.onDialogItemClick(2);
                break;
        }
    }
}
