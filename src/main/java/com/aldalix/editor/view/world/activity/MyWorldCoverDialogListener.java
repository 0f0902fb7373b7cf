/*
 * Acts on the choice made in the cover-selection dialog through the owning
 * MyWorldCoverClickListener, which holds both the dialog and the activity.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.listener.DialogItemSelectListener;

class MyWorldCoverDialogListener implements DialogItemSelectListener {

    final MyWorldCoverClickListener owner;

    MyWorldCoverDialogListener(MyWorldCoverClickListener coverClickListener) {
        this.owner = coverClickListener;
    }

    @Override
    public void onDialogItemClick(int id) {
        // Id 1 closes the dialog and opens the image picker, and id 2 only closes it; any other id
        // is ignored.
        switch (id) {
            case 1:
                owner.coverDialog.dismiss();
                owner.activity.openImagePicker();
                break;
            case 2:
                //取消
                owner.coverDialog.dismiss();
                break;
        }
    }
}
