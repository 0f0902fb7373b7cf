/*
 * Resets the bottom bar, then opens the system picker for a plain-text file; the choice comes back
 * to CreateActivity under request code 1021.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * 导入TXT: picks a text file; onActivityResult (request 1021) makes a new chapter of it.
 */
class ImportChapterClickListener extends SafeClickListener {
    final CreateActivity activity;

    ImportChapterClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.bottomEkBarReset();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("text/plain");
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, 1021);
    }
}
