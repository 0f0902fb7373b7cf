package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.LogUtils;
import com.melreza.editor.RichEditer;

/**
 * 编辑器键盘点击监听器
 * 用于重置 Todo/Bullet 按钮状态
 */
class EditorKeyBordClickListener implements RichEditer.OnEditerKeyBordClickListener {

    final RichNoteContentActivity activity;

    EditorKeyBordClickListener(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBordClick(boolean show) {
        if (show) {
            LogUtils.e("RichNote keyBord");
            activity.resetTabStates();
        }
    }
}
