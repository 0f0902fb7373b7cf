package com.aldalix.editor.utils;

/**
 * description: UnicodeDecoder
 */

public class UnicodeDecoder {
    /**
     * unicode 转 utf-8
     *
     * @param unicodeStr
     * @return
     */
    public static String unicodeToUTF_8(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        StringBuilder utf8Str = new StringBuilder();
        int total = unicodeStr.length();
        int pos = 0;
        while (pos < total) {
            char aChar = unicodeStr.charAt(pos);
            if ((pos + 6) <= total        //预判长度
                    && aChar == '\\'       //预判头部
                    && unicodeStr.charAt(pos + 1) == 'u') //检查通过
            {
                String hex = unicodeStr.substring(pos + 2, pos + 6);
                try {
                    aChar = (char) Integer.parseInt(hex, 16);
                    utf8Str.append(aChar);
                } catch (NumberFormatException localNumberFormatException) {
                    localNumberFormatException.fillInStackTrace();
                }
                pos = pos + 6;
                // Skips the shared append below, which would otherwise add the decoded character a
                // second time.
                continue;
            } else {
                aChar = unicodeStr.charAt(pos);
                pos++;
            }
            utf8Str.append(aChar);
        }
        return utf8Str.toString();
    }

}
