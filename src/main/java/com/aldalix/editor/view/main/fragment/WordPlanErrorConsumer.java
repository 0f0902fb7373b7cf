/*
 * Error handler for the word plan request that uses the same local fallback as WordPlanConsumer:
 * details when plan data is stored, else the setup screen.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.view.mine.activity.WordPlanActivity;
import com.aldalix.editor.view.mine.activity.WordPlanDetailsActivity;

import io.reactivex.functions.Consumer;

class WordPlanErrorConsumer implements Consumer<Throwable> {

    final MineFragment fragment;

    WordPlanErrorConsumer(MineFragment frag){
        fragment = frag;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (BookDbManager.getInstance().getIsHavePlanWordData()) {
            fragment.startActivity(new Intent(fragment.activity, WordPlanDetailsActivity.class));
        } else {
            fragment.startActivity(new Intent(fragment.activity, WordPlanActivity.class));
        }
        // The trace is printed after navigation, so a failed request still leads the user to one
        // of the plan screens.
        throwable.printStackTrace();
    }
}
