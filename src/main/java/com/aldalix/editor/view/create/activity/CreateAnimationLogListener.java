/*
 * Animator listener for CreateActivity that logs each animation event and sets
 * toolbarAnimationReady when an animation ends.
 */
package com.aldalix.editor.view.create.activity;

import android.animation.Animator;

import com.blankj.utilcode.util.LogUtils;

class CreateAnimationLogListener implements Animator.AnimatorListener {
    final CreateActivity activity;

    CreateAnimationLogListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        LogUtils.e("TAG=Anim+Start");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LogUtils.e("TAG=Anim+End");
        // The flag is set on end rather than start, so it turns true only once the animation has
        // finished running.
        activity.toolbarAnimationReady = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        LogUtils.e("TAG=Anim+Cancel");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        LogUtils.e("TAG=Anim+Repeat");
    }
}
