/*
 * Calls the page loader's openChapter with the stored flag when run; ReadPageCallbacks hands it to
 * runOnUiThread.
 */
package com.aldalix.editor.view.newread.activity;

class OpenChapterRunnable implements Runnable {

    final ReadPageCallbacks owner;
    final boolean open;

    OpenChapterRunnable (ReadPageCallbacks owner, boolean open) {
        this.owner = owner;
        this.open = open;
    }

    @Override
    public void run () {
        owner.activity.pageLoader.openChapter (open);
    }
}
