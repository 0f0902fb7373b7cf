/*
 * Saves a word plan returned to the details screen, but only when the response has no error, has
 * content and has a daily word target other than zero.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.WordPlanPackage;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class WordPlanDetailsSaveConsumer implements Consumer<WordPlanPackage> {
    final WordPlanDetailsActivity activity;

    WordPlanDetailsSaveConsumer(WordPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(WordPlanPackage p) throws Exception {
        // A plan_word_num of 0 skips the save, so this call leaves the database untouched.
        if (p.noError() && p.getContent() != null && p.getContent().getPlan_word_num() != 0) {
            BookDbManager.getInstance().saveWordPlanData(p.getContent());
        }
    }
}
