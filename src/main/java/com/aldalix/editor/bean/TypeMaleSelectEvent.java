package com.aldalix.editor.bean;

/**
 * 男生界面 选择类型完成
 */
public class TypeMaleSelectEvent {
}
