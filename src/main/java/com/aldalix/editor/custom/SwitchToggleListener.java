/*
 * Answers a SwitchView's toggle requests by calling toggleSwitch on the stored switch with the
 * requested state, ignoring the view argument.
 */
package com.aldalix.editor.custom;

class SwitchToggleListener implements SwitchView.OnToggleListener {
    final SwitchView switchView;

    SwitchToggleListener(SwitchView switchView) {
        super();
        this.switchView = switchView;
    }

    @Override
    public void toggleToOff(SwitchView view) {
        switchView.toggleSwitch(false);
    }

    @Override
    public void toggleToOn(SwitchView view) {
        switchView.toggleSwitch(true);
    }
}
