/*
 * Handles the click that opens the outline screen for the book selected in MainActivity. A
 * cancelled book-name edit takes priority, and the click then only ends that edit. Otherwise it
 * launches OutlineNewActivity with the book id and fromFloat set to false, or shows the
 * floating-window permission dialog on the first click when permission is absent.
 */
package com.aldalix.editor.view.main.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.outline.OutlineNewActivity;
import com.lzf.easyfloat.permission.PermissionUtils;

class OutlineClickListener extends SafeClickListener {
    final MainActivity activity;

    OutlineClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (activity.bookNameEditCancelled) {
            activity.finishBookNameEdit();
            return;
        }
        // With no book selected, the click does nothing.
        if (activity.selectedBookshelfBean != null) {
            // On first use, ask for the floating window permission if it is missing
            if (AppSettings.getInstance().isSharedFirstShowFloatPermiss()) {
                // The flag is cleared before the permission check, so later clicks skip this
                // branch and go straight to the launch below, whether or not permission was
                // granted.
                AppSettings.getInstance().setSharedFirstShowFloatPermiss(false);
                if (PermissionUtils.checkPermission(activity)) {
                    Intent intent = new Intent(activity, OutlineNewActivity.class);
                    // The id is appended to an empty string, so the extra is stored as a String
                    // whatever type getBook_id returns.
                    intent.putExtra("bookId", "" + activity.selectedBookshelfBean.getBook_id());
                    intent.putExtra("fromFloat", false);
                    activity.startActivity(intent);
                    return;
                }
                activity.showFloatPermissionDialog(activity.selectedBookshelfBean.getBook_id());
                return;
            }
            Intent intent2 = new Intent(activity, OutlineNewActivity.class);
            intent2.putExtra("bookId", "" + activity.selectedBookshelfBean.getBook_id());
            intent2.putExtra("fromFloat", false);
            activity.startActivity(intent2);
        }
    }
}
