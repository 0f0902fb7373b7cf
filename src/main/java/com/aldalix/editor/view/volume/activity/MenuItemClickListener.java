/*
 * Reacts to the three entries of the volume popup menu by opening the volume management, chapter
 * sort or recovery screen. Each one reaches the activity through the MoreMenuClickListener that
 * built the popup.
 */
package com.aldalix.editor.view.volume.activity;

import android.content.Intent;

import com.aldalix.editor.custom.popup.VolumeMenuPopup;

class MenuItemClickListener implements VolumeMenuPopup.OnVolumeMenuListener {

    final MoreMenuClickListener owner;

    MenuItemClickListener(MoreMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void clickVolumeManage() {
        VolumeMuLuActivity a = owner.activity;
        // Only the book id is passed; the target screen reads it under "mBookId".
        a.startActivity(new Intent(a.currentActivity, VolumeManageActivity.class)
                .putExtra("mBookId", a.bookId));
    }

    @Override
    public void clickChapterSort() {
        VolumeMuLuActivity a = owner.activity;
        // Also passes the currently selected volume id, which ChapterSortNewActivity reads as
        // "mSelVolumeId" to choose which volume to expand.
        a.startActivity(new Intent(a.currentActivity, ChapterSortNewActivity.class)
                .putExtra("mBookId", a.bookId)
                .putExtra("mSelVolumeId", a.volumeId));
    }

    @Override
    public void clickRecycle() {
        VolumeMuLuActivity a = owner.activity;
        a.startActivity(new Intent(a.currentActivity, VolumeRecoveryActivity.class)
                .putExtra("mBookId", a.bookId));
    }
}
