/*
 * Lookup table indexed by PageStyle ordinal that gives BG_0 to BG_3 the numbers 1 to 4; all other
 * constants keep 0. Each assignment is wrapped in a NoSuchFieldError catch, so a constant missing
 * at run time leaves its slot at 0 instead of failing class initialisation.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.view.newread.page.PageStyle;

class PageStyleSwitchMap {
    static final int[] $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle;

    static {
        $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle = new int[PageStyle.values().length];

        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$aldalix$editor$view$newread$page$PageStyle[PageStyle.BG_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

    }
}
