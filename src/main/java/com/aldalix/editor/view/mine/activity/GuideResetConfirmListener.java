/*
 * Confirm handler of the guide reset dialog. It calls resetGuides on the activity behind its owner
 * and skips the call while guideReset is already true.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class GuideResetConfirmListener extends SafeClickListener {

    final GuideResetClickListener owner;

    GuideResetConfirmListener(GuideResetClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!owner.activity.guideReset) {
            owner.activity.resetGuides();
        }
    }

}
