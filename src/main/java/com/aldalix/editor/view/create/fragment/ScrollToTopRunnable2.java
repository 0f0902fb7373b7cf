/*
 * Runnable that smoothly scrolls the recyclerView of BottomRichNoteDialogFragment to its first
 * position.
 */
package com.aldalix.editor.view.create.fragment;

class ScrollToTopRunnable2 implements Runnable {
    final BottomRichNoteDialogFragment fragment;

    ScrollToTopRunnable2(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerView.smoothScrollToPosition(0);
    }
}
