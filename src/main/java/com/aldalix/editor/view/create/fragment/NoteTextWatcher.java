/*
 * Autosaves the note while the user types. Each change first updates the complete button through
 * updateCompleteState. A save then runs only if at least 1000 ms have passed since the previous
 * change, using the same saveNewNote or updateNote choice as the other save paths.
 */
package com.aldalix.editor.view.create.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.aldalix.editor.app.AppUrls;

/**
 * 便签内容输入变化监听
 */
class NoteTextWatcher implements TextWatcher {
    final NoteEditDialogFragment fragment;

    NoteTextWatcher(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // firstOpen lets the first change after opening, such as text loaded into the editor,
        // leave completeEnabled false; every later change sets it true until a save listener
        // resets firstOpen.
        if (fragment.firstOpen) {
            fragment.completeEnabled = false;
            fragment.firstOpen = false;
        } else {
            fragment.completeEnabled = true;
        }
        LogUtils.e("firstInit: " + fragment.firstOpen + " ; textChange: " + fragment.completeEnabled);
        fragment.updateCompleteState(s);
        long currentTime = System.currentTimeMillis();
        //距上次变化不足 1 秒时只记录时间，不保存
        if (currentTime - fragment.lastSaveTime < 1000) {
            fragment.lastSaveTime = currentTime;
            return;
        }
        LogUtils.e("TAG=abc=afterTextChanged==");
        fragment.lastSaveTime = currentTime;
        //便签数据更新或创建
        if (fragment.isEdited) {
            String input = fragment.contentEdit.getText().toString();
            if (fragment.dataChanged) {
                fragment.updateNote(input, fragment.currentMemoId, fragment.selectedColor);
            } else {
                int position;
                if (SPUtils.getInstance().getString("ColorPosition") != null) {
                    position = Integer.parseInt(SPUtils.getInstance().getString("ColorPosition"));
                } else {
                    position = 0;
                }
                fragment.saveNewNote(AppUrls.colorArray[position], input);
            }
        } else {
            String input = fragment.contentEdit.getText().toString();
            fragment.updateNote(input, fragment.currentMemoId, fragment.selectedColor);
        }
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
