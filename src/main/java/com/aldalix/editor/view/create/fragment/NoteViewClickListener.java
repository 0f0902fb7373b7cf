/*
 * Debounced click handler that passes each accepted click, with its view, to
 * BottomRichNoteDialogFragment.onViewClicked; ButterKnife's DebouncingOnClickListener drops
 * further clicks until the runnable it posts after an accepted click has run.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bullet button of the rich note panel: forwards to the fragment's onViewClicked.
 */
class NoteViewClickListener extends DebouncingOnClickListener {
    final BottomRichNoteDialogFragment_ViewBinding binding;

    final BottomRichNoteDialogFragment fragment;

    NoteViewClickListener(BottomRichNoteDialogFragment_ViewBinding binding,
                          BottomRichNoteDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
