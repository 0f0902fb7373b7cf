/*
 * Forwards a debounced click on the bold button to the activity's shared onViewClicked handler,
 * passing the clicked view so the handler can tell which button it was.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichNoteBoldClickListener extends DebouncingOnClickListener {

    final RichNoteContentActivity_ViewBinding binding;

    final RichNoteContentActivity activity;

    RichNoteBoldClickListener(RichNoteContentActivity_ViewBinding binding, RichNoteContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
