/*
 * Opens MyWorldDetailsActivity from a tapped view in MyWordMsgAdapter, passing the id stored on
 * that view.
 */
package com.aldalix.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.world.activity.MyWorldDetailsActivity;

class MyWorldDetailsClickListener extends SafeClickListener {
    final MyWordMsgAdapter adapter;

    MyWorldDetailsClickListener(MyWordMsgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent((Activity) this.adapter.mContext, MyWorldDetailsActivity.class);
        // The view must carry an Integer tag under R.id.tag_first; it travels as the string extra
        // mainId, 7 becoming "7".
        intent.putExtra("mainId", "" + (Integer) view.getTag(R.id.tag_first));
        ((Activity) this.adapter.mContext).startActivity(intent);
    }
}
