/*
 * Reacts to choices in the cover-selection dialog opened by SelectCoverClickListener, reaching
 * both the dialog and the activity through that owner.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.listener.DialogItemSelectListener;

class CoverDialogItemClickListener implements DialogItemSelectListener {
    final SelectCoverClickListener owner;

    CoverDialogItemClickListener(SelectCoverClickListener selectCoverClickListener) {
        owner = selectCoverClickListener;
    }

    @Override
    public void onDialogItemClick(int position) {
        // Position 1 dismisses the dialog and starts image picking; 2 only dismisses; any other
        // position leaves the dialog open.
        switch (position) {
            case 1:
                owner.coverDialog.dismiss();
                owner.activity.pickImage();
                break;
            case 2:
                owner.coverDialog.dismiss();
                break;
        }
    }
}
