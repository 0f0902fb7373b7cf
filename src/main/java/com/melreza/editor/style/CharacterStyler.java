package com.melreza.editor.style;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * Bold, italic and underline. An instance is either the editor's current state (the flags) or the
 * tool that applies such a state to a range of text.
 */
public class CharacterStyler {

    /**
     * Style kinds for setStyle, hasStyle, isKind and newSpan; newSpan turns any other value into
     * underline.
     */
    public static final int BOLD = 0;
    public static final int ITALIC = 1;
    public static final int UNDERLINE = 2;

    public boolean bold;
    public boolean italic;
    public boolean underline;

    /** Gives [start, end) of the text exactly the three styles of state. */
    public void applyStyle(Editable editable, int start, int end, CharacterStyler state) {
        if (editable == null || state == null || start >= end || end > editable.length()) {
            return;
        }
        // Each flag is set on its own, so a false flag clears that style over the range.
        setStyle(editable, start, end, BOLD, state.bold);
        setStyle(editable, start, end, ITALIC, state.italic);
        setStyle(editable, start, end, UNDERLINE, state.underline);
    }

    /** Turns one style on or off over [start, end), keeping it outside the range as it was. */
    public static void setStyle(Spannable text, int start, int end, int kind, boolean on) {
        if (start >= end) {
            return;
        }
        // getSpans also returns spans that only touch the range at an edge; the check below skips
        // those.
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (!isKind(span, kind)) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if (spanEnd <= start || spanStart >= end) {
                continue;
            }
            // The span is split: it is removed whole and its parts outside [start, end) are added
            // back. For example, bold over 0..10 with setStyle(3, 6, BOLD, false) leaves bold on
            // 0..3 and 6..10.
            text.removeSpan(span);
            if (spanStart < start) {
                // The parts are new spans, exclusive at both ends, whatever flags the original
                // span had.
                text.setSpan(newSpan(kind), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(newSpan(kind), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (on) {
            // Exclusive at both ends, so text typed next to the range does not pick up the style
            // by itself.
            text.setSpan(newSpan(kind), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Whether every character of [start, end) has the style. */
    public static boolean hasStyle(Spanned text, int start, int end, int kind) {
        // Each character is checked on its own, so several adjacent spans can cover the range
        // between them.
        for (int i = start; i < end; i++) {
            boolean found = false;
            for (Object span : text.getSpans(i, i + 1, Object.class)) {
                if (isKind(span, kind)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        // An empty range has no styled characters, so it gives false.
        return start < end;
    }

    static boolean isKind(Object span, int kind) {
        if (kind == UNDERLINE) {
            return span instanceof UnderlineSpan;
        }
        if (!(span instanceof StyleSpan)) {
            return false;
        }
        // BOLD_ITALIC counts as both bold and italic.
        int style = ((StyleSpan) span).getStyle();
        if (kind == BOLD) {
            return style == Typeface.BOLD || style == Typeface.BOLD_ITALIC;
        }
        return style == Typeface.ITALIC || style == Typeface.BOLD_ITALIC;
    }

    static Object newSpan(int kind) {
        switch (kind) {
            case BOLD:
                return new StyleSpan(Typeface.BOLD);
            case ITALIC:
                return new StyleSpan(Typeface.ITALIC);
            default:
                return new UnderlineSpan();
        }
    }
}
