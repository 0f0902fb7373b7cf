/*
 * Tap listener on the ButterKnife debouncing base that routes every accepted tap to
 * AddFriendActivity.onViewClicked, passing the view so the activity can tell which control fired.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendBindingTapListener extends DebouncingOnClickListener {

    private final AddFriendActivity_ViewBinding binding;
    private final AddFriendActivity activity;

    AddFriendBindingTapListener(AddFriendActivity_ViewBinding binding, AddFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
