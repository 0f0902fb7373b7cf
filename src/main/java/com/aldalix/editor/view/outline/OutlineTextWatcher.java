/*
 * Tracks each edit of the outline text. The first change of a new entry creates it on the server,
 * and later changes update the bean and debounce two handler tasks. Every change also reports its
 * net length change to BookDbManager.
 */
package com.aldalix.editor.view.outline;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.LogUtils;

class OutlineTextWatcher implements TextWatcher {
final OutlineNewEditActivity activity;

    OutlineTextWatcher(OutlineNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.isEdited = true;
        // This only warns: the text is not cut, and processing continues.
        if (s.toString().length() >= 20000) {
            ToastUtils.showShort("大纲最多可编辑2万字，你已超过限制");
        }
        //如果是新编辑大纲，则生成一条大纲,只执行创建操作
        if (activity.outline.getOutline_id() == 0) {
           //增加大纲，
            activity.outlineId  = (int) (System.currentTimeMillis() / 1000);
            // The id is Unix seconds, so it is nonzero and later edits take the update branch.
            activity.outline.setOutline_id(activity.outlineId);
            activity.outline.setContent(s.toString());
            activity.outline.setCreate_time((int) (System.currentTimeMillis() / 1000));
            activity.outline.setUpdate_time((int) (System.currentTimeMillis() / 1000));
            activity.createOutline();
        } else {
            activity.outline.setContent(s.toString());
            activity.outline.setUpdate_time((int) (System.currentTimeMillis() / 1000));
            // Pending messages are removed first, so rapid typing keeps pushing both tasks back;
            // they run only once input pauses for 500 and 800 ms.
            activity.mHandler.removeMessages(0);
            activity.mHandler.removeMessages(1);
            // mHandler发送延时消息，如果0.5s内有重复的处理动作，则不执行前面的任务，执行最后一个延时任务
            Message msg = activity.mHandler.obtainMessage();
            msg.what = 0;
            activity.mHandler.sendMessageDelayed(msg, 500);

            Message msg2 = activity.mHandler.obtainMessage();
            msg2.what = 1;
            activity.mHandler.sendMessageDelayed(msg2, 800);

        }
        LogUtils.e("TAG=onTextChanged=before="+before+"、count="+count);
        // count - before is the net length change: replacing 3 characters with 5 gives before 3
        // and count 5, so 2 is passed, and deletions pass negative values.
        BookDbManager.getInstance().saveMemoCountData(0,
                count - before);
    }
}
