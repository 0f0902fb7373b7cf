package com.aldalix.editor.view.newread.page;

/**
 * Page-turn styles. In AnimListener, only SIMULATION and COVER schedule an end-of-animation timer.
 */
public enum PageMode {
    // 仿真翻页
    SIMULATION,
    // 覆盖翻页
    COVER,
    // 左右移动
    SLIDE,
    // 无
    NONE,
    // 上下滑动
    SCROLL
}
