/*
 * Reverses the order of the shared notes list on each tap and hands it back to the adapter. It
 * also flips listReversed and the sort icon: bq_icon_zx while reversed, bq_icon_dx otherwise.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;

import java.util.Collections;

/**
 * 便签排序切换按钮点击监听（倒转列表顺序）
 */
class SortToggleClickListener implements View.OnClickListener {
    final NoteEditDialogFragment fragment;

    SortToggleClickListener(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * listReversed is the sort-direction toggle, switching the icon each tap.
     */
    @Override
    public void onClick(View v) {
        if (fragment.listReversed) {
            fragment.listReversed = false;
            fragment.functionButton.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bq_icon_dx));
        } else {
            fragment.functionButton.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bq_icon_zx));
            fragment.listReversed = true;
        }
        // The reversal changes fragment.notes itself, so positions that NoteItemChildClickListener
        // reads with notes.get follow the new order.
        Collections.reverse(fragment.notes);
        fragment.noteAdapter.setNewData(fragment.notes);
    }
}
