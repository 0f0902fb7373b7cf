/*
 * Maps PageStyle ordinals to case numbers 1 to 4 for a switch over BG_0 to BG_3.
 */
package com.aldalix.editor.custom.dialog;

import com.aldalix.editor.view.newread.page.PageStyle;

class PageStyleSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum, so every constant has a slot; constants not set
     * below, such as NIGHT, keep 0.
     */
    static final int[] $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle = new int[PageStyle.values().length];

    static {
        // Each store catches NoSuchFieldError, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
