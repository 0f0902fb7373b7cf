/*
 * Sends a friend request to the user whose id and name arrive as extras. initListener reads the
 * extras and sets the bar and title; the send button calls sendApply. sendApply builds the request
 * with the current user's head image as its wording and submits it through the IM friendship
 * manager. Both outcomes show a toast, and the screen closes only on success.
 */
package com.aldalix.editor.view.world.activity;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;

/**
 * Friend request to the user of a profile (extras userId, userName). The request carries my avatar
 * address as its wording, which the receiver's new-friends list shows as the picture.
 */
public class AddFriendsApplyActivity extends BaseActivity {
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_apply_send)
    TextView tvApplySend;

    String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friends_apply;
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("好友申请");
        // Read here in initListener, so sendApply relies on this having run before the button is
        // tapped.
        userId = getIntent().getStringExtra("userId");
        tvApplyName.setText(getIntent().getStringExtra("userName"));
    }

    @Override
    protected void initView() {
        super.initView();
        tvApplySend.setOnClickListener(new SafeClickListener() {
            @Override
            public void onNoDoubleClick(android.view.View v) {
                sendApply();
            }
        });
    }

    void sendApply() {
        TIMFriendRequest request = new TIMFriendRequest(userId);
        // The wording field carries the sender's head image address rather than a message.
        request.setAddWording(UserInfoManager.getInstance().getUserInfo().getHeadimg());
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                // On error the screen stays open so the request can be sent again.
                ToastUtils.showShort("发送失败");
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                ToastUtils.showShort("已发送");
                finish();
            }
        });
    }
}
