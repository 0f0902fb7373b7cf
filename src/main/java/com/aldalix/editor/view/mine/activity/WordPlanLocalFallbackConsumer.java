/*
 * When the word plan request fails, this builds the plan locally instead. It saves the upload data
 * for the chosen target, stores a seven-day plan that starts now with today's counted words on the
 * first day, then opens the plan details and prints the error.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class WordPlanLocalFallbackConsumer implements Consumer<Throwable> {
    final WordPlanActivity activity;

    WordPlanLocalFallbackConsumer(WordPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        activity.saveUploadData(activity.planWordNum + "");
        WordPlanBean book = new WordPlanBean();
        book.setPlan_time((int)(System.currentTimeMillis() / 1000L));
        book.setPlan_word_num(activity.planWordNum);
        List<WordPlanWeekBean> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WordPlanWeekBean plan = new WordPlanWeekBean();
            if (i == 0) {
                // Only day 0 takes real counts, from the words created today. If no count is
                // stored, it falls back to zeros like the other six days.
                UserCreateCountBean userCreateCountBean = BookDbManager.getInstance().getUserTodayCreateWordSum();
                if (userCreateCountBean != null) {
                    plan.setWord_num(userCreateCountBean.getWordCount());
                    plan.setNo_punctuation_num(userCreateCountBean.getNoPuncWordCount());
                } else {
                    plan.setWord_num(0);
                    plan.setNo_punctuation_num(0);
                }
            } else {
                plan.setWord_num(0);
                plan.setNo_punctuation_num(0);
            }
            // Entries are 86400 seconds, one day, apart from the current time; for example, i = 3
            // gives now + 259200.
            plan.setTime((int)(System.currentTimeMillis() / 1000L + 86400 * i));
            list.add(plan);
        }
        book.setWord_num_arr(list);
        BookDbManager.getInstance().saveWordPlanData(book);
        // The plan is saved first, so it is already stored when the details screen is started.
        activity.startToPlanDetails();
        throwable.printStackTrace();
    }
}
