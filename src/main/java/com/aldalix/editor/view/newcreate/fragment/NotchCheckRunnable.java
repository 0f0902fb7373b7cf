/*
 * Tells the classify view whether the screen has a notch, as NotchUtil reports. If the check
 * throws, the exception is printed and the view is not updated.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.utils.NotchUtil;

class NotchCheckRunnable implements Runnable {
    final NewCreateFragment fragment;
    NotchCheckRunnable(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        try {
            fragment.classifyView.setProfiledScreen(NotchUtil.hasNotchInScreen(fragment.activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
