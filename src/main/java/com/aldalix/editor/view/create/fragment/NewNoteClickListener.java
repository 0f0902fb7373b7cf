/*
 * Turns the note dialog from the list into a blank editor for a new note on a debounced tap. It
 * sets isEdited with dataChanged false, so the save paths in NoteTextWatcher,
 * SaveNoteClickListener and BackKeyListener call saveNewNote instead of updateNote. The editor and
 * bottom bar take the color stored under ColorPosition as an index into AppUrls.colorArray, or
 * index 0 when none is stored.
 */
package com.aldalix.editor.view.create.fragment;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * 新建便签按钮防抖点击监听
 */
class NewNoteClickListener extends SafeClickListener {
    final NoteEditDialogFragment fragment;

    NewNoteClickListener(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        //添加便签按钮点击事件
        fragment.isEdited = true;
        //点击新建按钮是不需要更新的
        fragment.dataChanged = false;
        // The complete button starts disabled and in the plain text color for an empty note.
        fragment.completeText.setEnabled(false);
        fragment.completeText.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.txt_color_first));
        //读取保存的颜色位置，默认第一个颜色
        int position;
        if (SPUtils.getInstance().getString("ColorPosition") != null) {
            position = Integer.parseInt(SPUtils.getInstance().getString("ColorPosition"));
        } else {
            position = 0;
        }
        // A new note has no book or chapter, so the location row is hidden.
        fragment.locationLayout.setVisibility(View.GONE);
        fragment.dialogNoteLayout.setVisibility(View.VISIBLE);
        fragment.scrollView.setVisibility(View.VISIBLE);
        fragment.contentEdit.setText("");
        fragment.contentEdit.setBackgroundColor(Color.parseColor(AppUrls.colorArray[position]));
        fragment.bottomInputLayout.setBackgroundColor(Color.parseColor(AppUrls.colorArray[position]));
        // The time line shows the moment the note was started, formatted with the fragment's
        // timeFormat.
        fragment.centerTimeText.setText(TimeUtils.millis2String(System.currentTimeMillis(), fragment.timeFormat));
        fragment.completeText.setVisibility(View.VISIBLE);
        fragment.backButton.setVisibility(View.VISIBLE);
        // The list controls (add and sort) are swapped for complete and back while editing.
        fragment.addButton.setVisibility(View.GONE);
        fragment.functionButton.setVisibility(View.GONE);
    }
}
