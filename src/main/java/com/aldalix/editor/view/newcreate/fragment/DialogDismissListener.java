/*
 * Runs when its dialog closes: it refreshes the fragment with refreshIsBookShelf(true) and, inside
 * MainActivity, calls goneMainDialogBlurView(false), reaching the fragment through the
 * GroupSelectClickListener.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.content.DialogInterface;

import com.aldalix.editor.view.main.activity.MainActivity;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final GroupSelectClickListener helper;
    DialogDismissListener(GroupSelectClickListener helper) {
        this.helper = helper;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        helper.fragment.refreshIsBookShelf(true);
        if (helper.fragment.activity instanceof MainActivity) {
            ((MainActivity) helper.fragment.activity).goneMainDialogBlurView(false);
        }
    }
}
