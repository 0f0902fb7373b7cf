/*
 * Builds a 100dp-wide dropdown menu with two entries, create book and create outline, and routes
 * each tap to the matching AddBookMenuListener method. The constructor inflates the layout, sets
 * up the window and wires one click handler per entry. Each handler gets both this popup and the
 * listener, so it can report the choice and then close the menu. showPopupWindow toggles the menu:
 * calling it while the menu is showing dismisses it instead.
 */
package com.aldalix.editor.custom;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.aldalix.editor.R;

public class AddBookPopupWindow extends PopupWindow {

    public AddBookPopupWindow(Activity activity, final AddBookMenuListener listener) {
        super();

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // 加载popupWindow的布局文件
        final View contentView = inflater.inflate(R.layout.popwindow_addbook_memu, null);
        setContentView(contentView);
        setWidth(ConvertUtils.dp2px(100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// WRAP_CONTENT
        // Focusable and outside-touchable together let a tap outside the menu close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The color value is zero in every channel including alpha, so the window background is
        // fully transparent and only the inflated layout shows.
        ColorDrawable cd = new ColorDrawable(0x0000000);
        setBackgroundDrawable(cd);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.AnimationPreview);


        final TextView tv_create_book = (TextView) contentView
                .findViewById(R.id.tv_createBook);
        final TextView tv_create_outline = (TextView) contentView
                .findViewById(R.id.tv_createOutline);

        tv_create_book.setOnClickListener(new CreateBookClickListener(this,listener));
        tv_create_outline.setOnClickListener(new CreateOutlineClickListener(this,listener));

    }




    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, -ConvertUtils.dp2px(30), ConvertUtils.dp2px(8));
        } else {
            this.dismiss();
        }
    }

    /**
     * 外部监听事件
     */
    public interface AddBookMenuListener {
        void clickCreateBook();
        void clickCreateOutline();
    }
}
