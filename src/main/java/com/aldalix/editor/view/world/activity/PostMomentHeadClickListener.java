/*
 * Handles the header back tap on PostMomentActivity. An enabled publish button means text or
 * images are pending, so a save dialog is offered; otherwise the screen simply closes.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class PostMomentHeadClickListener extends SafeClickListener {
    final PostMomentActivity activity;
    PostMomentHeadClickListener(PostMomentActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onNoDoubleClick(View view) {
        if (activity.pageHeadFunctionText.isEnabled()) {
            activity.showSaveDialog();
        } else {
            activity.onBackPressed();
        }
    }
}
