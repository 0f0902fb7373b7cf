/*
 * Saves the edited profile when the header save text is clicked. It reads the nickname and sign,
 * blocks an empty nickname with a toast, then picks a save path from the activity's change flags.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.listener.SafeClickListener;

class SaveClickListener extends SafeClickListener {
    final UserInfoActivity activity;

    SaveClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String nickname = activity.etNickname.getText().toString();
        String sign = activity.tvUsersign.getText().toString();
        // The "not set" placeholder shown in the sign view is sent as an empty sign, so it is
        // never saved as real text.
        if ("未设置".equals(sign)) sign = "";
        if (com.blankj.utilcode.util.StringUtils.isEmpty(activity.etNickname.getText().toString())) {
            ToastUtils.showShort("昵称不能为空");
            return;
        }

        // When only the avatar changed, just the avatar is uploaded. In every other case
        // saveUserInfo runs, and it uploads the avatar afterwards when avatarChanged is set.
        if (activity.avatarChanged) {
            if (activity.nicknameChanged || activity.genderChanged || activity.signChanged) {
                activity.saveUserInfo(nickname, activity.sex, sign);
            } else {
                activity.uploadAvatar(activity.avatarBase64);
            }

        } else {
            activity.saveUserInfo(nickname, activity.sex, sign);
        }
    }
}
