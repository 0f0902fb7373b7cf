/*
 * Click handler that opens VipDetailActivity from the fragment's activity with an explicit Intent,
 * with repeated taps filtered by SafeClickListener's onNoDoubleClick.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.VipDetailActivity;

/**
 * 升级到vip
 */
class VipDetailClickListener extends SafeClickListener {
    final NewCreateFragment fragment;

    VipDetailClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.startActivity(new Intent(fragment.activity, VipDetailActivity.class));
    }
}
