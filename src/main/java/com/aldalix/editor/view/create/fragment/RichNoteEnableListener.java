/*
 * Handles a click, through SafeClickListener's onNoDoubleClick, that switches
 * BottomRichNoteDialogFragment into note editing. It hides the location layout, shows the note
 * area, colours it from the saved ColorPosition index, stamps the current time and swaps the
 * visible buttons. All the state it changes lives on the fragment, so the fragment's views must be
 * in place before the click.
 */
package com.aldalix.editor.view.create.fragment;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.listener.SafeClickListener;

class RichNoteEnableListener extends SafeClickListener {
    final BottomRichNoteDialogFragment fragment;

    RichNoteEnableListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.isLoading = true;
        // Falls back to 0 when no ColorPosition is stored. A stored value that isn't an integer
        // makes parseInt throw, and an index outside AppUrls.colorArray fails at the array access
        // below.
        int position = 0;
        if (SPUtils
                .getInstance().getString("ColorPosition") != null) {
            position = Integer.parseInt(SPUtils
                    .getInstance().getString("ColorPosition"));
        }
        fragment.locationLayout.setVisibility(View.GONE);
        fragment.dialogNoteLayout.setVisibility(View.VISIBLE);
        fragment.scrollView.setVisibility(View.VISIBLE);
        fragment.isEditingNote = true;
        // The editor's last row (a blank one is added when it is empty) takes the caret.
        fragment.editText = fragment.editor.getLastIndexEdit();
        fragment.dialogNoteLayout.setBackgroundColor(Color.parseColor(AppUrls.colorArray[position]));
        fragment.bottomViewLayout.setBackgroundColor(Color.parseColor(AppUrls.colorArray[position]));
        // Saves the same hex string that coloured both layouts, so the fragment keeps the chosen
        // colour alongside the note.
        fragment.color = AppUrls.colorArray[position];
        // Shows the current time formatted with the fragment's dateFormat, for example the moment
        // the click happens.
        fragment.noteTimeCenter.setText(TimeUtils.millis2String(System.currentTimeMillis(), fragment.dateFormat));
        fragment.editor.setTextColor("#212121");
        fragment.tvComplete.setVisibility(View.VISIBLE);
        fragment.backButton.setVisibility(View.VISIBLE);
        fragment.addButton.setVisibility(View.GONE);
        fragment.ivFunction.setVisibility(View.GONE);
    }
}
