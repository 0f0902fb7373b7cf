/*
 * Click handler that starts VipDetailActivity with the fragment's host activity as context, using
 * the fragment's own startActivity, so the fragment must still be attached when the click arrives.
 */
package com.aldalix.editor.view.create.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.view.main.activity.VipDetailActivity;

/**
 * Positive button of the members-only dialog: opens the VIP detail screen.
 */
class CreateSet1OpenVipListener implements View.OnClickListener {
    final CreateSet1Fragment fragment;

    CreateSet1OpenVipListener(CreateSet1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.activity, VipDetailActivity.class));
    }
}
