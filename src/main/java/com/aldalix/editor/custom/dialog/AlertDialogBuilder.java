/*
 * Builds and shows a small alert dialog with an optional title, up to two message lines and up to
 * two buttons. Callers must call builder() first: it inflates the layout, caches its views, hides
 * them all through setGone and creates the Dialog sized to 72% of the display width. The setters
 * then fill the views and raise has-flags. show() runs applyVisibility, which turns those flags
 * into visible views and button backgrounds, and only then shows the dialog. The isNightMode flag
 * is read both when text colors are set and when backgrounds are chosen at show time, and button
 * clicks go through listener objects that hold this builder so they can dismiss the dialog.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.span.LinkTouchMovementMethod;

/**
 * Setters return this so calls chain, e.g. new
 * AlertDialogBuilder(ctx).builder().setTitle(t).setMsg(m).setPositiveButton(p, l).show(). Setters
 * that write to the views or the dialog need builder() to have run first. Only dismiss, isShowing
 * and setGone check for a missing dialog or layout.
 */
@SuppressWarnings("unused")
public class AlertDialogBuilder {
    //上下文
    private Context context;
    //对话框
    private Dialog dialog;
    //显示区域相关
    private Display display;

    //内容布局
    private LinearLayout contentLayout;
    //标题和内容
    private TextView titleView, messageView, secondMessageView;
    //左右按钮
    private Button negativeButton, positiveButton;
    //布局中竖直的线和分隔区域的线
    private ImageView lineView, imageLineView;

    //是否有标题
    private boolean hasTitle = false;
    //是否有内容
    private boolean hasMessage = false;
    //是否有第二行内容
    private boolean hasSecondMessage = false;
    //是否有右边按钮
    private boolean hasPositiveButton = false;
    //是否有左边按钮
    private boolean hasNegativeButton = false;
    //第二行提示信息字体颜色
    private int secondMessageColor = R.color.colorEC1919;

    //是否适配夜间模式
    boolean isNightMode = false;

    /**
     * 构造函数
     *
     * @param context Activity.this
     */
    public AlertDialogBuilder(Context context) {
        //获取窗口管理器
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so that builder() can size the content to a fraction of its width.
        display = windowManager.getDefaultDisplay();
        // This is used later to inflate the layout, create the Dialog and resolve color and
        // drawable resources.
        this.context = context;
    }

    /**
     * 设置显示内容相关可见性
     */
    private void applyVisibility() {
        // With neither a title nor a message, the title view is still shown but blank, so the body
        // is never empty, and any earlier title text is cleared.
        if (!hasTitle && !hasMessage) {
            titleView.setText("");
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        if (hasSecondMessage) {
            secondMessageView.setVisibility(View.VISIBLE);
        }

        // The four button branches below cover every combination of the two flags and exclude each
        // other, so exactly one runs. With no button set, the positive button is shown with its
        // text cleared and the single-button background.
        if (!hasPositiveButton && !hasNegativeButton) {
            positiveButton.setText("");
            positiveButton.setVisibility(View.VISIBLE);

            if (isNightMode) {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector_night);
            } else {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector);
            }

            // Here a click only dismisses, because DismissOnClickListener calls back into
            // dismiss().
            positiveButton.setOnClickListener(new DismissOnClickListener(this));
        }

        // With two buttons, each gets its side-specific left or right background, and the divider
        // imageLineView between them is shown.
        if (hasPositiveButton && hasNegativeButton) {
            positiveButton.setVisibility(View.VISIBLE);

            if (isNightMode) {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_right_selector_night);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_left_selector_night);
            } else {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_right_selector);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_left_selector);
            }


            negativeButton.setVisibility(View.VISIBLE);
            imageLineView.setVisibility(View.VISIBLE);
        }

        // A lone positive button uses the same undivided background as the no-button case, and the
        // divider stays hidden as setGone left it.
        if (hasPositiveButton && !hasNegativeButton) {
            positiveButton.setVisibility(View.VISIBLE);

            if (isNightMode) {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector_night);
            } else {
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector);
            }
        }

        // This is the mirror case for a lone negative button.
        if (!hasPositiveButton && hasNegativeButton) {
            negativeButton.setVisibility(View.VISIBLE);

            if (isNightMode) {
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_selector_night);
            } else {
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_selector);
            }
        }
    }

    /**
     * 此方法必需调用
     */
    public AlertDialogBuilder builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_small_dialog, null);

        // 获取自定义Dialog布局中的控件
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // Every view field is reassigned on each call, so calling builder() again replaces the
        // whole view tree, and the Dialog created below replaces the earlier one.
        titleView = (TextView) view.findViewById(R.id.txt_title);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        lineView = (ImageView) view.findViewById(R.id.iv_line);
        imageLineView = (ImageView) view.findViewById(R.id.img_line);
        secondMessageView = (TextView) view.findViewById(R.id.txt_msg_second);

        // 控制对话框的隐藏或者显示
        setGone();

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The view tree was reset by setGone above, so nothing shows until show() applies the
        // flags. The content width set next is 72% of the display width cut to an int: a
        // 1080-pixel display gives (int) 777.6 = 777 pixels, and the height wraps the content.
        dialog.setContentView(view);

        //调整显示区域的大小
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.72), LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 是否可以按回退键取消Dialog
     */
    public AlertDialogBuilder setCancelable(boolean cancel) {
        // The dialog only exists after builder(), so this must follow it.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 销毁Dialog
     */
    public void dismiss() {
        // The null check makes this a no-op before builder(). The button click listeners call this
        // method after a click.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        // This is false until builder() has created the dialog and it is on screen.
        return (dialog != null && dialog.isShowing());
    }

    /**
     * 设置隐藏对话框
     */
    public AlertDialogBuilder setGone() {
        // Before builder() the views don't exist, so only the flags are reset. lineView is never
        // hidden here.
        if (contentLayout != null) {
            titleView.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
            imageLineView.setVisibility(View.GONE);
            secondMessageView.setVisibility(View.GONE);
        }

        // Clearing the flags means a later show() displays only what was set again after this
        // call.
        hasTitle = false;
        hasMessage = false;
        hasSecondMessage = false;
        hasPositiveButton = false;
        hasNegativeButton = false;
        return this;
    }

    /**
     * 设置是否以夜间模式显示
     */
    public AlertDialogBuilder setIsNightMode(boolean isNightMode) {
        // The flag is stored for applyVisibility and the button setters, which read it later.
        this.isNightMode = isNightMode;


        // Only the true case recolors. Passing false records the flag but leaves the current
        // colors as they are, and secondMessageView keeps its color either way.
        if (isNightMode) {
            contentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_bg_night));
            titleView.setTextColor(ContextCompat.getColor(context, R.color.cmulu_color_gray));
            messageView.setTextColor(ContextCompat.getColor(context, R.color.cmulu_color_gray));
            lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_cmulu_color_night));
            imageLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_cmulu_color_night));
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
        }


        return this;
    }

    /**
     * 设置显示标题内容
     *
     * @param title 内容
     */
    public AlertDialogBuilder setTitle(String title) {
        // This flag makes applyVisibility show the title at show().
        hasTitle = true;

        // A null or empty title falls back to a fixed default text instead of a blank title.
        if (TextUtils.isEmpty(title)) {
            titleView.setText("提示");
        } else {
            titleView.setText(title);
        }

        return this;
    }

    /**
     * 设置显示内容
     *
     * @param message SpannableStringBuilder内容
     */
    public AlertDialogBuilder setMsg(SpannableStringBuilder message, CommentClickListener listener) {
        hasMessage = true;

        // An empty message installs no movement method, so the listener is ignored in that case.
        if (TextUtils.isEmpty(message)) {
            messageView.setText("");
        } else {
            messageView.setText(message);
            // The listener only reaches the view through this movement method, which is installed
            // only for non-empty text.
            messageView.setMovementMethod(new LinkTouchMovementMethod(listener));
        }

        return this;
    }

    /**
     * 设置显示内容
     *
     * @param message SpannableStringBuilder内容
     */
    public AlertDialogBuilder setMsg(SpannableStringBuilder message) {
        // This works like the listener overload but installs no movement method, so one left by an
        // earlier call stays on messageView.
        hasMessage = true;

        if (TextUtils.isEmpty(message)) {
            messageView.setText("");
        } else {
            messageView.setText(message);
        }

        return this;
    }

    /**
     * 设置显示内容
     *
     * @param message 内容
     */
    public AlertDialogBuilder setMsg(String message) {
        // A null or empty String leaves the message view blank but still marked as shown.
        hasMessage = true;

        if (TextUtils.isEmpty(message)) {
            messageView.setText("");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    /**
     * 设置显示第二行
     *
     * @param message 内容
     */
    public AlertDialogBuilder setMsgSecond(String message) {
        // The second line is shown only if this was called. Its color stays as the layout gives it
        // unless setMsgSecondTextColor is called.
        hasSecondMessage = true;

        if (TextUtils.isEmpty(message)) {
            secondMessageView.setText("");
        } else {
            secondMessageView.setText(message);
        }
        return this;
    }

    /**
     * 设置第二行显示字体颜色
     *
     * @param color 字体颜色
     */
    public AlertDialogBuilder setMsgSecondTextColor(int color) {
        // The value goes straight to setTextColor, which reads it as an ARGB color value, not a
        // resource ID.
        this.secondMessageColor = color;
        secondMessageView.setTextColor(color);

        return this;
    }

    /**
     * 设置Dialog左按钮
     */
    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        // -1 means no color was given, and the three-argument overload replaces it with
        // cmulu_color_gray.
        return setNegativeButton(text, -1, listener);
    }

    /**
     * 设置Dialog右按钮
     */
    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        // -1 means no color was given, and the three-argument overload replaces it with
        // action_sheet_blue.
        return setPositiveButton(text, -1, listener);
    }

    /**
     * 设置左按钮的字体内容、字体颜色和点击事件
     *
     * @param text           内容
     * @param strColorResID  颜色
     * @param onClickListene 事件
     */
    public AlertDialogBuilder setNegativeButton(String text, int strColorResID, final View.OnClickListener onClickListene) {
        hasNegativeButton = true;
        if ("".equals(text)) {
            negativeButton.setText("");
        } else {
            negativeButton.setText(text);
        }

        // -1 is the default sentinel, and any other value is used as a color resource ID. For
        // example, setNegativeButton("Cancel", -1, l) in day mode colors the text with
        // cmulu_color_gray.
        if (strColorResID == -1) {
            strColorResID = R.color.cmulu_color_gray;
        }
        // In night mode the requested color is ignored in favor of app_theme_blue_night. This
        // reads isNightMode now, so it depends on setIsNightMode having been called earlier.
        if (isNightMode) {
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
        } else {
            negativeButton.setTextColor(ContextCompat.getColor(context, strColorResID));
        }

        // DismissAfterClickListener runs the caller's listener first and then dismisses. A null
        // listener only dismisses.
        negativeButton.setOnClickListener(new DismissAfterClickListener(this, onClickListene));
        return this;
    }

    /**
     * 设置右按钮的字体内容、字体颜色和点击事件
     *
     * @param text           内容
     * @param strColorResID  颜色
     * @param onClickListene 事件
     */
    public AlertDialogBuilder setPositiveButton(String text, int strColorResID, final View.OnClickListener onClickListene) {
        hasPositiveButton = true;

        if ("".equals(text)) {
            positiveButton.setText("");
        } else {
            positiveButton.setText(text);
        }

        if (strColorResID == -1) {
            strColorResID = R.color.action_sheet_blue;
        }
        if (isNightMode) {
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_night));
        } else {
            positiveButton.setTextColor(ContextCompat.getColor(context, strColorResID));
        }

        // The positive button gets DismissClickListener rather than the negative button's
        // DismissAfterClickListener. It is built from this builder and the caller's listener.
        positiveButton.setOnClickListener(new DismissClickListener(this, onClickListene));
        return this;
    }

    /**
     * 显示Dialog
     */
    public void show() {
        // applyVisibility must run before dialog.show() so the flags set by the setters decide
        // what appears. Without builder(), both the dialog and the views are null here.
        applyVisibility();
        dialog.show();
    }
}
