/*
 * Adds the text typed in the dialog as a new entry at the top of the list in
 * `EditKuaiJieYuActivity`, then closes the dialog, syncs the list and shows the guide.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class EditKuaiJieYuAddClickListener extends SafeClickListener {
    final EditKuaiJieYuActivity activity;

    final EditText editText;

    EditKuaiJieYuAddClickListener(EditKuaiJieYuActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String value = editText.getText().toString();
        // Empty input is ignored and the dialog stays open.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The same text goes to index 0 of both the adapter and the backing list, so the two stay
        // in the same order.
        activity.kuaiJieAdapter.addData(0, value);
        activity.kuaiJieList.add(0, value);
        DialogHelper.getInstance().dismissCDialog();
        activity.syncKuaiJieYu();
        activity.showGuide();
    }
}
