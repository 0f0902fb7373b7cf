/*
 * On a click, saves the page loader's reading record, then closes at most one overlay, checking
 * the visible top menu, then the setting dialog, then the start drawer, as ReadMenuClickListener
 * does, and then calls exitReader.
 */
package com.aldalix.editor.view.newread.activity;

import android.view.Gravity;
import android.view.View;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;

class TopMenuClickListener extends SafeClickListener {

    final ReadActivity activity;

    TopMenuClickListener (ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick (View v) {
        // saveRecord runs before the overlays change and before exitReader, so the record reflects
        // the page shown at the moment of the tap.
        activity.pageLoader.saveRecord ();
        if (activity.mAblTopMenu.getVisibility () == View.VISIBLE) {
            if (!AppSettings.getInstance ().isFullScreen ()) {
                activity.changeSystemBarVisibility (true);
            }
        } else if (activity.settingDialog.isShowing ()) {
            activity.settingDialog.dismiss ();
        } else if (activity.mDlSlide.isDrawerOpen (Gravity.START)) {
            activity.mDlSlide.closeDrawer (Gravity.START);
        }
        activity.exitReader ();
    }
}
