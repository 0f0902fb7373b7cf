/*
 * Throttles taps with one shared timestamp; initLastClickTime sets it to 0 so that the next check
 * passes.
 */
package com.aldalix.editor.utils;

/**
 * description: ClickUtils 防止短时间内多次点击事件
 */

public class ClickUtils {
    private static final int CLICK_INTERVAL = 500;// 点击间隔时间
    private static long lastClickTime = 0;//上次点击的时间戳

    /**
     * 处理点击事件时调用这个方法初始化上次点击时间
     */
    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    /**
     * 该方法放到点击事件的if判断里面,每次点击的时候都会判断这次时间和上次点击时间的差值，<br/>
     * 如果大于该间隔时间，则判定为可以点击，跳转页面。
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClickable = currentTime - lastClickTime > CLICK_INTERVAL;
        // This is stored even when the tap is rejected. Taps 300 ms apart keep failing, because
        // each gap is measured from the tap just before it.
        lastClickTime = currentTime;
        return isClickable;
    }

}
