package com.aldalix.editor.utils.cn;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Pinyin initials from the GB2312 code of a character: the 3755 first-level characters of
 * GB2312 (rows 16..55) are ordered by pinyin, so the code tells the initial. Latin letters are
 * their own initial; anything else is '#'.
 */
public class PinyinUtils {
    private static final Charset GB2312 = Charset.forName("GB2312");
    /**
     * First code (row * 100 + column) of each initial in GB2312's first level, and the end.
     */
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    public static char initialOf(char c) {
        if (c >= 'a' && c <= 'z') {
            return (char) (c - 'a' + 'A');
        }
        if (c >= 'A' && c <= 'Z') {
            return c;
        }
        if (c < 0x80) {
            return '#';
        }
        byte[] b = String.valueOf(c).getBytes(GB2312);
        if (b.length != 2) {
            return '#';
        }
        int code = ((b[0] & 0xff) - 0xA0) * 100 + ((b[1] & 0xff) - 0xA0);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                return LETTERS[i];
            }
        }
        return '#';
    }

    /**
     * Wraps each item with its pinyin; null for a null list. The list is not sorted here.
     */
    public static <T extends CN> ArrayList<CNPinyin<T>> createCNPinyinList(List<T> list) {
        if (list == null) {
            return null;
        }
        ArrayList<CNPinyin<T>> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(new CNPinyin<>(item));
        }
        return result;
    }
}
