/*
 * Popup that shows the rank_desc text in a 220dp wide box under an anchor view. The constructor
 * builds the text view and the window settings. showPopupWindow works as a toggle: it closes the
 * popup when it is showing and opens it below the anchor otherwise.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldalix.editor.R;

/**
 * 排行页右上角的说明：点图标后在其下方弹出，点外面关闭。
 */
public class FunctionPopupWindow extends PopupWindow {

    public FunctionPopupWindow(Context context) {
        super(context);
        TextView text = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setText(R.string.rank_desc);
        // Tapping the text itself also closes the popup.
        text.setOnClickListener(v -> dismiss());
        setContentView(text);
        setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, context.getResources().getDisplayMetrics()));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set along with outside touch, so taps outside the box close the
        // popup.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC333333")));
        setOutsideTouchable(true);
        // Focusable, so the popup takes key input while it is shown.
        setFocusable(true);
    }

    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }
}
