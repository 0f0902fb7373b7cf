package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.bean.UserAddressBean;
import com.aldalix.editor.utils.cn.CNPinyin;

class AddressBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddressBookActivity activity;

    AddressBookItemClickListener(AddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
        // Every row in this adapter is a CNPinyin wrapping a UserAddressBean; any other item type
        // makes this cast fail.
        CNPinyin<UserAddressBean> item = (CNPinyin<UserAddressBean>) mAdapter.getData().get(position);
        UserAddressBean bean = item.data;
        String userId = bean.getIdentifier();

        Intent intent = new Intent(activity.currentActivity, WorldUserInfoActivity.class);
        intent.putExtra("userId", userId);
        // Request code 1022 is what WorldFragment checks in onActivityResult to re-fetch pending
        // friend requests.
        activity.startActivityForResult(intent, 1022);
    }
}
