/*
 * Scroll listener for MyWorldActivity's feed. It pauses Glide image requests while the list moves,
 * and resumes them when it is idle and the activity is not destroyed. It also adds each dy to
 * scrollOffset, fades the title bar in across the first bgHeight pixels, and swaps the back icon
 * and button style at half that height. Any scroll also cancels reply mode by hiding the comment
 * view. The defaultPage field records which status-bar mode was last applied, so setStatusBarMode
 * is called only when the mode changes.
 */
package com.aldalix.editor.view.world.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.utils.LogUtils;

class MyWorldScrollListener extends RecyclerView.OnScrollListener {

    final MyWorldActivity activity;

    MyWorldScrollListener(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Glide is resumed only when the activity is not destroyed; pausing happens in every
        // non-idle state without that check.
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            if(!AppManager.getAppManager().isDestroy(activity.currentActivity)){
                Glide.with(activity.currentActivity).resumeRequests();
            }
        }else{
            Glide.with(activity.currentActivity).pauseRequests();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView,dx,dy);
        // Any movement of the list ends an ongoing reply, so the input bar never stays open over a
        // scrolled feed.
        if(activity.isReplying){
            activity.isReplying = false;
            activity.ekBar.hideCommentView();
        }
        //累加y值
        activity.scrollOffset += dy;
        LogUtils.e( "Height: " +activity.bgHeight + " ;  overallXScroll: " + activity.scrollOffset);
        // At the top, everything is set fully transparent with the light icon and the blue button,
        // and mode 1 with defaultPage 0 is applied each time, whatever the previous state was.
        if (activity.scrollOffset <= 0) {
            activity.rlApptitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            activity.llheadstatubar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            activity.driver.setBackgroundColor(Color.argb(0, 224, 224, 224));
            activity.pageHeadTitle.setTextColor(Color.argb(0, 33, 33, 33));
            activity.pageHeadBack.setImageDrawable( ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh));//返回键
            activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.white));
            activity.pageHeadFunctionText.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.shape_blue_radius13));
            activity.setStatusBarMode(1);
            activity.defaultPage = 0;
        } else if (activity.scrollOffset > 0 && activity.scrollOffset <= activity.bgHeight) {
            //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            float scale = (float) activity.scrollOffset / activity.bgHeight;
            // The alpha grows linearly with the offset: with bgHeight 400 and scrollOffset 100,
            // scale is 0.25 and alpha is 63.75, which the int casts below truncate to 63.
            float alpha = 255 * scale;
            activity.rlApptitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            activity.llheadstatubar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            activity.driver.setBackgroundColor(Color.argb((int) alpha, 224, 224, 224));
            activity.pageHeadTitle.setTextColor(Color.argb((int) alpha, 33, 33, 33));
            // bgHeight / 2 is integer division, so with bgHeight 401 the dark icon, blue text and
            // transparent button start at an offset of 200.
            if (activity.scrollOffset >= (activity.bgHeight / 2)) {
                activity.pageHeadBack.setImageDrawable( ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh_gd));//返回键
                activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue));
                activity.pageHeadFunctionText.setBackgroundColor(ContextCompat.getColor(activity.currentActivity, R.color.transparent));
                // In the upper half, mode 0 is applied only when defaultPage shows that mode 1 was
                // set last, which avoids repeating the call on every scroll event.
                if (activity.defaultPage == 1) {
                    activity.setStatusBarMode(0);
                    activity.defaultPage = 0;
                }
            } else {
                // Below the half point, mode 1 is applied once on the change, and defaultPage
                // becomes 1 so later events in this band skip the call.
                if (activity.defaultPage == 0) {
                    activity.setStatusBarMode(1);
                    activity.defaultPage = 1;
                }
                activity.pageHeadBack.setImageDrawable( ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh));//返回键
                activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.white));
                activity.pageHeadFunctionText.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.shape_blue_radius13));
            }
        } else {
            // Past bgHeight the bar is fully opaque, and mode 0 is applied only if the last change
            // set defaultPage to 1.
            if (activity.defaultPage == 1) {
                activity.setStatusBarMode(0);
                activity.defaultPage = 0;
            }
            activity.rlApptitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            activity.llheadstatubar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            activity.driver.setBackgroundColor(Color.argb(255, 224, 224, 224));
            activity.pageHeadTitle.setTextColor(Color.argb(255, 33, 33, 33));
            activity.pageHeadBack.setImageDrawable( ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh_gd));//返回键
            activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue));
            activity.pageHeadFunctionText.setBackgroundColor(ContextCompat.getColor(activity.currentActivity, R.color.transparent));
    }
}
}
