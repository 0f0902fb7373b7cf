/*
 * Listener for item moves in the chapter sort adapter. Its onMoveItem does nothing, so only
 * ChapterSortDragListener reacts to reordering.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.adapter.ChapterSortAdapter;

class ChapterSortMoveListener implements ChapterSortAdapter.OnMoveItemListener {
    final ChapterSortActivity activity;

    ChapterSortMoveListener(ChapterSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
    }
}
