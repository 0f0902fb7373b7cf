/*
 * Category button of the book info screen. It opens BookTypeActivity for a result with request
 * code 1002, which tells the activity where the returned category comes from.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

class EditBookInfoTypeClick implements View.OnClickListener {
    final EditBookInfoActivity activity;

    EditBookInfoTypeClick(EditBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, BookTypeActivity.class), 1002);
    }
}
