/*
 * Handles the server's answer to a friend search on the add-friend screen. A found user who is not
 * the current user opens WorldUserInfoActivity with the found uid as the "userId" extra. The
 * current user's own uid gets a toast asking for a correct account, and an empty uid shows a
 * non-cancelable "user not found" dialog. An error response shows a failure toast, and a
 * successful response with null content does nothing.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.SearchFriendBean;
import com.aldalix.editor.custom.dialog.MessageDialog;

import io.reactivex.functions.Consumer;

class AddFriendSearchConsumer implements Consumer<SearchFriendBean> {

    final AddFriendActivity activity;

    AddFriendSearchConsumer(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override
    public void accept(SearchFriendBean searchFriendBean) throws Exception {
        // Only a response without an error is inspected further; any other response falls through
        // to the failure toast at the bottom.
        if (searchFriendBean.noError()) {
            if ( searchFriendBean.getContent() != null) {
                String getUid = searchFriendBean.getContent().getUid();
                if(!StringUtils.isEmpty(getUid)){
                    // The activity's uid is compared as a string, so a numeric uid of 1001 matches
                    // the returned "1001"; a match means the user searched for themselves.
                    if(!getUid.equals(String.valueOf(activity.uid))){
                        Intent intent = new Intent(activity.currentActivity,WorldUserInfoActivity.class);
                        intent.putExtra("userId",getUid);
                        activity.startActivity(intent);
                    }else{
                        ToastUtils.showShort( "请输入正确的账号");
                    }
                }else{
                    // An empty or null uid in a successful response is treated as "no such user".
                    // The dialog cannot be dismissed by tapping outside, so
                    // AddFriendDialogOkListener's confirm button is the way to close it.
                    MessageDialog dialog = new MessageDialog(activity.currentActivity).builder();
                    dialog.setGone()
                            .setCancelable(false)
                            .setTitle("该用户不存在")
                            .setMsgSecondTextColor(R.color.cmulu_color_gray)
                            .setMsgSecond("无法找到该用户，请检查账号是否正确")
                            .setPositiveButton("确定", new AddFriendDialogOkListener(this,dialog)).show();
                }
            }
        } else {
            ToastUtils.showShort( "添加失败");
        }
    }
}
