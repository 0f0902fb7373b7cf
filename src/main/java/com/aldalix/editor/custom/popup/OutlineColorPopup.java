/*
 * Shows a dropdown of five color radio buttons for the book outline and keeps the choice in
 * AppSettings. bindViews checks the button matching the stored index, then attaches
 * OutlineColorCheckedListener. On each user change, that listener notifies the
 * OnSelectColorListener and calls updateSelectedColor, which checks the button and saves the
 * index. This class and the listener share one fixed mapping between index and button.
 */
package com.aldalix.editor.custom.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;

/**
 * @description 书籍大纲页面颜色 选择控件
 */
public class OutlineColorPopup extends PopupWindow {

    private final AppSettings settings;
    /**
     * Package-visible so the checked listener can call it; set through
     * setPopupwindowSelectColorListener.
     */
    OnSelectColorListener listener;
    private RadioButton colorButton1, colorButton2, colorButton3, colorButton4, colorButton5;

    public OutlineColorPopup(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_select_outline_color, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
        settings = AppSettings.getInstance();
        bindViews(view);
    }

    /**
     * 设置选择颜色监听事件
     */
    public void setPopupwindowSelectColorListener(OnSelectColorListener listener) {
        this.listener = listener;
    }

    /**
     * 显示 popupWindow
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            //居中、偏移
            LogUtils.e(view.getLayoutParams().width + " ; " + ConvertUtils.px2dp(view.getLayoutParams().width));
            // Offsets the popup 95dp left and 4dp down from the anchor; a second call while it is
            // shown dismisses it instead.
            showAsDropDown(view, -ConvertUtils.dp2px(95), ConvertUtils.dp2px(4));
        } else {
            dismiss();
        }
    }

    private void bindViews(View inflate) {
        RadioGroup modeGroup = inflate.findViewById(R.id.outline_colors_mode);
        colorButton1 = inflate.findViewById(R.id.rb_color1);
        colorButton2 = inflate.findViewById(R.id.rb_color2);
        colorButton3 = inflate.findViewById(R.id.rb_color3);
        colorButton4 = inflate.findViewById(R.id.rb_color4);
        colorButton5 = inflate.findViewById(R.id.rb_color5);
        //默认选中
        updateSelectedColor(settings.getSharedOutlineSelectColor());
        modeGroup.setOnCheckedChangeListener(new OutlineColorCheckedListener(this));
    }

    void updateSelectedColor(int index) {
        // Indices 1 to 4 check buttons 2 to 5, and 5 checks button 1; any other value checks
        // nothing but is still saved below. Checking an already-checked button in a RadioGroup
        // raises no change event, so calls coming from the checked listener do not loop.
        switch (index) {
            case 1:
                if (colorButton2 != null)
                    colorButton2.setChecked(true);
                break;
            case 2:
                if (colorButton3 != null)
                    colorButton3.setChecked(true);
                break;
            case 3:
                if (colorButton4 != null)
                    colorButton4.setChecked(true);
                break;
            case 4:
                if (colorButton5 != null)
                    colorButton5.setChecked(true);
                break;
            case 5:
                if (colorButton1 != null)
                    colorButton1.setChecked(true);
                break;
        }
        // Saved on every call, including the initial restore from bindViews.
        settings.setSharedOutlineSelectColor(index);
    }

    public interface OnSelectColorListener {
        void onSelectColor(int index);
    }
}
