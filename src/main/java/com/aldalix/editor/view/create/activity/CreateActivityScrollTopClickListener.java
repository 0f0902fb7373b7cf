/*
 * Scrolls `CreateActivity`'s scroll view back to the top on click.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateActivityScrollTopClickListener extends SafeClickListener {
    final CreateActivity activity;

    CreateActivityScrollTopClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Does nothing if the scroll view is not bound.
        if (activity.scrollView != null) {
            activity.scrollView.scrollTo(0, 0);
        }
    }
}
