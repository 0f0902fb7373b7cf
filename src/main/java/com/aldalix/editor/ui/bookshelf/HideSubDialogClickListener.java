/*
 * Click handler that asks the adapter's listener to hide the sub-dialog, and does nothing when the
 * adapter has no listener set.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class HideSubDialogClickListener extends SafeClickListener {

    final BookshelfAdapter host;

    HideSubDialogClickListener(BookshelfAdapter host) {
        this.host = host;

    }

    @Override
    public void onNoDoubleClick(View v) {
        if (host.listener != null) {
            host.listener.notifyItemHideSubDialog();
        }
    }
}
