/*
 * Save action for the signature editor: it reads the typed text, rejects an empty entry with a
 * toast, and otherwise broadcasts it as an EditUserSignEvent and closes the screen.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.EditUserSignEvent;
import com.aldalix.editor.listener.SafeClickListener;

import org.greenrobot.eventbus.EventBus;

class EditUserSignClickListener2 extends SafeClickListener {
    final EditUserSignActivity activity;

    EditUserSignClickListener2(EditUserSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String sign = this.activity.etSign.getText().toString();
        if (StringUtils.isEmpty(sign)) {
            ToastUtils.showShort("内容不能为空");
            return;
        }
        // The event is posted on the default EventBus before onBackPressed, so subscribers get the
        // new text as the editor closes.
        EventBus.getDefault().post(new EditUserSignEvent(sign));
        this.activity.onBackPressed();
    }
}
