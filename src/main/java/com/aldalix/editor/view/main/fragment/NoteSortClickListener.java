/*
 * Toggles the order of the note list: each click flips fragment.dataLoaded, swaps the header icon,
 * and reverses noteList in place before handing it back to the adapter.
 */
package com.aldalix.editor.view.main.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;

import java.util.Collections;

public class NoteSortClickListener implements android.view.View.OnClickListener {
    final NoteFragment fragment;

    public NoteSortClickListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // dataLoaded acts as the order flag: true switches to bq_icon_dx and false, and false
        // switches to bq_icon_zx and true.
        if (fragment.dataLoaded) {
            fragment.dataLoaded = false;
            fragment.pageHeadFunction.setImageDrawable(ContextCompat.getDrawable(fragment.activity, R.drawable.bq_icon_dx));
        } else {
            fragment.pageHeadFunction.setImageDrawable(ContextCompat.getDrawable(fragment.activity, R.drawable.bq_icon_zx));
            fragment.dataLoaded = true;
        }
        // Reverses the list in place, e.g. [A, B, C] becomes [C, B, A], and a second click
        // restores the first order.
        Collections.reverse(fragment.noteList);
        fragment.adapter.setNewData(fragment.noteList);
    }
}
