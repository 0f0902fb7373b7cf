/*
 * Back-button handler for the note fragment that passes the click on to the host activity's back
 * handling.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.NoteActivity;

class NoteBackClickListener extends SafeClickListener {
    final NoteFragment fragment;

    NoteBackClickListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Acts only when the host is a NoteActivity; in any other host the click does nothing.
        if (fragment.activity instanceof NoteActivity) {
            ((NoteActivity) fragment.activity).onBackPressed();
        }
    }
}
