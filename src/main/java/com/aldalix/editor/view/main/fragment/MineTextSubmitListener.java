/*
 * Submit button handler that passes the invite code typed into the given EditText, unchanged, to
 * MineFragment.submitInviteCode.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class MineTextSubmitListener extends SafeClickListener {

    final MineFragment fragment;
    final EditText text;

    MineTextSubmitListener(MineFragment frag, EditText txt){
        fragment = frag;
        text = txt;

    }

    @Override
    public void onNoDoubleClick(View v) {
        // Text is read at click time, not when the listener is built.
        String invite_code = text.getText().toString();
        fragment.submitInviteCode(invite_code);
    }
}
