/*
 * Opens WebActivity from MineFragment on the address in AppUrls.versionUrl, passed under the url
 * extra that WebActivity reads. This click does no login check.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.WebActivity;

class OpenWebClickListener extends SafeClickListener {
    final MineFragment fragment;

    OpenWebClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent(fragment.activity, WebActivity.class);
        intent.putExtra("url", AppUrls.versionUrl);
        fragment.startActivity(intent);
    }
}
