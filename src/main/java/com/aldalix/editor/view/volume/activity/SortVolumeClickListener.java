/*
 * Click handler that opens VolumeSortActivity for a result and passes the activity's book id under
 * the extra key "mBookId".
 */
package com.aldalix.editor.view.volume.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class SortVolumeClickListener extends SafeClickListener {
    final VolumeManageActivity activity;

    SortVolumeClickListener(VolumeManageActivity volumeManageActivity) {
        activity = volumeManageActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The sort screen's result comes back to the activity's onActivityResult tagged with
        // request code 1022.
        activity.startActivityForResult(new Intent(activity.currentActivity, VolumeSortActivity.class).putExtra("mBookId", activity.bookId), 1022);
    }
}
