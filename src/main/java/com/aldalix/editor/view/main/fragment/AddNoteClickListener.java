/*
 * Opens the note editor with the current time and a stored color when a user is logged in, and
 * otherwise opens the login screen; SafeClickListener calls onNoDoubleClick.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.note.activity.AddNoteActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

class AddNoteClickListener extends SafeClickListener {
    final NoteFragment noteFragment;

    AddNoteClickListener(NoteFragment noteFragment) {
        this.noteFragment = noteFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (UserInfoManager.getInstance().isLogin()) {
            // The color index comes from the "ColorPosition" preference, and a missing value falls
            // back to 0, so a stored "3" picks AppUrls.colorArray[3].
            int normalKey = com.blankj.utilcode.util.SPUtils.getInstance().getString("ColorPosition") == null ? 0 : Integer.parseInt(com.blankj.utilcode.util.SPUtils.getInstance().getString("ColorPosition"));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            LogUtils.e(com.blankj.utilcode.util.SPUtils.getInstance().getString("ColorPosition"));
            Intent i = new Intent(noteFragment.activity, AddNoteActivity.class);
            long currentTime = System.currentTimeMillis();
            TimeUtils.millis2String(currentTime, sdf);
            // The extra holds the current time in the yyyy/MM/dd HH:mm pattern, formatted for the
            // device's default locale.
            i.putExtra("time", TimeUtils.millis2String(currentTime, sdf));
            i.putExtra("color", AppUrls.colorArray[normalKey]);
            // NoteFragment receives the result under request code 1008 for the editor, or 1005 for
            // login below.
            noteFragment.startActivityForResult(i, 1008);
        } else {
            Intent i = new Intent(noteFragment.activity, LoginActivity.class);
            noteFragment.startActivityForResult(i, 1005);
        }
    }
}
