/*
 * Runnable that smoothly scrolls the dialog fragment's recyclerView to position 0, the first item,
 * when it runs.
 */
package com.aldalix.editor.view.create.fragment;

class ScrollToTopRunnable3 implements Runnable {
    final BottomRichNoteDialogFragment fragment;

    ScrollToTopRunnable3(BottomRichNoteDialogFragment bottomRichNoteDialogFragment) {
        this.fragment = bottomRichNoteDialogFragment;
    }

    @Override
    public void run() {
        this.fragment.recyclerView.smoothScrollToPosition(0);
    }
}
