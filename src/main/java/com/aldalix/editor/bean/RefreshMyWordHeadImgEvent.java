/*
 * Empty event type; receivers match on the class itself because there are no fields.
 */
package com.aldalix.editor.bean;

public class RefreshMyWordHeadImgEvent {
    /**
     * 刷新我的界面头像
     */
}
