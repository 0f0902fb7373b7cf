/*
 * Starts a sync through MainActivity.startSysn, but only while the fragment's isSyncPending flag
 * is set. The host activity is cast to MainActivity, and when getActivity() returns null the call
 * is skipped.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.MainActivity;

class SyncClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    SyncClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        if (fragment.isSyncPending) {
            MainActivity activity = (MainActivity) fragment.getActivity();
            if (activity != null) {
                activity.startSysn();
            }
        }
    }
}
