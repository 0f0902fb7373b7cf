/*
 * Highlights sensitive words in the current chapter. It resets the bottom bar, records an
 * analytics event and loads the word list from the database into SensitiveWordFilter. It then gets
 * a SpannableStringBuilder for the text from replaceSensitiveWordBg and passes it to
 * showSensitiveWord.
 */
package com.aldalix.editor.view.create.activity;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.SensitiveWordFilter;
import com.umeng.analytics.MobclickAgent;

class SensitiveWordClickListener extends SafeClickListener {
    final CreateActivity activity;

    SensitiveWordClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.bottomEkBarReset();
        MobclickAgent.onEvent(activity.context, "11");
        long startTime = System.currentTimeMillis();
        // The filter is rebuilt from the database on every tap, and that time counts toward the
        // logged duration.
        SensitiveWordFilter.init(BookDbManager.getInstance().getSensitiveWords());
        String body = activity.contentEditText.getText().toString();
        SpannableStringBuilder ssb = SensitiveWordFilter.replaceSensitiveWordBg(activity.nightMode, body);
        long oldTime = System.currentTimeMillis() - startTime;
        LogUtils.e("TAG=llMingganci=time=" + oldTime);
        CreateActivity.showSensitiveWord(activity, ssb);
    }
}
