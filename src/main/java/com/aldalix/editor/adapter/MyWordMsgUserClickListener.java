/*
 * Opens the profile of the user who sent a message when the user area is tapped, run through
 * SafeClickListener's onNoDoubleClick hook.
 */
package com.aldalix.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldalix.editor.bean.MyWordMsgBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.world.activity.WorldUserInfoActivity;

class MyWordMsgUserClickListener extends SafeClickListener {
    final MyWordMsgAdapter adapter;
    final MyWordMsgBean bean;

    MyWordMsgUserClickListener(MyWordMsgAdapter adapter, MyWordMsgBean myWordMsgBean) {
        this.adapter = adapter;
        this.bean = myWordMsgBean;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // A uid of 0 launches nothing; other uids are sent as text, 7 becoming "7", with mContext
        // cast to Activity.
        if (this.bean.getUid() != 0) {
            Intent intent = new Intent(this.adapter.mContext, WorldUserInfoActivity.class);
            intent.putExtra("userId", "" + this.bean.getUid());
            ((Activity) this.adapter.mContext).startActivity(intent);
        }
    }
}
