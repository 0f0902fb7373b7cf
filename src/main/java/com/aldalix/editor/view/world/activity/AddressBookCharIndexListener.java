/*
 * Connects the side letter index to the address book list. Changing letters scrolls the list to
 * the matching contacts, and selection events show or hide the tvIndex letter overlay.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.CharIndexView.CharIndexListener;
import com.aldalix.editor.utils.LogUtils;

class AddressBookCharIndexListener implements CharIndexListener {
    private final AddressBookActivity activity;

    AddressBookCharIndexListener(AddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCharIndexChanged(char curIndex) {
        LogUtils.e("currentIndex change: " + curIndex);
        // A linear scan stops at the first contact whose first character matches and puts it at
        // the top of the list. For example, with contacts A, B, B, C, the letter B scrolls to
        // position 1. If no contact matches, the list stays put.
        for (int i = 0; i < activity.contacts.size(); i++) {
            if (activity.contacts.get(i).getFirstChar() == curIndex) {
                activity.layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void onCharIndexSelected(String curIndex) {
        LogUtils.e("currentIndex select: " + curIndex);
        if (curIndex == null) {
            activity.tvIndex.setVisibility(View.INVISIBLE);
        } else {
            activity.tvIndex.setVisibility(View.VISIBLE);
            activity.tvIndex.setText(curIndex);
        }
    }
}
