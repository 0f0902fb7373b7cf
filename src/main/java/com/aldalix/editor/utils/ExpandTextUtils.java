package com.aldalix.editor.utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * 动态正文是否超过收起时的 6 行，超过则显示“全文”。
 * 按列表中正文的排版计算：15sp 字号，宽度为屏幕宽减去左右 70dp。
 */
public class ExpandTextUtils {
    private static final int MAX_LINES = 6;
    private static final float TEXT_SIZE_SP = 15f;
    private static final float HORIZONTAL_SPACE_DP = 70f;

    public static boolean calculateShowCheckAllText(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        Context context = AppHelper.getInstance().getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels
                - ViewSizeUtils.dp2px(context, HORIZONTAL_SPACE_DP);
        if (width <= 0) {
            return false;
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ViewSizeUtils.sp2px(context, TEXT_SIZE_SP));
        StaticLayout layout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        return layout.getLineCount() > MAX_LINES;
    }
}
