/*
 * Another TypeToken subclass carrying List<ChapterNewSortBean> at runtime, giving Gson the element
 * type for deserialization.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.ChapterNewSortBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChapterNewSortTypeTokenCopy extends TypeToken<List<ChapterNewSortBean>> {
    final BookDbManager dataManager;

    ChapterNewSortTypeTokenCopy(BookDbManager dataManager) {
        this.dataManager = dataManager;
    }
}
