/*
 * Builds lists of strings from random picks out of arrays, either for fixed counts of 7, 8, 15 or
 * 30 entries or for a size the caller gives. getMathRandom draws one element uniformly, and the
 * list builders call it once or twice per entry, joining two picks or a pick with a fixed prefix
 * or suffix. Each builder returns a new empty list when the array it checks is null or empty.
 */
package com.aldalix.editor.utils;

import java.util.ArrayList;
import java.util.List;

public class RandomListUtils {
    public static String getMathRandom(String[] lists) {
        if (lists != null && lists.length > 0) {
            // Math.random is in [0, 1), so the floored product runs from 0 to length-1; for
            // example, length 4 and 0.99 give index 3. Draws are independent, so a list can repeat
            // entries.
            int random = (int) (Math.random() * lists.length);
            return lists[random];
        }
        // Null or empty input gives an empty string, so the pair builders still produce entries
        // when the first array is null or empty.
        return "";
    }

    public static List<String> getRandom15List(String[] one, String[] two) {
        List<String> result = new ArrayList<>();
        // Only the second array is checked; when one is null or empty, each entry is just a pick
        // from two.
        if (two != null && two.length > 0) {
            for (int i = 0; i < 15; i++) {
                String s = getMathRandom(one) + getMathRandom(two);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }

    public static List<String> getRandom30List(String[] one, String[] two) {
        List<String> result = new ArrayList<>();
        if (two != null && two.length > 0) {
            for (int i = 0; i < 30; i++) {
                String s = getMathRandom(one) + getMathRandom(two);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }


    public static List<String> getRandom7List(String[] one, String[] two) {
        List<String> result = new ArrayList<>();
        if (two != null && two.length > 0) {
            for (int i = 0; i < 7; i++) {
                String s = getMathRandom(one) + getMathRandom(two);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }

    public static List<String> getRandom8List(String[] one, String[] two) {
        List<String> result = new ArrayList<>();
        if (two != null && two.length > 0) {
            for (int i = 0; i < 8; i++) {
                String s = getMathRandom(one) + getMathRandom(two);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }


    /**
     * A size of zero or less, or a null or empty array, gives an empty list.
     */
    public static List<String> getRandomList(int size, String[] one) {
        List<String> result = new ArrayList<>();
        if (size > 0 && one != null && one.length > 0) {
            for (int i = 0; i < size; i++) {
                String s = getMathRandom(one);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }

    public static List<String> getRandom15List(String one, String[] two) {
        List<String> result = new ArrayList<>();
        if (two != null && two.length > 0) {
            for (int i = 0; i < 15; i++) {
                // String concatenation turns a null prefix into the text null at the start of
                // every entry.
                String s = one+  getMathRandom(two);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }

    public static List<String> getRandom30List(String[] one, String two) {
        List<String> result = new ArrayList<>();
        // Here the random pick comes first and the fixed text is appended; a null suffix is
        // appended as the text null.
        if (one != null && one.length > 0) {
            for (int i = 0; i < 30; i++) {
                String s = getMathRandom(one) + two;
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }

    /**
     * Thirty entries of the prefix followed by one random pick each, like the 15, 7 and 8 versions.
     */
    public static List<String> getRandom30List(String one, String[] two) {
        List<String> result = new ArrayList<>();
        if (two != null && two.length > 0) {
            for (int i = 0; i < 30; i++) {
                result.add(one + getMathRandom(two));
            }
        }
        return result;
    }

    public static List<String> getRandom7List(String one, String[] two) {
        List<String> result = new ArrayList<>();
        if (two != null && two.length > 0) {
            for (int i = 0; i < 7; i++) {
                String s = one + getMathRandom(two);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }

    public static List<String> getRandom8List(String one, String[] two) {
        List<String> result = new ArrayList<>();
        if (two != null && two.length > 0) {
            for (int i = 0; i < 8; i++) {
                String s = one + getMathRandom(two);
                result.add(s);
            }
        } else {
            return result;
        }
        return result;
    }

}
