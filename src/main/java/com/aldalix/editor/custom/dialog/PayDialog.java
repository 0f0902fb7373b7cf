/*
 * Builds and shows a dialog with one image, where tapping the image opens the VIP detail screen
 * and tapping the close icon dismisses it. Call builder() before setCancelable or show, because
 * those use the dialog without a null check. dismiss and isShowing stay usable before builder()
 * because they check for null.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.roundcorners.RoundImageView;
import com.aldalix.editor.utils.ViewSizeUtils;

public class PayDialog {

    Context context;
    Dialog dialog;
    private LinearLayout contentLayout;
    private ImageView closeView;
    private RoundImageView imageView;
    private Display display;

    /**
     * Only the default display is captured here, and builder() uses its width to size the dialog.
     */
    public PayDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PayDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_payactivity_alert_dialog, null);
        // 获取自定义Dialog布局中的控件
        contentLayout=view.findViewById(R.id.lLayout_bg);
        imageView = view.findViewById(R.id.riv_img);
        closeView = view.findViewById(R.id.iv_close);

        imageView.setOnClickListener(new PayDialogDetailClick(this));
        closeView.setOnClickListener(new PayDialogCloseListener(this));
        // 定义Dialog布局和参数
        dialog=new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        //调整dialog背景大小
        int radio = (int) (display.getWidth() * 0.66);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(radio,radio*7/5+ViewSizeUtils.dp2px(context,75)));
        return this;
    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public boolean isShowing(){
        if (null != dialog) {
            return dialog.isShowing();
        }
        return false;
    }

    public PayDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }
    /*
     * 自定义弹出显示的方法
     */
    public void show(String url){
        // The image load is started before the dialog is shown, and if loading fails, cz_fm_mr is
        // displayed instead.
        loadImage(url);
        dialog.show();
    }

    private void loadImage(String url){
        GlideHelper.with(context).load(url).error(R.drawable.cz_fm_mr)
                .into(imageView);
    }
}
