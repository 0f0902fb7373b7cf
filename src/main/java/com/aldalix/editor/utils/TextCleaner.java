package com.aldalix.editor.utils;

/**
 * 字数统计前的清理：去掉空白（含全角空格），或再去掉标点。
 */
public class TextCleaner {
    private static final String BLANK = "[\\s\\u3000\\u00a0]";

    /**
     * 去掉空白后的文本，其长度即字数；null 视为空文本
     */
    public static String replaceContentStatistics(String content) {
        if (content == null) {
            return "";
        }
        return content.replaceAll(BLANK, "");
    }

    /**
     * 去掉空白与标点后的文本
     */
    public static String replaceContentStatisticsAndDelPunctuation(String content) {
        return replaceDelPunctuation(replaceContentStatistics(content));
    }

    /**
     * 去掉标点后的文本
     */
    public static String replaceDelPunctuation(String content) {
        if (content == null) {
            return "";
        }
        return CommonUtils.formatRemovePunctuation(content).replaceAll("\\p{P}", "");
    }
}
