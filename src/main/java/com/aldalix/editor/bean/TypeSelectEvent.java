package com.aldalix.editor.bean;

/**
 * 选择类型完成
 */
public class TypeSelectEvent {
}
