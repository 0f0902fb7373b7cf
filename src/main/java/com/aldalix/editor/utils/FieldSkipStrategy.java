/*
 * Gson exclusion rule that drops any field named lastRead, lastChapter, localPath, localId,
 * isUpdate, id or isChecked, whatever class declares it, and never skips a whole class.
 */
package com.aldalix.editor.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class FieldSkipStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return "lastRead".equals(f.getName()) || "lastChapter".equals(f.getName()) || "localPath".equals(f.getName())|| "localId".equals(f.getName())
                || "isUpdate".equals(f.getName())|| "id".equals(f.getName())|| "isChecked".equals(f.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
