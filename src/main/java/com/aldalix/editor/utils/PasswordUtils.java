/*
 * Derives a 32-character string from a password plus a fixed suffix.
 */
package com.aldalix.editor.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class PasswordUtils {
    public static String passwordEncrypt(String password) {
        String pw = password + "Example_Salt";
        String md5Encode = EncryptUtils.encryptMD5ToString(pw);
        String shaEncode = EncryptUtils.encryptSHA256ToString(pw);
        StringBuilder sb = new StringBuilder();
        // Takes four 8-character hex slices, alternating MD5 and SHA-256 digests of the same
        // input, and concatenates them.
        return sb.append(md5Encode.substring(8, 16)).append(shaEncode.substring(24, 32)).append(md5Encode.substring(24, 32)).append(shaEncode.substring(8, 16)).toString();
    }
}
