/*
 * Adds the bottom bar view to the window through the fragment's WindowManager and marks it as
 * shown. Before adding, the view is shifted down by offsetFactor times 55 pixels; for example, 1.0
 * gives 55 and 0 gives none.
 */
package com.aldalix.editor.view.newcreate.fragment;

/**
 * 底部栏移入
 */
class TranslateInRunnable implements Runnable {
    final NewCreateFragment fragment;
    final float offsetFactor;

    TranslateInRunnable(NewCreateFragment fragment, float offsetFactor) {
        this.fragment = fragment;
        this.offsetFactor = offsetFactor;
    }

    @Override
    public void run() {
        fragment.bottomBarView.setTranslationY(offsetFactor * 55);
        fragment.windowManager.addView(fragment.bottomBarView, fragment.layoutParams);
        fragment.isBottomBarShown = true;
    }
}
