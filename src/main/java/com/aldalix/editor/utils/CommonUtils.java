package com.aldalix.editor.utils;

import android.graphics.Color;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 字符串等一些基本工具类的封装
 */

public class CommonUtils {
    /**
     * Binary units, each 1024 times the one below; bytesToHuman walks them from largest to
     * smallest.
     */
    private static final long KILOBYTE = 1024L;
    private static final long MEGABYTE = 1048576L;
    private static final long GIGABYTE = 1073741824L;
    private static final long TERABYTE = 1099511627776L;
    /**
     * Compiled once and reused by isEmail. It needs word characters, an @, and at least one
     * dot-separated part after the domain.
     */
    private static final Pattern emailPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * 把字节转换成可读文本
     *
     * @param size
     * @return
     */
    public static String bytesToHuman(long size) {
        // Ordered largest first, so the first divider that size reaches picks the unit. The
        // trailing 1 ensures a match for any size of at least 1, so result is not left null for
        // positive input.
        long[] dividers = {TERABYTE, GIGABYTE, MEGABYTE, KILOBYTE, 1};
        String[] units = {"TB", "GB", "MB", "KB", "B"};
        // Zero and negative sizes both report as "0 B".
        if (size < 1)
            return "0 " + units[units.length - 1];
        String result = null;
        for (int i = 0; i < dividers.length; i++) {
            final long divider = dividers[i];
            if (size >= divider) {
                // Example: 1536 is below MEGABYTE but at least KILOBYTE, so 1536/1024 = 1.5 is
                // formatted as "1.5 KB".
                result = format(size, divider, units[i]);
                break;
            }
        }
        return result;
    }

    private static String format(long value, long divider, String unit) {
        // A divider of 1 skips the division. "#.##" keeps at most two decimals and drops trailing
        // zeros, so 2048 bytes gives "2 KB".
        double result = divider > 1 ? (double) value / (double) divider : (double) value;
        return new DecimalFormat("#.##").format(result) + " " + unit;
    }

    /**
     * 校验用户昵称是否正确
     *
     * @param nickName
     * @return
     */
    public static boolean checkNickName(String nickName) {
        // Accepts one or more ASCII letters, digits or CJK ideographs in the range U+4E00..U+9FA5
        // and nothing else. An empty string fails because of the plus.
        String nickNameRegex = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$";
        Pattern p = Pattern.compile(nickNameRegex);
        Matcher m = p.matcher(nickName);
        return m.matches();
    }


    /**
     * 格式化时间
     *
     * @param mis
     * @param dateFormat
     * @return
     */
    public static String dateConvert(long mis, String dateFormat) {
        Date d = new Date(mis);
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; it uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(d);
    }


    /**
     * 解密
     *
     * @param data
     * @return
     * @throws Exception
     */
    public static String decrypt(byte[] data, String keyStr) throws Exception {
        // The input is Base64 text in bytes, the form desCrypto returns, so it is decoded before
        // decryption.
        byte[] data2 = Base64.decode(data, Base64.DEFAULT);
        SecureRandom sr = new SecureRandom();
        // DESKeySpec takes the first 8 bytes of the key string in the platform default charset and
        // throws if fewer than 8 bytes are given.
        DESKeySpec dks = new DESKeySpec(keyStr.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(dks);
        // "DES" with no mode lets the provider choose its default mode and padding. Round trips
        // work only when desCrypto resolves to the same transformation and key.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, key, sr);
        data2 = cipher.doFinal(data2);
        // The plaintext is decoded with the platform default charset.
        return new String(data2);
    }


    /**
     * Uses the same key handling as decrypt and returns Base64 text with line breaks (DEFAULT). It
     * returns null if any step throws, including a key shorter than 8 bytes.
     */
    public static String desCrypto(byte[] datasource, String keyStr) {
        try {
            SecureRandom random = new SecureRandom();
            DESKeySpec desKey = new DESKeySpec(keyStr.getBytes());
            //创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            //Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            //用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            //正式执行加密操作
            return Base64.encodeToString(cipher.doFinal(datasource), Base64.DEFAULT);
        } catch (Throwable e) {
        }
        // Reached only when the try block threw.
        return null;
    }


    /**
     * 去掉文本中的符号
     *
     * @param content
     * @return
     */
    public static String formatRemovePunctuation(String content) {
        // Removes every character in the bracket class: ASCII and full-width punctuation and the
        // plain space. Letters, digits and CJK text remain. Example: "a, b。c" becomes "abc".
        String temp = content
                .replaceAll("[.@~\\-,:*?!_#/=+﹉&^;%…$()\\\\ ..<>|·¥\"\"{}–'€，。？！～、：＃；％＊——……＆·＄（）‘’“”『』〔〕｛｝【】￥￡♀‖〖〗《》「」\\[\\]-]", "");
        return temp;
    }


    public static Spanned fromHtml(String content) {
        if (!CommonUtils.isEmpty(content)) {
            // Parses twice. The first pass turns escaped entities such as &lt;p&gt; into literal
            // tag text, and the second pass renders those tags as spans.
            return Html.fromHtml(Html.fromHtml(content).toString());
        }
        // Blank or whitespace-only content shows fixed Chinese text meaning "no description".
        return Html.fromHtml("没有描述");
    }


    // ToDBC()
    public static String fullToHalf(String fullStr) {
        // Works on a copied char array and returns a new string.
        char[] c = fullStr.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Code 12288 becomes the plain space 32.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Codes 65281..65374 are shifted down by 65248 into 33..126; for example, 65281
            // becomes 33.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static String getBase64(String str) {
        // Null and empty input are returned unchanged, so null stays null.
        if (TextUtils.isEmpty(str)) {
            return str;
        } else {
            byte[] result = null;
            try {
                result = str.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // NO_WRAP keeps the Base64 output on one line.
            return android.util.Base64.encodeToString(result, android.util.Base64.NO_WRAP);
        }
    }


    /**
     * 去掉末尾18个字符
     *
     * @param str
     * @return
     */
    public static String macthUrl(String str) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int max = 18;
        // Strings of 18 chars or fewer are returned whole rather than emptied; a 20-char input
        // keeps only its first 2 chars.
        if (str.length() > max) {
            str = str.substring(0, str.length() - max);
        }
        return str;
    }


    public static String getString(@StringRes int resId) {
        // Resolves through the context held by AppHelper, so that context must be set first.
        return AppHelper.getInstance().getContext().getResources().getString(resId);
    }


    public static String getString(@StringRes int resId, Object... formatArgs) {
        return AppHelper.getInstance().getContext().getResources().getString(resId, formatArgs);
    }


    // ToSBC()
    public static String halfToFull(String halfStr) {
        char[] c = halfStr.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The inverse of fullToHalf: space 32 becomes 12288, and 33..126 are shifted up by
            // 65248.
            if (c[i] == 32) {
                c[i] = (char) 12288;
                continue;
            }
            if (c[i] > 32 && c[i] < 127)
                c[i] = (char) (c[i] + 65248);
        }
        return new String(c);
    }

    /**
     * 判断是否是邮箱
     */
    public static boolean isEmail(String email) {
        // Null or blank input is rejected before matching. Surrounding whitespace still fails the
        // full match, because the pattern allows no spaces.
        if ((email == null) || (email.trim().length() == 0))
            return false;
        return emailPattern.matcher(email).matches();
    }

    /**
     * Null, empty, and strings of only spaces, tabs, CR and LF count as empty. Any other
     * character, including other whitespace, counts as content.
     */
    public static boolean isEmpty(String str) {
        if (str != null && !"".equals(str)) {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                    continue;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 转化成MD5
     */
    public static String md5_method1(String str) {
        // 得到一个信息摘要器
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // here than in md5, which uses UTF-8.
            byte[] result = md.digest(str.getBytes());
            BigInteger bi = new BigInteger(1, result);
            // BigInteger drops leading zero digits, so the hex string can be shorter than 32
            // chars.
            String str2 = bi.toString(16);// 把数据变成16进制

            // 位数不够补0
            int x = 32 - str2.length();
            // Left-pads with zeros to the full 32 hex digits.
            for (int i = 0; i < x; i++) {
                str2 = "0" + str2;
            }
            return str2;

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }

    }


    /**
     * Returns "" for null or empty input or when the digest cannot be created. Otherwise it
     * returns 32 lowercase hex chars computed from the UTF-8 bytes.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(str.getBytes("UTF-8"));
        } catch (Exception e) {
            messageDigest = null;
        }
        byte[] byteArray = null;
        if (messageDigest != null) {
            byteArray = messageDigest.digest();

        } else {
            return "";
        }
        StringBuilder md5StrBuff = new StringBuilder(byteArray.length * 2);
        for (int i = 0; i < byteArray.length; i++) {
            // Bytes below 0x10 give a single hex digit, so a 0 is prepended; for example, byte
            // 0x0a becomes "0a".
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.toString();
    }


    /**
     * Colours only the first case-sensitive occurrence of searchWords in a fixed red. With no
     * search words or no match, the plain content is shown.
     */
    public static void setSearchColorShow(TextView textView, String content, String searchWords) {
        // 关键词颜色显示
        if (TextUtils.isEmpty(searchWords)) {
            textView.setText(content);
            return;
        }
        int start = content.indexOf(searchWords);
        if (start < 0) {
            textView.setText(content);
            return;
        }
        // Exclusive end index of the match, as setSpan expects.
        int last = start + searchWords.length();
        SpannableStringBuilder contentSpan = new SpannableStringBuilder(content);
        // 设置颜色显示
        contentSpan.setSpan(new ForegroundColorSpan(Color.rgb(255, 94, 94)), start, last,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(contentSpan);
    }


    /**
     * 把数字转换成三位一个的数字
     *
     * @param str
     * @return
     */
    public static String strToSanWeiMoney(String str) {
        // Null or empty input gives "0" without parsing.
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        double d = toDouble(str, 0);
        // Groups thousands and rounds away the decimals. For example, "1234567.6" gives
        // "1,234,568" in a locale that groups with commas.
        NumberFormat format = new DecimalFormat("#,###");
        return format.format(d);
    }


    public static boolean toBool(String b) {
        try {
            // parseBoolean does not throw. It returns true only for "true" in any letter case, and
            // false for null or anything else.
            return Boolean.parseBoolean(b);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Returns defaultnum for null, empty or unparseable input. Surrounding whitespace is trimmed
     * first, so " 3.5 " gives 3.5.
     */
    public static double toDouble(String data, double defaultnum) {
        double value = 0;
        try {
            if (data == null || TextUtils.isEmpty(data)) {
                value = defaultnum;
            } else {
                value = Double.parseDouble(data.trim());
            }
        } catch (Exception e) {
            value = defaultnum;
            e.printStackTrace();
        }

        return value;
    }


    public static float toFloat(String data, float defaultnum) {
        float value = 0;
        try {
            if (data == null || TextUtils.isEmpty(data)) {
                value = defaultnum;
            } else {
                value = Float.parseFloat(data.trim());
            }
        } catch (Exception e) {
            value = defaultnum;
            e.printStackTrace();
        }

        return value;
    }


    /**
     * Out-of-range text such as "3000000000" and decimals such as "1.5" throw
     * NumberFormatException, so they yield defaultnum.
     */
    public static int toInt(String data, int defaultnum) {
        int value = 0;
        try {
            if (data == null || TextUtils.isEmpty(data)) {
                value = defaultnum;
            } else {
                value = Integer.parseInt(data.trim());
            }
        } catch (Exception e) {
            value = defaultnum;
            e.printStackTrace();
        }

        return value;
    }


    /**
     * Works like toInt but for long values, and failures are not logged.
     */
    public static long toLong(String data, long defaultnum) {
        long value = 0;
        try {
            if (data == null || TextUtils.isEmpty(data)) {
                value = defaultnum;
            } else {
                value = Long.parseLong(data.trim());
            }
        } catch (Exception e) {
            value = defaultnum;
        }

        return value;
    }


}
