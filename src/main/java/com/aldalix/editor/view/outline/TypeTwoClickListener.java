/*
 * Sets the outline being edited to type 2 on OutlineNewEditActivity, marks it as edited, and calls
 * uploadEdit with false.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

/**
 * 大纲类型 type == 2
 */
class TypeTwoClickListener implements View.OnClickListener {
    final OutlineNewEditActivity activity;

    TypeTwoClickListener(final OutlineNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isEdited = true;
        activity.setOutlineType(2);
        activity.uploadEdit(false);
    }
}
