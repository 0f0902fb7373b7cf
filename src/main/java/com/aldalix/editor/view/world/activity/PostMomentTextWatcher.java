/*
 * Keeps PostMomentActivity's publish button in step with the text after each edit. Non-blank text
 * enables the button. Blank text disables it only when no images are selected, so a post made of
 * images alone stays publishable. Because of the trim, text made only of whitespace counts as
 * blank.
 */
package com.aldalix.editor.view.world.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PostMomentTextWatcher implements TextWatcher {
    final PostMomentActivity activity;
    PostMomentTextWatcher(PostMomentActivity activity){
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.etMoment.getText().toString().trim().length() > 0) {
            if (!activity.pageHeadFunctionText.isEnabled()) {
                activity.pageHeadFunctionText.setEnabled(true);
            }
        } else {
            if ((activity.selectedImages == null || activity.selectedImages.size() < 1) && activity.pageHeadFunctionText.isEnabled()) {
                activity.pageHeadFunctionText.setEnabled(false);
            }
        }
    }
}
