/*
 * Pairs each reading style with a text color and a background color, both Android color resource
 * ids.
 */
package com.aldalix.editor.view.newread.page;

import android.support.annotation.ColorRes;

import com.aldalix.editor.R;

/**
 * The getters return resource ids, not color values; callers must resolve them. The four BG styles
 * share one text color, and NIGHT uses its own.
 */
public enum PageStyle {
    BG_0(R.color.txt_color_first, R.color.read_bg0),
    BG_1(R.color.txt_color_first, R.color.read_bg1),
    BG_2(R.color.txt_color_first, R.color.read_bg2),
    BG_3(R.color.txt_color_first,R.color.read_bg3),
    NIGHT(R.color.txt_color_first_night, R.color.read_bg4);

    private int fontColor;
    private int bgColor;

    PageStyle(@ColorRes int fontColor, @ColorRes int bgColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }
}
