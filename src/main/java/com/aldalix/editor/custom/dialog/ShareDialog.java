/*
 * A bottom-anchored dialog with four tappable views that forwards each tap to one
 * ShareActionListener callback. onCreate sets the dialog_share layout and lets ButterKnife fill
 * the @BindView fields and route clicks to onViewClicked. It then stretches the window to full
 * width along the bottom edge. Nothing here dismisses the dialog after a tap, including the
 * tv_cancel tap.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.ShareActionListener;

public class ShareDialog extends Dialog {

    Context context;
    @BindView(R.id.iv_weChat)
    ImageView ivWeChat;
    @BindView(R.id.tv_weChat)
    TextView tvWeChat;
    @BindView(R.id.ll_weChat)
    LinearLayout llWeChat;
    @BindView(R.id.iv_createPic)
    ImageView ivCreatePic;
    @BindView(R.id.tv_createPic)
    TextView tvCreatePic;
    @BindView(R.id.ll_createPic)
    LinearLayout llCreatePic;
    @BindView(R.id.iv_copyContent)
    ImageView ivCopyContent;
    @BindView(R.id.tv_copyContent)
    TextView tvCopyContent;
    @BindView(R.id.ll_copyContent)
    LinearLayout llCopyContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.read_shareview)
    LinearLayout readShareview;
    /**
     * This must be non-null, because every handled tap calls it without a check.
     */
    private ShareActionListener listener;


    public ShareDialog(Context context, ShareActionListener listener) {
        super(context, R.style.CommentBottomDialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Full width, wrapped height and BOTTOM gravity make the dialog sit as a sheet along the
     * bottom of the screen.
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
        setContentView(R.layout.dialog_share);
        // Binding must follow setContentView because it looks up views in the layout just set. A
        // bound id missing from dialog_share makes the bind fail.
        ButterKnife.bind(this);
        setBottomWindowLayout();
    }

    /**
     * One handler serves four ids. The switch maps the clicked view's id to a single listener
     * callback, and any other id does nothing.
     */
    @OnClick({R.id.ll_weChat, R.id.ll_createPic, R.id.ll_copyContent, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weChat:
                listener.clickShareWechat();
                break;
            case R.id.ll_createPic:
                listener.clickCreatePic();
                break;
            case R.id.ll_copyContent:
                listener.clickCopyContent();
                break;
            case R.id.tv_cancel:
                listener.cancel();
                break;
            default:
                break;
        }
    }
}
