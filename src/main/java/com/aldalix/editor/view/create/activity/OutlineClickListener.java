/*
 * Opens OutlineNewActivity for the book being edited, after recording an analytics event through
 * MobclickAgent.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.view.outline.OutlineNewActivity;
import com.umeng.analytics.MobclickAgent;

class OutlineClickListener implements View.OnClickListener {
    final CreateActivity activity;

    OutlineClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity.context, "7");
        Intent intent = new Intent(activity.context, OutlineNewActivity.class);
        // The outline screen receives the book under the bookId extra.
        intent.putExtra("bookId", activity.bookId);
        activity.startActivity(intent);
    }
}
