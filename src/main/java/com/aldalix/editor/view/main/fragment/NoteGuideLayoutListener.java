/*
 * Lays out the note guide overlay once its layout has been inflated, sizing the highlighted row
 * from the item height that NoteGuideRunnable stored in the fragment's noteCount.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.utils.StatusBarUtils;

class NoteGuideLayoutListener implements OnLayoutInflatedListener {
    final NoteGuideRunnable owner;

    NoteGuideLayoutListener(NoteGuideRunnable owner) {
        this.owner = owner;
    }



    @Override
    public void onLayoutInflated(View view, Controller controller) {
        LogUtils.e("aaaa" + owner.fragment.noteCount + "; " + ConvertUtils.dp2px(112.0F));
        // A height above 500 px is replaced by 74 dp in pixels and written back to noteCount, e.g.
        // 620 becomes 222 at density 3.
        if (owner.fragment.noteCount > 500) {
            owner.fragment.noteCount = ConvertUtils.dp2px(74.0F);

        }
        LinearLayout ll_rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);
        // Full width (-1) and noteCount tall, pushed down by the status bar height plus 64 dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, owner.fragment.noteCount);
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight() + ConvertUtils.dp2px(64.0F), 0, 0);
        ll_rootView.setOrientation(LinearLayout.HORIZONTAL);
        ll_rootView.setLayoutParams(layoutParams);
    }
}
