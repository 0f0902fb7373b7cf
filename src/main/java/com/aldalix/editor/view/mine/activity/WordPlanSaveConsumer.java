/*
 * Handles the server reply to saving a daily word plan. A reply without error makes the activity
 * reload its plan. An error reply makes it fall back to a local copy: the pending upload value is
 * recorded, a WordPlanBean with seven daily entries is built and saved through BookDbManager, and
 * the plan details screen opens.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class WordPlanSaveConsumer implements Consumer<BaseBean> {
    final WordPlanActivity activity;
    WordPlanSaveConsumer(WordPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            activity.loadWordPlan();
        } else {
            //本地保存作战计划数据
            activity.saveUploadData(activity.planWordNum + "");
            WordPlanBean wordPlan = new WordPlanBean();
            // Times are Unix seconds cast to int.
            wordPlan.setPlan_time((int) (System.currentTimeMillis() / 1000));
            wordPlan.setPlan_word_num(activity.planWordNum);
            List<WordPlanWeekBean> list = new ArrayList<>();
            // Entry 0 is today and takes today's counts from the database, or zero for both when
            // nothing is returned. Entries 1 to 6 start at zero.
            for (int i = 0; i < 7; i++) {
                WordPlanWeekBean weekBean = new WordPlanWeekBean();
                if (i == 0) {
                    UserCreateCountBean userCreateCountBean = BookDbManager.getInstance().getUserTodayCreateWordSum();
                    if (userCreateCountBean != null) {
                        weekBean.setWord_num(userCreateCountBean.getWordCount());
                        weekBean.setNo_punctuation_num(userCreateCountBean.getNoPuncWordCount());
                    } else {
                        weekBean.setWord_num(0);
                        weekBean.setNo_punctuation_num(0);
                    }
                } else {
                    weekBean.setWord_num(0);
                    weekBean.setNo_punctuation_num(0);

                }
                // Each entry is dated i whole days from now: for i = 3 the time is now plus 259200
                // seconds.
                weekBean.setTime((int) (System.currentTimeMillis() / 1000 + 86400 * i));
                list.add(weekBean);
            }
            wordPlan.setWord_num_arr(list);
            BookDbManager.getInstance().saveWordPlanData(wordPlan);
            // The details screen opens only after the local plan has been saved.
            activity.startToPlanDetails();
        }
    }
}
