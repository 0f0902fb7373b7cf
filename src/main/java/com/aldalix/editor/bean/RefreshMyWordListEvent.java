/*
 * Carries no fields; posting an instance is the whole signal, so nothing beyond its type can be
 * read.
 */
package com.aldalix.editor.bean;

public class RefreshMyWordListEvent {
    /**
     * 只用来通知我的界面刷新数据
     */
}
