package com.melreza.editor.style;

import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;

/**
 * Bullet paragraphs. A bullet covers a whole paragraph (a line of the field up to its newline);
 * applying a state to a range sets or clears the bullet of every paragraph the range touches.
 */
public class ParagraphStyler {

    public boolean bullet;

    public void applyStyle(Editable editable, int start, int end, ParagraphStyler state) {
        if (editable == null || state == null || start >= end || end > editable.length()) {
            return;
        }
        // Only paragraphs that the change reached and that were not bulleted already change, so
        // typing in a plain paragraph with the bullet off costs nothing.
        if (state.bullet) {
            setBullet(editable, start, end, true);
        }
    }

    /** Sets or clears the bullet of every paragraph that [start, end] touches. */
    public static void setBullet(Spannable text, int start, int end, boolean on) {
        String s = text.toString();
        // This is the start of the paragraph holding start. For example, in "ab\ncd" with start 4,
        // the last newline at or before 3 is at 2, so pStart is 3.
        int pStart = s.lastIndexOf('\n', Math.max(0, start - 1)) + 1;
        // With start 0 the search looks at index 0, and a leading newline would give 1, so the
        // first paragraph is forced.
        if (start == 0) {
            pStart = 0;
        }
        // The <= takes in the empty paragraph after a trailing newline.
        while (pStart <= s.length()) {
            int pEnd = s.indexOf('\n', pStart);
            if (pEnd < 0) {
                pEnd = s.length();
            }
            for (BulletSpan span : text.getSpans(pStart, pEnd, BulletSpan.class)) {
                int spanStart = text.getSpanStart(span);
                // Only bullets that begin inside this paragraph are removed. One that begins
                // earlier and reaches in stays.
                if (spanStart >= pStart && spanStart <= pEnd) {
                    text.removeSpan(span);
                }
            }
            if (on) {
                // The last paragraph is inclusive, so text typed at the end stays bulleted. Other
                // spans end just past their newline, on the paragraph boundary that SPAN_PARAGRAPH
                // requires.
                int flag = pEnd == s.length() ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_PARAGRAPH;
                text.setSpan(new BulletSpan(), pStart, pEnd < s.length() ? pEnd + 1 : pEnd, flag);
            }
            // end is included: the paragraph holding end is the last one changed.
            if (pEnd >= end || pEnd >= s.length()) {
                break;
            }
            pStart = pEnd + 1;
        }
    }

    /** Whether the paragraph starting at pStart has a bullet. */
    public static boolean isBullet(Spanned text, int pStart, int pEnd) {
        // Math.max keeps the query range from being reversed when pEnd is before pStart.
        for (BulletSpan span : text.getSpans(pStart, Math.max(pStart, pEnd), BulletSpan.class)) {
            int spanStart = text.getSpanStart(span);
            if (spanStart >= pStart && spanStart <= pEnd) {
                return true;
            }
        }
        return false;
    }
}
