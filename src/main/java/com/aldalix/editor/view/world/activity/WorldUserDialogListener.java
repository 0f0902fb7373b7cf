/*
 * Acts on the answer to WorldUserInfoActivity's delete-friend dialog. Confirming (id 1) closes the
 * dialog and calls deleteFriends2 with a one-element list holding the shown profile's userId.
 * Cancelling (id 2) only closes it, and any other id is ignored.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.listener.DialogItemSelectListener;

import java.util.ArrayList;
import java.util.List;

class WorldUserDialogListener implements DialogItemSelectListener {

    final WorldUserInfoActivity activity;

    WorldUserDialogListener(WorldUserInfoActivity worldUserInfoActivity) {
        this.activity = worldUserInfoActivity;
    }

    @Override
    public void onDialogItemClick(int id) {
        switch (id) {
            case 1:
                activity.delDialog.dismiss();
                List<String> friendUidList = new ArrayList<>();
                // The list always holds exactly this one uid, even though deleteFriends2 takes a
                // list.
                friendUidList.add(activity.userId);
                activity.deleteFriends2(friendUidList);
                break;
            case 2:
                activity.delDialog.dismiss();
                break;
        }
    }
}
