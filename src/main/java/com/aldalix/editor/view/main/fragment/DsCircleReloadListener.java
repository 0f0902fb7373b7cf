/*
 * Retry button handler for DsCircleFragment that reloads the web page.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.listener.SafeClickListener;

class DsCircleReloadListener extends SafeClickListener{



    final DsCircleFragment fragment;

    DsCircleReloadListener(DsCircleFragment frag){
        fragment = frag;
    }

    @Override
    public void onNoDoubleClick(View v) {
        LogUtils.e("empty");
        // loadFailed is reset before the reload starts, so the flag describes only the new
        // attempt.
        fragment.loadFailed = false;
        fragment.webView.reload();
    }


}
