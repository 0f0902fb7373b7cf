/*
 * Click listener that reaches through its owning RecycleClearClickListener to that listener's
 * activity and asks it to delete every chapter held for recovery.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class RecycleBinDeleteAllClickListener extends SafeClickListener {

    final RecycleClearClickListener owner;

    RecycleBinDeleteAllClickListener(RecycleClearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNoDoubleClick(View v) {
        owner.activity.delAllRecoveryChapter();
    }

}
