/*
 * Guide change listener for the create screen whose show and remove callbacks do nothing.
 */
package com.aldalix.editor.view.create.activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;

class CreateGuideListener implements OnGuideChangedListener {
    final CreateActivity activity;

    CreateGuideListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowed(Controller controller) {

    }

    @Override
    public void onRemoved(Controller controller) {

    }
}
