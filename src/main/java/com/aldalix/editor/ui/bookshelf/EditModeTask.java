/*
 * Runnable that switches the given adapter into edit mode each time it runs.
 */
package com.aldalix.editor.ui.bookshelf;

class EditModeTask implements Runnable {

    final BookshelfAdapter host;

    EditModeTask(BookshelfAdapter host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.setEditMode(true);
    }
}
