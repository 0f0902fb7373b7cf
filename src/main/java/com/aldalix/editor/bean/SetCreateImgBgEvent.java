package com.aldalix.editor.bean;

/**
 * Marker event with no fields; only its type matters.
 */
public class SetCreateImgBgEvent {
    /**
     * 设置生成文章的图片背景 事件
     */
}
