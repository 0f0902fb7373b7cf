/*
 * Success handler for the word plan request that chooses between the plan details screen and the
 * plan setup screen. A reply without error whose content has a non-zero plan_word_num is saved to
 * the database and opens details. Otherwise, including when the server reports an error, the
 * choice rests on whether plan data is already stored locally.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;

import com.aldalix.editor.bean.WordPlanPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.view.mine.activity.WordPlanActivity;
import com.aldalix.editor.view.mine.activity.WordPlanDetailsActivity;

import io.reactivex.functions.Consumer;

class WordPlanConsumer implements Consumer<WordPlanPackage> {

    final MineFragment fragment;

    WordPlanConsumer(MineFragment frag){
        fragment = frag;
    }

    @Override
    public void accept(WordPlanPackage wordPlanPackage) throws Exception {
        if (wordPlanPackage.noError()) {
            // e.g. plan_word_num 20 is saved and opens details, while 0 or missing content falls
            // back to the local check.
            if (wordPlanPackage.getContent() != null && wordPlanPackage.getContent().getPlan_word_num() != 0) {
                BookDbManager.getInstance().saveWordPlanData(wordPlanPackage.getContent());
                fragment.startActivity(new Intent(fragment.activity, WordPlanDetailsActivity.class));
            } else {
                if (BookDbManager.getInstance().getIsHavePlanWordData()) {
                    fragment.startActivity(new Intent(fragment.activity, WordPlanDetailsActivity.class));
                } else {
                    fragment.startActivity(new Intent(fragment.activity, WordPlanActivity.class));
                }
            }
        }else {
            // A server-reported error takes the same local fallback as empty content, so a user
            // with a saved plan still reaches details.
            if (BookDbManager.getInstance().getIsHavePlanWordData()) {
                fragment.startActivity(new Intent(fragment.activity, WordPlanDetailsActivity.class));
            } else {
                fragment.startActivity(new Intent(fragment.activity, WordPlanActivity.class));
            }
        }
    }
}
