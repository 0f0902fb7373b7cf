/*
 * Sets the outline being edited to type 3 on OutlineNewEditActivity, marks it as edited, and calls
 * uploadEdit with false.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

/**
 * 大纲类型 type == 3
 */
class TypeThreeClickListener implements View.OnClickListener {
    final OutlineNewEditActivity activity;

    TypeThreeClickListener(final OutlineNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isEdited = true;
        activity.setOutlineType(3);
        activity.uploadEdit(false);
    }
}
