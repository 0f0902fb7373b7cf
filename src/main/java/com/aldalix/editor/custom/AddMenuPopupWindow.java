/*
 * Builds a drop-down menu popup with three tappable entries (add book, add outline, import book)
 * and forwards the taps to a callback interface supplied by the caller. The constructor inflates
 * the layout, sizes it, and gives each entry its own listener object built from both this popup
 * and that callback. showPopupWindow toggles visibility, so repeated calls open and close the
 * menu.
 */
package com.aldalix.editor.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.aldalix.editor.R;

public class AddMenuPopupWindow extends PopupWindow {
    public AddMenuPopupWindow(Activity context, OnAddMenuClickListener onItemsClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_newshujia_menu,null);
        this.setContentView(view);
        // Fixed 100dp width; the height follows the inflated content.
        this.setWidth(ConvertUtils.dp2px(100));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable plus outside-touchable lets a back press or a tap outside close the menu.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A fully transparent background, so only the inflated layout's own styling shows.
        ColorDrawable bg = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(bg);
        this.setAnimationStyle(R.style.AnimationPreviewAdd);

        TextView tvAddBook = (TextView) view.findViewById(R.id.tv_addbook);
        TextView tvAddOutline = (TextView) view.findViewById(R.id.tv_addoutline);
        TextView tvImportBook = (TextView) view.findViewById(R.id.tv_importBook);
        tvAddBook.setOnClickListener(new AddBookClickListener(this, onItemsClickListener));
        tvAddOutline.setOnClickListener(new AddOutlineClickListener(this, onItemsClickListener));
        tvImportBook.setOnClickListener(new ImportBookClickListener(this, onItemsClickListener));
    }

    public interface OnAddMenuClickListener {
        void clickAddBook();

        void clickAddOutline();

        void clickImportBook();
    }

    public void showPopupWindow(View parent) {
        // A second call while the menu is visible closes it, so one anchor button can both open
        // and close the menu.
        if (!this.isShowing()) {
            // Drops below the anchor, shifted 30dp left and 8dp down.
            this.showAsDropDown(parent, -ConvertUtils.dp2px(30), ConvertUtils.dp2px(8));
        } else {
            this.dismiss();
        }
    }
}
