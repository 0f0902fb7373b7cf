/*
 * On a click, flips the activity's initFlag and swaps ivMuluDaoxu between the read_icon_zx and
 * read_icon_dx images, but only when the book has stored MuLu data. It then tells
 * volumeMuLuFragment the order, passing true when initFlag is false and false when it is true.
 * With no MuLu data the flag stays as it was, and the fragment is still sent the current order.
 */
package com.aldalix.editor.view.newread.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;

class MuluSortClickListener extends SafeClickListener {

    final ReadActivity activity;

    MuluSortClickListener (ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick (View v) {
        if (BookDbManager.getInstance ().getBookMuLuData (activity.bookId) != null && BookDbManager.getInstance ().getBookMuLuData (activity.bookId).size () > 0) {
            // Trace: initFlag true before the tap becomes false and shows the zx icon, and the
            // fragment then receives setMuluSortData(true).
            if (activity.initFlag) {
                activity.initFlag = false;
                activity.ivMuluDaoxu.setImageDrawable (ContextCompat.getDrawable (activity.currentActivity, R.drawable.read_icon_zx));
            } else {
                activity.ivMuluDaoxu.setImageDrawable (ContextCompat.getDrawable (activity.currentActivity, R.drawable.read_icon_dx));
                activity.initFlag = true;
            }
        }
        if (activity.volumeMuLuFragment != null) {
            if (activity.initFlag) {
                activity.volumeMuLuFragment.setMuluSortData (false);
            } else {
                activity.volumeMuLuFragment.setMuluSortData (true);
            }
        }
    }
}
