/*
 * Click listener for MineFragment that, through SafeClickListener's onNoDoubleClick, closes the
 * dialog tracked by DialogHelper's shared instance via dismissCDialog.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class CDialogDismissListener extends SafeClickListener {

        final MineFragment fragment;

        CDialogDismissListener(MineFragment frag){
            fragment = frag;
        }

        @Override
    public void onNoDoubleClick(View v) {
            DialogHelper.getInstance().dismissCDialog();
        }
    }
