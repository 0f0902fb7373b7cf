package com.melreza.editor.style;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Colour and size of typed text. A null colour or a size of 0 means the field's own, so nothing
 * is added for it.
 */
public class FontStyler {

    public Integer color;
    public int sizePx;

    public void applyStyle(Editable editable, int start, int end, FontStyler state) {
        if (editable == null || state == null || start >= end || end > editable.length()) {
            return;
        }
        if (state.color != null) {
            for (ForegroundColorSpan span : editable.getSpans(start, end, ForegroundColorSpan.class)) {
                // Only colour spans wholly inside the range are removed. A span reaching past
                // either edge stays and overlaps the new one.
                if (editable.getSpanStart(span) >= start && editable.getSpanEnd(span) <= end) {
                    editable.removeSpan(span);
                }
            }
            editable.setSpan(new ForegroundColorSpan(state.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (state.sizePx > 0) {
            // Size spans are added without removing earlier ones in the range.
            editable.setSpan(new AbsoluteSizeSpan(state.sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
