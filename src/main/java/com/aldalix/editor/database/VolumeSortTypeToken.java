/*
 * Subclassing TypeToken keeps List<VolumeSortBean> available at runtime, so Gson can deserialize
 * typed elements.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.VolumeSortBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class VolumeSortTypeToken extends TypeToken<List<VolumeSortBean>> {
    final BookDbManager dataManager;

    VolumeSortTypeToken(BookDbManager dataManager) {
        this.dataManager = dataManager;
    }
}
