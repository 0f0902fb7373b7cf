/*
 * Runnable that closes the progress dialog held by the DialogHelper singleton each time it runs;
 * the constructor only stores the ChaptersErrorConsumer passed in.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class CoverDismissTask implements Runnable {
    final ChaptersErrorConsumer owner;

    CoverDismissTask(ChaptersErrorConsumer chaptersErrorConsumer) {
        this.owner = chaptersErrorConsumer;
    }

    @Override // java.lang.Runnable
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
