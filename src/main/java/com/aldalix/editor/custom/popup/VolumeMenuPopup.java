/*
 * Shows a small dropdown menu with entries for volume management, chapter sorting and the chapter
 * recycle bin, styled for day or night. The constructor inflates the layout and sets up the
 * window. It then picks background, text and divider colors from the night flag and attaches one
 * click listener to each entry. Each listener calls the matching OnVolumeMenuListener method and
 * then dismisses this popup, so callers only implement the interface.
 */
package com.aldalix.editor.custom.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.aldalix.editor.R;

/**
 * @description 卷菜单
 */
public class VolumeMenuPopup extends PopupWindow {

    /**
     * The listener is handed to all three entry handlers without a null check, so it must be
     * non-null for taps to work.
     */
    public VolumeMenuPopup(Activity context, boolean night, OnVolumeMenuListener listener) {
        // 一个自定义的布局，作为显示的内容
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popwindow_volume_memu, null);
        setContentView(contentView);
        // Fixed 100dp width, with the height taken from the content.
        setWidth(ConvertUtils.dp2px(100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap elsewhere closes the menu.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
        // Enter and exit animations come from the AnimationPreview style.
        setAnimationStyle(R.style.AnimationPreview);
        LinearLayout llView = contentView.findViewById(R.id.ll_view);
        TextView tvVolumeManage = contentView.findViewById(R.id.tv_volume_manage);
        TextView tvChapterSort = contentView.findViewById(R.id.tv_chapter_sort);
        TextView tvChapterRecycle = contentView.findViewById(R.id.tv_chapter_recycle);
        View viewLine1 = contentView.findViewById(R.id.view_line1);
        View viewLine2 = contentView.findViewById(R.id.view_line2);
        // Night mode uses the dark background drawable, gray text and night dividers; day mode
        // uses the light drawable, the primary text color and day dividers.
        if (night) {
            llView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_volume_pop_bg_n));
            tvVolumeManage.setTextColor(ContextCompat.getColor(context, R.color.cmulu_color_gray));
            tvChapterSort.setTextColor(ContextCompat.getColor(context, R.color.cmulu_color_gray));
            tvChapterRecycle.setTextColor(ContextCompat.getColor(context, R.color.cmulu_color_gray));
            viewLine1.setBackgroundColor(ContextCompat.getColor(context, R.color.line_night_color));
            viewLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.line_night_color));
        } else {
            llView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_volume_pop_bg));
            tvVolumeManage.setTextColor(ContextCompat.getColor(context, R.color.txt_color_first));
            tvChapterSort.setTextColor(ContextCompat.getColor(context, R.color.txt_color_first));
            tvChapterRecycle.setTextColor(ContextCompat.getColor(context, R.color.txt_color_first));
            viewLine1.setBackgroundColor(ContextCompat.getColor(context, R.color.line_day_color));
            viewLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.line_day_color));
        }
        // Each entry gets its own handler, which calls back first and then closes this popup.
        tvVolumeManage.setOnClickListener(new VolumeManageClickListener(this, listener));
        tvChapterSort.setOnClickListener(new ChapterSortClickListener(this, listener));
        tvChapterRecycle.setOnClickListener(new RecycleClickListener(this, listener));
    }

    /**
     * 显示 popupWindow
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            //居中、偏移
            showAsDropDown(view, -ConvertUtils.dp2px(60), ConvertUtils.dp2px(8));
        } else {
            dismiss();
        }
    }

    /**
     * One callback per menu entry, and each one is followed by the popup closing.
     */
    public interface OnVolumeMenuListener {
        //卷管理
        void clickVolumeManage();

        //章节排序
        void clickChapterSort();

        //章节回收站
        void clickRecycle();
    }
}
