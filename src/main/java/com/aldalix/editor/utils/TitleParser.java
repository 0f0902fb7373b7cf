package com.aldalix.editor.utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 导入文本时找出卷名、章节名。
 */
public class TitleParser {

    /**
     * 文本中与正则匹配的全部片段，按出现顺序
     */
    public static ArrayList<String> getAllSatisfyStr(String text, String regex) {
        ArrayList<String> list = new ArrayList<>();
        if (text == null || regex == null) {
            return list;
        }
        Matcher matcher = Pattern.compile(regex, Pattern.MULTILINE).matcher(text);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    /**
     * 去掉文本中第一次出现的 middle
     */
    public static String getDeleteMiddleString(String text, String middle) {
        int index = text.indexOf(middle);
        if (index < 0) {
            return text;
        }
        return text.substring(0, index) + text.substring(index + middle.length());
    }
}
