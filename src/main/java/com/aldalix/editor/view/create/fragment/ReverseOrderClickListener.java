/*
 * Click listener that toggles the isDebugMode flag of the owning BottomRichNoteDialogFragment,
 * shows the icon for the new state in the current night mode, and reverses the fragment's notes
 * list in place before handing it to the adapter. Each click flips the order, so two clicks
 * restore it.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;

import java.util.Collections;

class ReverseOrderClickListener implements View.OnClickListener {
    final BottomRichNoteDialogFragment fragment;

    ReverseOrderClickListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Leaving the mode shows the dx icon and entering it shows the zx icon, each with a night
        // variant.
        if (fragment.isDebugMode) {
            fragment.isDebugMode = false;
            if (fragment.nightMode) {

                fragment.ivFunction.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bq_icon_dx_night));
            } else {
                fragment.ivFunction.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bq_icon_dx));
            }
        } else {
            if (fragment.nightMode) {
                fragment.ivFunction.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bq_icon_zx_night));
            } else {
                fragment.ivFunction.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bq_icon_zx));
            }
            fragment.isDebugMode = true;
        }
        // Reverses the same list object the fragment holds, then passes it to setNewData.
        Collections.reverse(fragment.notes);
        fragment.adapter.setNewData(fragment.notes);
    }
}
