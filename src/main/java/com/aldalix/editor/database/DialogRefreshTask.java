/*
 * Runnable that calls showAddBookDialog on the BookCreator it holds, whenever and on whichever
 * thread it is run.
 */
package com.aldalix.editor.database;

class DialogRefreshTask implements Runnable {
    final BookCreator dialog;

    DialogRefreshTask(BookCreator dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.showAddBookDialog();
    }
}
