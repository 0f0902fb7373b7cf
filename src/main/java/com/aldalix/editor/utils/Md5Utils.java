/*
 * Hashes a string with MD5 and returns lowercase hex: either the full 32-character digest or its
 * middle 16 characters. It returns null if MD5 is unavailable.
 */
package com.aldalix.editor.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * MD5加密 16位
     *
     * @param str
     * @return
     */
    public static String strToMd5By16(String str) {
        String reStr = strToMd5By32(str);
        if (reStr != null) {
            // Characters 8 to 23 of the hex string, which are digest bytes 4 to 11.
            reStr = reStr.substring(8, 24);
        }
        return reStr;
    }


    /**
     * MD5加密 32位
     *
     * @param str
     * @return
     */
    public static String strToMd5By32(String str) {
        String reStr = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that encoding; a null str throws here.
            byte[] bytes = md5.digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                int bt = b & 0xff;
                // Pads bytes below 16: 0x0a would otherwise give "a" rather than "0a" and shorten
                // the result.
                if (bt < 16) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            reStr = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return reStr;
    }
}
