/*
 * Builds and reuses three kinds of dialog through one shared instance: a progress dialog with a
 * text line, a "CD" dialog that shows any caller view with options passed in a map, and a fixed
 * title, description and two-button dialog. Each kind keeps its Dialog, and for two of them the
 * Context it was built with, in fields. A new dialog is built only when none is cached, the cached
 * one was discarded, or the Context differs. Content is set after show(), because AlertDialog
 * installs its own layout on first show. Clicks on the fixed dialog's buttons come back through
 * onClick to the single DialogButtonListener.
 */
package com.aldalix.editor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.DismissListener;

import java.util.HashMap;

/**
 * @desc 创建各种弹出框
 */

public class DialogHelper implements View.OnClickListener {

    /**
     * Created by getInstance on first use and then kept for the life of the process, together with
     * every dialog and Context held below.
     */
    private static DialogHelper instance;

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    private Dialog progressDialog;
    //带特殊样式的dialog
    private AlertDialog cdDialog;
    /**
     * Context cdDialog was built with; a different Context makes showCDialog build a new dialog.
     */
    private Context cdContext;


    private Dialog customDialog;
    /**
     * Updated only at the end of showCustomDialog, so both Context checks there compare against
     * the previous call's Context.
     */
    private Context customContext;

    /**
     * Applied only when getProgress builds a new progress dialog, and kept for later calls; set by
     * the three-argument showProgressDialog.
     */
    private boolean cancelable = true;

    private View progressView;
    private TextView progressText;

    private View defaultView;
    private TextView titleView, descView, positiveButton, negativeButton;
    private View driverView;


    /**
     * Callback for the fixed dialog; dismissCustomDialog has already run when either method is
     * called.
     */
    public interface DialogButtonListener {
        void onNegativeClick();

        void onPositiveClick();
    }

    /**
     * 清除所有弹框
     */
    public void clearAllDialog() {
        // Drops references without dismissing anything, so a dialog still on screen stays up;
        // customDialog and its Context are kept.
        this.cdDialog = null;
        this.progressDialog = null;
        this.progressView = null;
        this.defaultView = null;
    }


    public void closeCDDialogSoftInput() {
        if (cdDialog != null) {
            // On a focusable window FLAG_ALT_FOCUSABLE_IM stops it from using the input method, so
            // the soft keyboard stays away; setCDDialogFocus clears the flag again.
            cdDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }


    public void dismissCDialog() {
        try {
            // A dialog that exists but is not showing stays cached, and showCDialog may reuse it.
            if (this.cdDialog != null && this.cdDialog.isShowing()) {
                this.cdDialog.dismiss();
                this.cdDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissCustomDialog() {
        try {
            if (this.customDialog != null && this.customDialog.isShowing()) {
                this.customDialog.dismiss();
                this.customDialog.setContentView(null);
                this.customDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissProgressDialog() {
        try {
            // The text and view references go with the dialog, so getProgress inflates a fresh
            // layout next time.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
                this.progressText = null;
                this.progressView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AlertDialog getCDDialog() {
        return this.cdDialog;
    }

    public void getProgress(Context context) {
        // A progress dialog closed some other way, such as by the back key, is thrown away, so the
        // code below builds a new one and shows it at once.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog = null;
            progressText = null;
            progressView = null;
        }
        if (progressView == null || progressText == null) {
            progressView = LayoutInflater.from(context).inflate(R.layout.dialog_load, null);
            progressText = progressView.findViewById(R.id.text_show);
        }

        if (progressDialog == null) {
            progressDialog = new AlertDialog.Builder(context, R.style.CustomDialogStyle).create();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
            progressDialog.show();
            progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            // setContentView comes after show() because AlertDialog installs its own layout on
            // first show and would replace a view set earlier.
            progressDialog.setContentView(progressView);
            progressDialog.setCancelable(cancelable);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the two buttons of the fixed dialog register this listener; any other id is
        // ignored.
        if (v == null) return;
        switch (v.getId()) {
            case R.id.btn_positive:
                getInstance().dismissCustomDialog();
                if (dialogBtnListener != null) {
                    dialogBtnListener.onPositiveClick();
                }
                break;
            case R.id.btn_negative:
                getInstance().dismissCustomDialog();
                if (dialogBtnListener != null) {
                    dialogBtnListener.onNegativeClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * cd弹框的setFocus
     */
    public void setCDDialogFocus() {
        if (cdDialog != null) {
            cdDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Needs a built cdDialog, so call it after showCDialog; a later showCDialog that builds a new
     * dialog does not carry this listener over.
     */
    public void setOnCDDialogDismissListener(final DismissListener listener) {
        if (this.cdDialog != null) {
            this.cdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    listener.onDismiss(dialog);
                }
            });
        }
    }

    /**
     * Shared by every fixed dialog; the last listener set stays in place, across dialogs, until it
     * is replaced.
     */
    private DialogButtonListener dialogBtnListener;

    public void setOnDialogBtnClick(DialogButtonListener listener) {
        dialogBtnListener = listener;
    }

    /**
     * @param view
     * @param context
     * @param params  {anim           进出场动画
     *                local          位置
     *                touchOutside   点击外侧消失
     *                isShowYinYing  是否需要阴影层，false为无
     *                setCancelable  按返回键是否可以取消
     *                width          宽度
     *                height         高度}
     */
    public void showCDialog(View view, Context context, HashMap<String, Object> params) {
        // A showing dialog is closed and discarded here, so the branch below builds a new one; a
        // hidden cached dialog with the same Context is reused, and its touchOutside and
        // setCancelable settings from creation stay as they were.
        dismissCDialog();
        int animStyle = 0;
        int local = Gravity.CENTER;
        int width = 0;
        int height = 0;
        boolean touchOutside = true;
        boolean isShowYinYing = true;
        boolean setCancelable = true;
        // Values are cast straight to int or boolean; a wrong type throws and stops parsing, so
        // "anim" given as a String leaves local, width and every later key at its default.
        try {
            if (params != null && !params.isEmpty()) {
                if (params.get("anim") != null) {
                    animStyle = (int) params.get("anim");
                }
                if (params.get("local") != null) {
                    local = (int) params.get("local");
                }
                if (params.get("touchOutside") != null) {
                    touchOutside = (boolean) params.get("touchOutside");
                }
                if (params.get("isShowYinYing") != null) {
                    isShowYinYing = (boolean) params.get("isShowYinYing");
                }
                if (params.get("setCancelable") != null) {
                    setCancelable = (boolean) params.get("setCancelable");
                }
                if (params.get("width") != null) {
                    // width and height are given in dp and converted to pixels; 0 keeps the
                    // window's default size.
                    width = ViewSizeUtils.dp2px(context, (int) params.get("width"));
                }
                if (params.get("height") != null) {
                    height = ViewSizeUtils.dp2px(context, (int) params.get("height"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (cdDialog == null || cdContext != context) {
                cdContext = context;
                cdDialog = new AlertDialog.Builder(context, R.style.CustomDialogStyle).create();
                cdDialog.setCanceledOnTouchOutside(touchOutside);
                cdDialog.setCancelable(setCancelable);
                cdDialog.requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
                // A dim amount of 0 removes the shade behind the dialog.
                if (!isShowYinYing) {
                    cdDialog.getWindow().setDimAmount(0);
                }
            }
            if (!cdDialog.isShowing()) {
                if (!isShowYinYing) {
                    cdDialog.getWindow().setDimAmount(0);
                }
                cdDialog.show();
                cdDialog.getWindow().getAttributes().gravity = local;
                cdDialog.getWindow().setWindowAnimations(animStyle);
                //先show再设置宽高
                if (width != 0) {
                    WindowManager.LayoutParams lp = cdDialog.getWindow().getAttributes();
                    lp.width = width;
                    if (height != 0) {
                        lp.height = height;
                    }
                    cdDialog.getWindow().setAttributes(lp);
                }
                cdDialog.setContentView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCustomDialog(Context context, HashMap<String, String> params) {
        try {
            LogUtils.e("jdoe", "tempContext = " + customContext + "\nnewdContext = " + context);
            // The dialog is reused only while the Context matches; a new Context also gets a new
            // layout below, because defaultView was inflated from the old one.
            if (customDialog == null || customContext != context) {
                customDialog = new AlertDialog.Builder(context, R.style.CustomDialogStyle).create();
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
            }

            LogUtils.e("jdoe", "show = " + customDialog.isShowing());
            // If the dialog is already visible the call does nothing, so new params are not shown.
            if (!customDialog.isShowing()) {
                customDialog.show();
                customDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                if (defaultView == null || customContext != context) {
                    LogUtils.e("jdoe", "new defaultView");
                    defaultView = null;
                    defaultView = LayoutInflater.from(context).inflate(R.layout.view_normal_dialog, null);
                    titleView = defaultView.findViewById(R.id.tv_title);
                    descView = defaultView.findViewById(R.id.tv_desc);
                    positiveButton = defaultView.findViewById(R.id.btn_positive);
                    negativeButton = defaultView.findViewById(R.id.btn_negative);
                    driverView = defaultView.findViewById(R.id.btn_driver);
                }

                // With null or empty params the reused layout keeps the texts and visibility from
                // the previous call.
                if (params != null && !params.isEmpty()) {
                    if (TextUtils.isEmpty(params.get("title"))) {
                        titleView.setVisibility(View.GONE);
                    } else {
                        titleView.setVisibility(View.VISIBLE);
                        titleView.setText(params.get("title"));
                    }

                    if (TextUtils.isEmpty(params.get("desc"))) {
                        descView.setVisibility(View.GONE);
                    } else {
                        descView.setVisibility(View.VISIBLE);
                        descView.setText(params.get("desc"));
                    }
                    if (TextUtils.isEmpty(params.get("btnPosi"))) {
                        positiveButton.setVisibility(View.GONE);
                        // The divider is hidden whenever either button is hidden.
                        driverView.setVisibility(View.GONE);
                    } else {
                        positiveButton.setVisibility(View.VISIBLE);
                        positiveButton.setText(params.get("btnPosi"));
                        positiveButton.setOnClickListener(this);
                    }

                    if (TextUtils.isEmpty(params.get("btnNega"))) {
                        negativeButton.setVisibility(View.GONE);
                        driverView.setVisibility(View.GONE);
                    } else {
                        negativeButton.setVisibility(View.VISIBLE);
                        negativeButton.setText(params.get("btnNega"));
                        negativeButton.setOnClickListener(this);
                    }

                }
                customDialog.setContentView(defaultView);
                WindowManager.LayoutParams lp = customDialog.getWindow().getAttributes();
                // Width is fixed at 280 dp, converted to pixels.
                lp.width = ViewSizeUtils.dp2px(context, 280.0F);
                customDialog.getWindow().setAttributes(lp);
                customContext = context;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showProgressDialog(Activity context) {
        // Null or finishing activities are skipped, since adding a window to them fails.
        if (!(context == null || context.isFinishing())) {
            try {
                getProgress(context);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void showProgressDialog(Activity context, String text) {
        if (!(context == null || context.isFinishing())) {
            try {
                getProgress(context);
                // An empty text leaves whatever text and visibility the reused view already had.
                if (!TextUtils.isEmpty(text)) {
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(text);
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showProgressDialog(Activity context, String text, boolean cancelable) {
        if (!(context == null || context.isFinishing())) {
            try {
                // Stored on the shared instance, so it also applies to progress dialogs built
                // later by the other overloads.
                this.cancelable = cancelable;
                getProgress(context);
                if (!TextUtils.isEmpty(text)) {
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(text);
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
