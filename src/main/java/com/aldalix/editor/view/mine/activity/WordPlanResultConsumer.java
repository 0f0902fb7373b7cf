/*
 * Handles the word plan response. A valid plan is saved and the details screen opened; otherwise
 * an empty seven-day plan for the chosen target is saved and no screen is opened.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.WordPlanPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class WordPlanResultConsumer implements Consumer<WordPlanPackage> {
    final WordPlanActivity activity;

    WordPlanResultConsumer(WordPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(WordPlanPackage p) throws Exception {
        if (p.noError() && p.getContent() != null) {
            BookDbManager.getInstance().saveWordPlanData(p.getContent());
            activity.startToPlanDetails();
        } else {
            WordPlanBean book = new WordPlanBean();
            book.setPlan_time((int)(System.currentTimeMillis() / 1000L));
            book.setPlan_word_num(activity.planWordNum);
            List<WordPlanWeekBean> list = new ArrayList<>();
            // Unlike WordPlanLocalFallbackConsumer, every day here starts at zero words, today
            // included. The days are stamped 86400 seconds apart, starting from now.
            for (int i = 0; i < 7; i++) {
                WordPlanWeekBean plan = new WordPlanWeekBean();
                plan.setWord_num(0);
                plan.setNo_punctuation_num(0);
                plan.setTime((int)(System.currentTimeMillis() / 1000L + 86400 * i));
                list.add(plan);
            }
            book.setWord_num_arr(list);
            // No navigation follows this save, so startToPlanDetails runs only on the success
            // path.
            BookDbManager.getInstance().saveWordPlanData(book);
        }
    }
}
