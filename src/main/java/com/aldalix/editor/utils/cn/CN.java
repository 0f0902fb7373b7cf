package com.aldalix.editor.utils.cn;

/**
 * An item that is indexed by the pinyin of its Chinese text.
 */
public interface CN {
    String chinese();
}
