/*
 * Routes the reader menu's buttons to ReadActivity. Go-to-read closes at most one overlay,
 * checking the visible top menu, then the setting dialog, then the start drawer, and then calls
 * readGotoCreate. The setting, light and MuLu buttons act only while activity.initialized is true.
 * Each one clears initialized, sends message 1 to mHandler after 300 ms, and then shows its dialog
 * or drawer, so further taps do nothing until initialized is true again.
 */
package com.aldalix.editor.view.newread.activity;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.ReaderMenuListener;

class ReadMenuClickListener implements ReaderMenuListener {

    final ReadActivity activity;

    ReadMenuClickListener (ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickGoToRead () {
        // With the top menu visible, the only step is changeSystemBarVisibility(true), skipped in
        // full-screen mode, and the else-if chain leaves the dialog and the drawer unchecked.
        if (activity.mAblTopMenu.getVisibility () == View.VISIBLE) {
            if (!AppSettings.getInstance ().isFullScreen ()) {
                activity.changeSystemBarVisibility (true);
            }
        } else if (activity.settingDialog.isShowing ()) {
            activity.settingDialog.dismiss ();
        } else if (activity.mDlSlide.isDrawerOpen (Gravity.START)) {
            activity.mDlSlide.closeDrawer (Gravity.START);
        }
        activity.readGotoCreate ();
    }

    @Override
    public void onClickSet () {
        if (activity.initialized) {
            // Only the setting button sets AppConfig.loginFlagA before showing its dialog.
            AppConfig.loginFlagA = true;
            activity.initialized = false;
            activity.mHandler.sendEmptyMessageDelayed (1, 300);
            activity.changeSystemBarVisibility (false);
            activity.settingDialog.show ();
        }
    }

    @Override
    public void onClickLight () {
        if (activity.initialized) {
            activity.initialized = false;
            activity.mHandler.sendEmptyMessageDelayed (1, 300);
            activity.changeSystemBarVisibility (false);
            activity.lightDialog.show ();
        }
    }

    @Override
    public void onClickMuLu () {
        if (activity.initialized) {
            activity.initialized = false;
            activity.mHandler.sendEmptyMessageDelayed (1, 300);
            //更新目录
            if (activity.volumeMuLuFragment != null && BookDbManager.getInstance ().getBookMuLuListSize (activity.bookId) > 0) {
                // Opening the drawer resets the order to initFlag false with the zx icon, the
                // state MuluSortClickListener toggles from, and refreshes the fragment at
                // chapterPos.
                activity.initFlag = false;
                activity.ivMuluDaoxu.setImageDrawable (ContextCompat.getDrawable (activity.currentActivity, R.drawable.read_icon_zx));
                activity.volumeMuLuFragment.setMuLuNewData (activity.chapterPos);
            }
            activity.changeSystemBarVisibility (true);
            // mYinying is set to null by the view binding's unbind, so it is checked before use.
            if (null != activity.mYinying) {
                activity.mYinying.setVisibility (View.GONE);
            }
            activity.mDlSlide.openDrawer (Gravity.START);
        }
    }
}
