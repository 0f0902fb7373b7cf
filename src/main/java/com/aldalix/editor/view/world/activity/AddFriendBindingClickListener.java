/*
 * Forwards each click it receives to AddFriendActivity.onViewClicked with the clicked view, so the
 * activity chooses the action by view; ButterKnife's DebouncingOnClickListener base drops rapid
 * repeat clicks.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendBindingClickListener extends DebouncingOnClickListener {

    private final AddFriendActivity_ViewBinding binding;
    private final AddFriendActivity activity;

    AddFriendBindingClickListener(AddFriendActivity_ViewBinding binding, AddFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
