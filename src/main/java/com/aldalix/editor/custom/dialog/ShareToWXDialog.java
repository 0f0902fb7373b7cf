/*
 * A bottom-anchored dialog with three tappable views: ll_weChat, ll_wxcircle and tv_cancel. It
 * forwards each tap to the matching ShareWechatListener callback. onCreate sets the
 * dialog_share_wx layout, lets ButterKnife bind the fields and the click handler, and then pins
 * the window to the bottom at full width. Nothing here dismisses the dialog after a tap.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.ShareWechatListener;

/**
 * Desciption: 分享到微信的dialog
 */
public class ShareToWXDialog extends Dialog {
    Context context;
    @BindView(R.id.ll_weChat)
    LinearLayout llWeChat;
    @BindView(R.id.ll_wxcircle)
    LinearLayout llWxcircle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.read_shareview)
    LinearLayout readShareview;
    /**
     * This must be non-null, because every handled id calls it without a check.
     */
    private ShareWechatListener listener;

    public ShareToWXDialog(Context context, ShareWechatListener listener) {
        super(context, R.style.CommentBottomDialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The window fills the width, wraps its height and sits at the bottom edge.
     */
    private void setBottomWindowLayout() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_wx);
        // Binding comes after setContentView because the views are looked up in that layout.
        ButterKnife.bind(this);
        setBottomWindowLayout();
    }

    /**
     * With no default branch, clicks from other ids fall through with no effect.
     */
    @OnClick({R.id.ll_weChat, R.id.ll_wxcircle, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weChat:
                listener.clickShareWechat();
                break;
            case R.id.ll_wxcircle:
                listener.clickShareWXCircle();
                break;
            case R.id.tv_cancel:
                listener.cancel();
                break;
        }
    }
}
