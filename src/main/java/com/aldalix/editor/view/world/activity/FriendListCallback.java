/*
 * Receives the instant-messaging friend list for AddressBookActivity. Each TIMFriend is turned, in
 * list order, into a UserAddressBean of nickname, avatar URL and identifier, and the results go to
 * showContacts. A null or empty list still calls showContacts, with an empty list; an error is
 * only logged.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.bean.UserAddressBean;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.ArrayList;
import java.util.List;

class FriendListCallback implements TIMValueCallBack<List<TIMFriend>> {
    final AddressBookActivity activity;

    FriendListCallback(AddressBookActivity addressBookActivity) {
        this.activity = addressBookActivity;
    }

    @Override
    public void onError(int i, String str) {
        LogUtils.e("onError" + str);
    }

    @Override
    public void onSuccess(List<TIMFriend> list) {
        List arrayList = new ArrayList();
        if (list != null && list.size() > 0) {
            // Element 0 exists here because of the size check above; the log shows the count and
            // the first friend with its profile.
            LogUtils.e(list.size() + " ; " + list.get(0).toString() + "\n" + list.get(0).getTimUserProfile().toString());
            for (int i = 0; i < list.size(); i++) {
                String faceUrl = list.get(i).getTimUserProfile().getFaceUrl();
                String identifier = list.get(i).getIdentifier();
                String nickName = list.get(i).getTimUserProfile().getNickName();
                UserAddressBean userAddressBean = new UserAddressBean(nickName, faceUrl, identifier);
                arrayList.add(userAddressBean);
            }
        }
        this.activity.showContacts(arrayList);
        LogUtils.e("onSuccess");
    }
}
