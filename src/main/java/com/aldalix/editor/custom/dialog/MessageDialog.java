/*
 * Builds and shows a configurable alert with a title, up to two message lines and up to two
 * buttons. Callers must chain builder() first, because it inflates the layout, looks up every view
 * and creates the Dialog. The setters then write text, colors and listeners into those views and
 * raise the has-flags. show() turns the flags into visibility and button backgrounds before
 * displaying. Night mode is a shared flag: setIsNightMode recolors the views at once, and the
 * later button setters and updateVisibility read it to pick night text colors and selectors.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldalix.editor.R;

/**
 * 自定义消息弹窗类
 */
public class MessageDialog {
    private TextView titleView;
    private TextView msgView;
    private TextView msgSecondView;
    private Button positiveButton, negativeButton;
    private Dialog dialog;
    private Display display;
    private ImageView lineView;
    private LinearLayout layout;
    private ImageView imgLineView;

    private boolean hasTitle = false;
    private boolean hasMsg = false;
    private boolean hasMsgSecond = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;
    /**
     * Default is the colorEC1919 resource id; setMsgSecondTextColor replaces it and applies it to
     * the second message line.
     */
    private int msgSecondTextColor = R.color.colorEC1919;
    /**
     * Package-visible. The button setters and updateVisibility read it, so set it through
     * setIsNightMode before adding buttons to get night colors.
     */
    boolean nightMode = false;
    private Context context;

    /**
     * Only records the context and the default display; no view exists until builder() runs.
     */
    public MessageDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Called by show(). It only ever makes views VISIBLE and relies on setGone() having hidden
     * everything first. With neither title nor message, an empty title is shown. With no button,
     * an empty positive button that just dismisses is shown. With both buttons, they get the right
     * and left selectors plus the divider. A single button gets the full-width selector.
     */
    private void updateVisibility() {
        if (!hasTitle && !hasMsg) {
            titleView.setText("");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMsg) {
            msgView.setVisibility(View.VISIBLE);
        }
        if (hasMsgSecond) {
            msgSecondView.setVisibility(View.VISIBLE);
        }
        // Fallback so the dialog still has a button that closes it.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("");
            positiveButton.setVisibility(View.VISIBLE);
            if (nightMode){
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector_night);
            }else {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector);
            }

            positiveButton.setOnClickListener(new DialogDismissClickListener(this));
        }

        // Day example: positive takes alert_dialog_right_selector, negative takes
        // alert_dialog_left_selector, and imgLineView appears between them.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            if (nightMode){
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_right_selector_night);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_left_selector_night);
            }else {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_right_selector);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_left_selector);
            }

            negativeButton.setVisibility(View.VISIBLE);
            imgLineView.setVisibility(View.VISIBLE);
        }
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            if (nightMode) {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector_night);
            } else {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector);
            }
        }
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            if (nightMode){
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_selector_night);
            }else {
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_selector);
            }

        }
    }

    /**
     * Must run once before any other setter or show(), since it fills every view field and creates
     * the Dialog they rely on.
     */
    public MessageDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);

        // 获取自定义Dialog布局中的控件
        layout = view.findViewById(R.id.lLayout_bg);
        titleView = view.findViewById(R.id.txt_title);
        msgView = view.findViewById(R.id.txt_msg);
        negativeButton = view.findViewById(R.id.btn_neg);
        positiveButton = view.findViewById(R.id.btn_pos);
        lineView = view.findViewById(R.id.iv_line);
        imgLineView = view.findViewById(R.id.img_line);
        msgSecondView = view.findViewById(R.id.txt_msg_second);
        // Hides all parts and clears the flags, so only what later setters ask for is shown.
        setGone();

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the view is attached, the background is sized to 72% of the display width with
        // wrapped height. For a 1080 px wide display that is (int) 777.6 = 777 px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Call after builder(). Only true changes anything: it recolors the background, title,
     * message, both dividers and both button texts for night. False just stores the flag and
     * changes no view.
     */
    public MessageDialog setIsNightMode(boolean isNightMode) {
        this.nightMode = isNightMode;
        if (nightMode) {
            layout.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_bg_night));
            titleView.setTextColor(ContextCompat.getColor(context, R.color.cmulu_color_gray));
            msgView.setTextColor(ContextCompat.getColor(context, R.color.cmulu_color_gray));
            lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_cmulu_color_night));
            imgLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_cmulu_color_night));
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
        }
        return this;
    }

    /**
     * Does nothing before builder() has created the dialog.
     */
    public void dismiss() {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * False before builder(); otherwise reports whether the underlying Dialog is on screen.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Needs builder() first, because the Dialog is created there.
     */
    public MessageDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Views are reset only once builder() has found them (layout non-null), but the flags are
     * always cleared. Call it before reusing an instance, because updateVisibility never hides
     * anything.
     */
    public MessageDialog setGone() {
        if (layout != null) {
            titleView.setVisibility(View.GONE);
            msgView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
            imgLineView.setVisibility(View.GONE);
            msgSecondView.setVisibility(View.GONE);

        }

        hasTitle = false;
        hasMsg = false;
        hasMsgSecond = false;
        hasPositive = false;
        hasNegative = false;

        return this;
    }

    /**
     * Marks the message as present even for null or empty input, in which case the line shows
     * empty text.
     */
    public MessageDialog setMsg(String msg) {
        this.hasMsg = true;
        if (TextUtils.isEmpty(msg)) {
            msgView.setText("");
        } else {
            msgView.setText(msg);
        }
        return this;
    }

    /**
     * Same rule as setMsg: the second line is marked present, and null or empty input gives empty
     * text.
     */
    public MessageDialog setMsgSecond(String msgSecond) {
        this.hasMsgSecond = true;
        if (TextUtils.isEmpty(msgSecond)) {
            msgSecondView.setText("");
        } else {
            msgSecondView.setText(msgSecond);
        }
        return this;
    }

    public MessageDialog setMsgSecondTextColor(int colorId) {
        this.msgSecondTextColor = colorId;
        msgSecondView.setTextColor(msgSecondTextColor);
        return this;
    }

    /**
     * Passes -1, which the three-argument form turns into the action_sheet_blue color.
     */
    public MessageDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return setNegativeButton(text, -1, listener);
    }

    public MessageDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return setPositiveButton(text, -1, listener);
    }

    /**
     * A null or empty title still marks the title as present and shows the default text "提示".
     */
    public MessageDialog setTitle(String title) {
        this.hasTitle = true;
        if (TextUtils.isEmpty(title)) {
            titleView.setText("提示");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * Applies the has-flags, then displays. Setters called after show() change text but not
     * visibility until show() runs again.
     */
    public void show() {
        updateVisibility();
        dialog.show();
    }

    /**
     * color_id is a color resource id, and -1 means action_sheet_blue. In night mode it is ignored
     * and app_theme_blue_night is used, based on the flag at call time. The click listener is a
     * DismissOnClickWrapperAlt built from this dialog and the caller's listener.
     */
    public MessageDialog setNegativeButton(String text, int color_id, final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("");
        } else {
            negativeButton.setText(text);
        }
        if (color_id == -1) {
            color_id = R.color.action_sheet_blue;
        }

        if (nightMode) {
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
        } else {
            negativeButton.setTextColor(ContextCompat.getColor(context, color_id));
        }
        // 点击事件
        negativeButton.setOnClickListener(new DismissOnClickWrapperAlt(this, listener));
        return this;
    }

    /**
     * Same text and color rules as setNegativeButton, but the listener goes through
     * DismissOnClickWrapper. Setting it also keeps updateVisibility from installing the
     * dismiss-only fallback.
     */
    public MessageDialog setPositiveButton(String text, int color_id, final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("");
        } else {
            positiveButton.setText(text);
        }
        if (color_id == -1) {
            color_id = R.color.action_sheet_blue;
        }
        if (nightMode) {
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
        } else {
            positiveButton.setTextColor(ContextCompat.getColor(context, color_id));
        }
        // 点击事件
        positiveButton.setOnClickListener(new DismissOnClickWrapper(this, listener));
        return this;
    }
}
