package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * "编辑" in the head of the book details: opens the book info editor for this book; the details are
 * redrawn when it returns.
 */
class EditBookClickListener extends SafeClickListener {
    final BookInfoActivity activity;

    EditBookClickListener(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity, EditBookInfoActivity.class);
        intent.putExtra("bookId", activity.bookId);
        // Request code 1001 marks this editor's return to the details screen.
        activity.startActivityForResult(intent, 1001);
    }
}
