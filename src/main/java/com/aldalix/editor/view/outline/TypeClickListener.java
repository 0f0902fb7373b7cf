/*
 * Switches the outline to type 1, marks it edited and uploads the change with editthenclose false.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

class TypeClickListener implements View.OnClickListener {
final OutlineNewEditActivity activity;

    TypeClickListener(OutlineNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isEdited=true;
        activity.setOutlineType(1);
        activity.uploadEdit(false);
    }
}
