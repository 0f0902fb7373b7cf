/*
 * Builds the next chapter or volume title from the previous one. addOne matches a leading 第…章 or
 * 第…卷 number. Arabic digits are incremented directly, while Chinese numerals go through
 * fromChinese and toChinese so the result keeps the same script. A name that does not match gives
 * the first chapter or volume.
 */
package com.aldalix.editor.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 章节名、卷名的序号：“第N章”后面是“第N+1章”，中文数字（第一卷）仍写中文数字。
 */
public class ChapterNameUtils {
    private static final String DIGITS = "零一二三四五六七八九";
    private static final Pattern NAME = Pattern.compile("^\\s*第\\s*([0-9]+|[零〇一二两三四五六七八九十百千万]+)\\s*([章卷])");

    public static boolean isNum(String str) {
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }

    public static String createChapterNameAddOne(String lastName) {
        return addOne(lastName, "章");
    }

    public static String createVolumeNameAddOne(String lastName) {
        return addOne(lastName, "卷");
    }

    /**
     * A name without a number of this unit counts as number 0, so the next one is the first.
     */
    private static String addOne(String lastName, String unit) {
        // A null name, no match, or the other unit (a volume name passed for a chapter) falls
        // through to the first name.
        Matcher m = lastName == null ? null : NAME.matcher(lastName);
        if (m != null && m.find() && unit.equals(m.group(2))) {
            String num = m.group(1);
            if (isNum(num)) {
                return "第" + (Long.parseLong(num) + 1) + unit;
            }
            // For example, "第十九卷" gives 19 + 1 = 20, which becomes "第二十卷".
            return "第" + toChinese(fromChinese(num) + 1) + unit;
        }
        return "章".equals(unit) ? "第1章" : "第一卷";
    }

    static long fromChinese(String s) {
        long total = 0, section = 0, digit = 0;
        for (char c : s.toCharArray()) {
            int d = DIGITS.indexOf(c);
            if (c == '两') d = 2;
            if (c == '〇') d = 0;
            // A digit character only sets the pending digit. Then 十, 百 or 千 adds digit × unit to
            // the section, with a bare unit counting as one, so 十二 is 12. 万 moves section plus
            // digit, times 10000, into the total.
            if (d >= 0) {
                digit = d;
                continue;
            }
            int unit = c == '十' ? 10 : c == '百' ? 100 : c == '千' ? 1000 : 10000;
            if (unit == 10000) {
                total += (section + digit) * 10000;
                section = 0;
            } else {
                section += (digit == 0 ? 1 : digit) * unit;
            }
            digit = 0;
        }
        // Tracing "两万三千": 两 sets 2, 万 gives total 20000, 三 sets 3, 千 adds section 3000, so the
        // result is 23000.
        return total + section + digit;
    }

    static String toChinese(long n) {
        if (n >= 10000) {
            long rest = n % 10000;
            String head = toChinese(n / 10000) + "万";
            if (rest == 0) return head;
            // For 12005, the head is "一万" and the rest 5 is below 1000, so the result is "一万零五".
            // The inner flag keeps the 一 in "一万零一十" for 10010.
            return head + (rest < 1000 ? "零" : "") + sectionToChinese(rest, true);
        }
        return sectionToChinese(n, false);
    }

    private static String sectionToChinese(long n, boolean inner) {
        if (n == 0) return "零";
        String[] units = {"", "十", "百", "千"};
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int d = (int) (n / (long) Math.pow(10, i) % 10);
            if (d == 0) {
                // Zeros are only remembered after a nonzero digit and written before the next one.
                // So 1005 becomes "一千零五", and trailing zeros add nothing.
                if (sb.length() > 0) zero = true;
                continue;
            }
            if (zero) {
                sb.append('零');
                zero = false;
            }
            // 十一 rather than 一十一 at the head of a number
            if (!(i == 1 && d == 1 && sb.length() == 0 && !inner)) {
                sb.append(DIGITS.charAt(d));
            }
            sb.append(units[i]);
        }
        return sb.toString();
    }
}
