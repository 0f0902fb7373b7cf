/*
 * When the dialog closes, unregisters the adapter's observer from its listener, but only if
 * isRegister reports it as registered, then clears the adapter's dialogShowing flag.
 */
package com.aldalix.editor.ui.bookshelf;

import android.content.DialogInterface;

class ObserverDismissListener implements DialogInterface.OnDismissListener {

    final BookshelfAdapter host;

    ObserverDismissListener(BookshelfAdapter host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (host.listener.isRegister(host.observer)) {
            host.listener.unregisterObserver(host.observer);
        }
        host.dialogShowing = false;
    }
}
