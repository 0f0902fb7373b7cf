/*
 * Drives WorldUserInfoActivity's title bar as its list scrolls, and holds back image loading
 * during motion. onScrollStateChanged pauses Glide requests while the list moves and resumes them
 * when idle. onScrolled adds each dy to scrollOffset and maps the total to bar opacity: clear at
 * or above the top, a linear fade across headerHeight, and opaque beyond it. pageSize is reused as
 * a flag that limits setStatusBarStyle calls.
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

class WorldUserInfoScrollListener extends RecyclerView.OnScrollListener {

    private final WorldUserInfoActivity activity;

    WorldUserInfoScrollListener(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // When idle, requests resume only if the activity is still alive, because Glide.with
        // rejects a destroyed activity.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!AppManager.getAppManager().isDestroy(activity.currentActivity)) {
                Glide.with(activity.currentActivity).resumeRequests();
            }
        } else {
            // Any non-idle state, dragging or settling, pauses image loads.
            Glide.with(activity.currentActivity).pauseRequests();
        }
    }

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // scrollOffset is a running sum of dy that is never reset here. It tracks the position
        // only if every scroll event reaches this listener.
        activity.scrollOffset += dy;
        LogUtils.e("Height: " + activity.headerHeight + " ;  overallXScroll: " + activity.scrollOffset);
        // At or above the top, the bar, status strip, divider and title are fully transparent, and
        // the xx_icon_fh and xx_icon_gd icons are used. Style 1 is applied and pageSize becomes 0.
        if (activity.scrollOffset <= 0) {
            activity.rlApptitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            activity.llheadstatubar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            activity.driver.setBackgroundColor(Color.argb(0, 224, 224, 224));
            activity.pageHeadTitle.setTextColor(Color.argb(0, 33, 33, 33));
            activity.pageHeadBack.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh));
            activity.pageHeadFunction.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_gd));
            activity.setStatusBarStyle(1);
            activity.pageSize = 0;
        } else if (activity.scrollOffset > 0 && activity.scrollOffset <= activity.headerHeight) {//滑动距离不超过头部高度时，背景和字体颜色透明度渐变
            // This branch requires headerHeight >= scrollOffset > 0, so the divisor is positive.
            // The float cast avoids integer division, which would give 0. For example,
            // headerHeight 400 and offset 100 give scale 0.25 and alpha 63.75, which is cast to
            // 63.
            float scale = (float) activity.scrollOffset / activity.headerHeight;
            float alpha = (255 * scale);
            activity.rlApptitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            activity.llheadstatubar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            activity.driver.setBackgroundColor(Color.argb((int) alpha, 224, 224, 224));
            activity.pageHeadTitle.setTextColor(Color.argb((int) alpha, 33, 33, 33));
            // headerHeight / 2 is integer division, so with 401 the switch happens at an offset of
            // 200.
            if (activity.scrollOffset >= activity.headerHeight / 2) {   //滑动到头部一半时，切换状态栏样式和标题栏图标
                activity.pageHeadBack.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh_gd));
                activity.pageHeadFunction.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_gd_hd));
                if (activity.pageSize == 1) { //避免重复设置状态栏
                    activity.setStatusBarStyle(0);
                    activity.pageSize = 0;
                }
            } else {
                if (activity.pageSize == 0) {//避免重复设置状态栏
                    activity.setStatusBarStyle(1);
                    activity.pageSize = 1;
                }
                // In the lower half, these icons are reset on every scroll event, but the status
                // bar style changes only when pageSize is 0, and the flag is then set to 1.
                activity.pageHeadBack.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh));
                activity.pageHeadFunction.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_gd));
            }
        } else {
            // Past headerHeight, everything is fully opaque with alpha 255 and the darker icon
            // set. Style 0 is applied only if the flag still reads 1.
            if (activity.pageSize == 1) {//避免重复设置状态栏
                activity.setStatusBarStyle(0);
                activity.pageSize = 0;
            }
            activity.rlApptitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            activity.llheadstatubar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            activity.driver.setBackgroundColor(Color.argb(255, 224, 224, 224));
            activity.pageHeadTitle.setTextColor(Color.argb(255, 33, 33, 33));
            activity.pageHeadBack.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_fh_gd));
            activity.pageHeadFunction.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.xx_icon_gd_hd));
        }
    }
}
