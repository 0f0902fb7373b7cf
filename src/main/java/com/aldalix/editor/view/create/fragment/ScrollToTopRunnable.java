/*
 * Smoothly scrolls the fragment's note RecyclerView to position 0 each time it runs, for callers
 * that take the scroll as a Runnable.
 */
package com.aldalix.editor.view.create.fragment;

/**
 * 便签列表平滑滚动到顶部
 */
class ScrollToTopRunnable implements Runnable {
    final NoteEditDialogFragment fragment;

    ScrollToTopRunnable(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.noteRecycler.smoothScrollToPosition(0);
    }
}
