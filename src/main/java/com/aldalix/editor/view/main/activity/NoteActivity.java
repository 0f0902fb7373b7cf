package com.aldalix.editor.view.main.activity;

import android.os.Bundle;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.view.main.fragment.NoteFragment;

/**
 * Notes screen opened from the chapter editor: hosts the notes tab's NoteFragment with
 * fromNoteActivity set, so it shows its back button.
 */
public class NoteActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        NoteFragment noteFragment = new NoteFragment();
        Bundle arguments = new Bundle();
        // NoteFragment reads fromNoteActivity to show its back button; without this flag it
        // behaves as the notes tab.
        arguments.putBoolean("fromNoteActivity", true);
        noteFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_note, noteFragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain fl_note, the container the fragment goes into.
        return R.layout.activity_note;
    }
}
