/*
 * Resets the bottom bar and opens `EditKuaiJieYuActivity` for the current book, expecting a
 * result.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

class OpenEditKuaiJieYuListener implements View.OnClickListener {
    final CreateActivity activity;

    OpenEditKuaiJieYuListener(CreateActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.bottomEkBarReset();
        Intent intent = new Intent(activity.currentActivity,
                EditKuaiJieYuActivity.class);
        // Concatenating with "" sends the id as a String extra, e.g. 42 becomes "42".
        intent.putExtra("bookId", activity.bookId + "");
        // Request code 1001 marks this result for `CreateActivity`'s result handling.
        activity.startActivityForResult(intent, 1001);
    }
}
