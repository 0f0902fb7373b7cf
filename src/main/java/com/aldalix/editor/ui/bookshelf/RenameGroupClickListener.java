/*
 * Renames a category from the dialog's EditText. The name is shown in the TextView, stored on the
 * category and saved through the adapter's updateGroup, and then the shared dialog is dismissed.
 */
package com.aldalix.editor.ui.bookshelf;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.utils.DialogHelper;

class RenameGroupClickListener extends SafeClickListener {

    final BookshelfAdapter host;
    final EditText editText;
    final TextView textView;
    final BookshelfCategory category;

    RenameGroupClickListener(BookshelfAdapter host, EditText editText, TextView textView, BookshelfCategory category) {
        this.host = host;
        this.editText = editText;
        this.textView = textView;
        this.category = category;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String name = editText.getText().toString();
        // An empty name returns early, leaving the dialog open and the category unchanged. A name
        // made only of spaces still passes this check.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        textView.setText(name);
        category.setGroup_name(name);
        host.updateGroup(category);
        DialogHelper.getInstance().dismissCDialog();
    }
}
