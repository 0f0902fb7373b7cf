/*
 * Ends editing on a debounced tap of complete, but only when the note has text. For text that is
 * empty or only whitespace it shows a toast and leaves the editor open with nothing saved.
 * Otherwise it hides the keyboard, switches back to the list controls, resets firstOpen,
 * completeEnabled and the complete color, and saves. isEdited and dataChanged choose between
 * updateNote and saveNewNote, then both are cleared.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * 保存便签防抖点击监听
 */
class SaveNoteDebouncedClickListener extends SafeClickListener {
    final NoteEditDialogFragment fragment;

    SaveNoteDebouncedClickListener(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Trimming makes text like two spaces and a newline count as empty, so it stops here with
        // the toast.
        String s1 = fragment.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(s1)) {
            ToastUtils.showShort("请输入便签内容 :)");
            return;
        }
        KeyboardUtils.hideSoftInput(fragment.contentEdit);
        fragment.completeText.setVisibility(View.GONE);
        fragment.backButton.setVisibility(View.GONE);
        fragment.addButton.setVisibility(View.VISIBLE);
        fragment.functionButton.setVisibility(View.VISIBLE);
        fragment.dialogNoteLayout.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.GONE);
        // firstOpen is reset so NoteTextWatcher keeps complete disabled for the first change after
        // the next opening.
        fragment.firstOpen = true;
        fragment.completeEnabled = false;
        fragment.completeText.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.selector_verify_code));
        // The untrimmed text is what is saved, so leading and trailing whitespace is kept in the
        // note.
        String inputText = fragment.contentEdit.getText().toString();
        if (fragment.isEdited) {
            if (fragment.dataChanged) {
                fragment.updateNote(inputText, fragment.currentMemoId, fragment.selectedColor);
            } else {
                // The color of a new note is the one stored under ColorPosition as an index into
                // AppUrls.colorArray, or index 0 when none is stored.
                int position;
                if (SPUtils.getInstance().getString("ColorPosition") != null) {
                    position = Integer.parseInt(SPUtils.getInstance().getString("ColorPosition"));
                } else {
                    position = 0;
                }
                fragment.saveNewNote(AppUrls.colorArray[position], inputText);
            }
        } else {
            fragment.updateNote(inputText, fragment.currentMemoId, fragment.selectedColor);
        }
        // Clearing both flags makes the next session start from the add or item tap that sets
        // them.
        fragment.dataChanged = false;
        fragment.isEdited = false;
    }
}
