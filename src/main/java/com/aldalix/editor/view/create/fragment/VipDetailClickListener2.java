/*
 * Click handler, guarded against double clicks, that opens VipDetailActivity. It uses the
 * fragment's activity field as the Intent context and starts the activity through the fragment.
 */
package com.aldalix.editor.view.create.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.VipDetailActivity;

class VipDetailClickListener2 extends SafeClickListener {
    final CreateSet3Fragment fragment;

    VipDetailClickListener2(CreateSet3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        fragment.startActivity(new Intent(fragment.activity, VipDetailActivity.class));
    }
}
