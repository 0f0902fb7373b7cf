/*
 * Routes the reply to WorldUserInfoActivity's profile request. A present, error-free reply with
 * content goes to showUserInfo. Anything else goes to onUserInfoFailed, the same path
 * UserInfoErrorConsumer uses for thrown failures.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.bean.OtherUserInfoPackage;

import io.reactivex.functions.Consumer;

class UserInfoConsumer implements Consumer<OtherUserInfoPackage> {

    private final WorldUserInfoActivity activity;

    UserInfoConsumer(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(OtherUserInfoPackage otherUserInfoPackage) throws Exception {
        // Content must also be non-null, so showUserInfo never receives null.
        if (otherUserInfoPackage != null && otherUserInfoPackage.noError() && otherUserInfoPackage.getContent() != null) {
            activity.showUserInfo(otherUserInfoPackage.getContent());
        } else {
            activity.onUserInfoFailed();
        }
    }
}
