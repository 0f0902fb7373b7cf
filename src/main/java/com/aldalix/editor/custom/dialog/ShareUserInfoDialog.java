/*
 * A bottom-anchored dialog with three text options that reports the tapped one to a
 * DialogItemClickListener as an integer code. onCreate sets the dialog_share_userinfo layout, lets
 * ButterKnife bind the fields and route clicks to onViewClicked, and then places the window full
 * width at the bottom.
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
import com.aldalix.editor.listener.DialogItemClickListener;

/***
 * 分享用户个人信息的Dialog
 */
public class ShareUserInfoDialog extends Dialog {
    @BindView(R.id.tv_dialog_shareWechat)
    TextView tvDialogShareWechat;
    @BindView(R.id.tv_dialog_shareQQ)
    TextView tvDialogShareQQ;
    @BindView(R.id.dialog_tv_cancel)
    TextView dialogTvCancel;
    /**
     * This must be non-null, because every handled tap calls it without a check.
     */
    private DialogItemClickListener listener;

    /**
     * The Activity serves as the dialog's context, shown with BottomDialogStyle.
     */
    public ShareUserInfoDialog(Activity shareUserInfoActivity, DialogItemClickListener listener) {
        super(shareUserInfoActivity, R.style.BottomDialogStyle);
        this.listener = listener;
    }


    /**
     * 设置Dialog的属性
     */
    private void setBottomWindowLayout() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_userinfo);
        ButterKnife.bind(this);
        // The window attributes are set after the layout and bindings are in place.
        setBottomWindowLayout();
    }

    /**
     * tv_dialog_shareWechat reports 1, tv_dialog_shareQQ reports 2 and dialog_tv_cancel reports 3.
     * Any other id reports nothing, and changing a number changes what listeners receive.
     */
    @OnClick({R.id.tv_dialog_shareWechat, R.id.tv_dialog_shareQQ, R.id.dialog_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_shareWechat:
                listener.onDialogItemClick(1);
                break;
            case R.id.tv_dialog_shareQQ:
                listener.onDialogItemClick(2);
                break;
            case R.id.dialog_tv_cancel:
                listener.onDialogItemClick(3);
                break;
            default:
                break;
        }
    }
}
