/*
 * Measures the first visible note row, stores its height in the fragment's noteCount, then shows a
 * one-page guide whose layout listener sizes itself from that value.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;

class NoteGuideRunnable implements Runnable {
    final NoteFragment fragment;

    NoteGuideRunnable(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Needs the list to have laid out at least one child; noteCount is set before show because
        // the layout listener reads it.
        View viewByPosition = fragment.rvNote.getChildAt(0);
        LogUtils.e("111");
        fragment.noteCount = viewByPosition.getHeight();
        // The label "noteGuide" with setShowCounts(1) limits how many times this guide is shown.
        NewbieGuide.with(fragment.activity)
                .setLabel("noteGuide")
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_note)
                        .setOnLayoutInflatedListener(new NoteGuideLayoutListener(this)))
                .show();

    }


}
