/*
 * Acts on the image-source dialog's choice: id 1 takes a photo, id 2 opens the image picker and id
 * 3 only closes. The dialog, reached through the holder's activity.selectDialog, is dismissed
 * after the chosen action starts; any other id leaves it open.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.listener.DialogItemSelectListener;

class PostMomentSelectDialogListener implements DialogItemSelectListener {
    final PostMomentItemChildClickListener holder;
    PostMomentSelectDialogListener(PostMomentItemChildClickListener holder){
        this.holder = holder;
    }
    @Override
    public void onDialogItemClick(int id) {
        switch (id) {
            case 1:
                holder.activity.takePhoto();
                holder.activity.selectDialog.dismiss();
                break;
            case 2:
                holder.activity.pickImages();
                holder.activity.selectDialog.dismiss();
                break;
            case 3:
                holder.activity.selectDialog.dismiss();
                break;
        }
    }

}
