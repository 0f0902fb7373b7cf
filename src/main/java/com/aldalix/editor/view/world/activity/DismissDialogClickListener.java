/*
 * Closes a given MessageDialog when clicked; PostMomentSubmitClickListener attaches one as the
 * confirm button of the warning it shows when the moment text is over its length limit.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class DismissDialogClickListener extends SafeClickListener{
    final PostMomentSubmitClickListener owner;
    final MessageDialog dialog;
    DismissDialogClickListener(PostMomentSubmitClickListener owner, MessageDialog dialog){
        super();
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onNoDoubleClick(View view) {
        dialog.dismiss();
    }
}
