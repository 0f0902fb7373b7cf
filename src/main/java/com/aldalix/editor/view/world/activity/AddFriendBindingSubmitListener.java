/*
 * Debounced listener whose doClick hands the clicked view straight to
 * AddFriendActivity.onViewClicked, so the submit path shares the activity's single click
 * dispatcher with the other bound views.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendBindingSubmitListener extends DebouncingOnClickListener {

    private final AddFriendActivity_ViewBinding binding;
    private final AddFriendActivity activity;

    AddFriendBindingSubmitListener(AddFriendActivity_ViewBinding binding, AddFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
