/*
 * Click handler that dismisses whatever dialog the shared DialogHelper instance currently holds,
 * not a dialog owned by the adapter.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener extends SafeClickListener {

    final BookshelfAdapter host;
    DismissDialogClickListener(BookshelfAdapter host) {
        this.host = host;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();

    }
}
