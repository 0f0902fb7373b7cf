/*
 * Confirm handler of the quick-input delete dialog. It removes the entry at the captured position
 * from both the adapter and the activity's list, closes the dialog, then saves the result.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DeleteKuaiJieClickListener extends SafeClickListener {
    final EditKuaiJieYuActivity activity;
    final int position;

    DeleteKuaiJieClickListener(EditKuaiJieYuActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.kuaiJieAdapter.remove(position);
        activity.kuaiJieList.remove(position);
        DialogHelper.getInstance().dismissCDialog();
        // This runs after both removals, so the saved string already reflects the shortened list.
        activity.syncKuaiJieYu();
    }
}
