/*
 * Adapts page-animation callbacks to the PageView it holds, forwarding page-availability, cancel
 * and loading queries to the view. When an animation end phase starts in SIMULATION or COVER mode,
 * it cancels any timer stored in view.animTimer, then stores a new Timer whose task fires after
 * the given delay. Other page modes schedule nothing.
 */
package com.aldalix.editor.view.newread.page;

import com.aldalix.editor.view.newread.animation.PageAnimation;

import java.util.Timer;

class AnimListener implements PageAnimation.PageAnimationListener {
        final PageView view;

        AnimListener(PageView view) {
            this.view = view;
        }

        @Override
        public boolean hasPrev() {
            return view.hasPrevPage();
        }

        @Override
        public boolean hasPrevPageForDB() {
            // True only when the view has a page loader whose chapter position is above zero, so
            // the first chapter, or a missing loader, reports no previous chapter.
            return view.pageLoader != null && view.pageLoader.getChapterPos() > 0;
        }

        @Override
        public boolean hasNext() {
            return view.hasNextPage();
        }

        @Override
        public void animStart() {

        }

        @Override
        public void animEndStart(int time) {
            // Both cases do the same steps with different tasks: the old timer is cancelled and
            // cleared before a new one is made, so the field holds at most one timer this method
            // created.
            switch (view.pageMode) {
                case SIMULATION: {
                    Timer timer = view.animTimer;
                    if (timer != null) {
                        try {
                            timer.cancel();
                            view.animTimer=null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    view.animTimer = new Timer();
                    // The delay is in milliseconds, as java.util.Timer.schedule takes it; the task
                    // later cancels whatever timer the field then holds.
                    view.animTimer.schedule(new SimulationTimerTask(this), time);
                    break;
                }
                case COVER: {
                    Timer timer = view.animTimer;
                    if (timer != null) {
                        try {
                            timer.cancel();
                            view.animTimer=null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    view.animTimer = new Timer();
                    view.animTimer.schedule(new CoverTimerTask(this), time);
                    break;
                }
            }

        }

        @Override
        public void pageCancel() {
            view.cancelPage();
        }

        @Override
        public boolean isLoading() {
            return view.isLoadingPage();
        }
    }
