package com.aldalix.editor.bean;

/**
 * 修改了某个大纲
 */
public class OutlineEditEvent {
}
