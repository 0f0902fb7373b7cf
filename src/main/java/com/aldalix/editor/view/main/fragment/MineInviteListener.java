/*
 * Click handler for the invite entry on MineFragment.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;

class MineInviteListener extends SafeClickListener {

    final MineFragment fragment;

    MineInviteListener(MineFragment frag){
        fragment = frag;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // With no cached user the click only loads userInfo from the database; a later click shows
        // the invite dialog when that user has no invite code, and otherwise does nothing.
        if (fragment.userInfo == null)
            fragment.userInfo = BookDbManager.getInstance().getUserInfoFormDB();
        else if (StringUtils.isEmpty(fragment.userInfo.getInvite_code()))
            fragment.showInviteDialog();
    }
}
