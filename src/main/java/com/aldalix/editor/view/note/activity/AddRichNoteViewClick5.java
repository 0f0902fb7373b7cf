/*
 * Forwards each click that ButterKnife's debouncing lets through to the activity's shared
 * onViewClicked handler.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRichNoteViewClick5 extends DebouncingOnClickListener {
    final AddRichNoteActivity_ViewBinding binding;
    final AddRichNoteActivity activity;

    AddRichNoteViewClick5(AddRichNoteActivity_ViewBinding binding, AddRichNoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is passed on unchanged, so the single handler can tell which bound view
     * fired.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
