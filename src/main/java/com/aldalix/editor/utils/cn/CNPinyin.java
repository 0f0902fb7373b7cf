package com.aldalix.editor.utils.cn;

import java.text.Collator;
import java.util.Locale;

/**
 * An item with the pinyin initials of its text, for the address book's letter index. Sorted by
 * the first initial (A..Z, then '#'), then by the text in Chinese (pinyin) collation.
 */
public class CNPinyin<T extends CN> implements Comparable<CNPinyin<T>> {
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    public final T data;
    /**
     * One upper-case initial per character of the text; '#' for what has none.
     */
    public final String initials;

    public CNPinyin(T data) {
        this.data = data;
        String text = data.chinese();
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                sb.append(PinyinUtils.initialOf(text.charAt(i)));
            }
        }
        this.initials = sb.toString();
    }

    /**
     * The letter this item is grouped under: A..Z, or '#'.
     */
    public char getFirstChar() {
        return initials.isEmpty() ? '#' : initials.charAt(0);
    }

    @Override
    public int compareTo(CNPinyin<T> o) {
        char a = getFirstChar(), b = o.getFirstChar();
        if (a != b) {
            if (a == '#') return 1;
            if (b == '#') return -1;
            return a - b;
        }
        String s1 = data.chinese() == null ? "" : data.chinese();
        String s2 = o.data.chinese() == null ? "" : o.data.chinese();
        return COLLATOR.compare(s1, s2);
    }
}
