// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): friendship calls of the user logged in, answered from the in-memory cloud.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

public class TIMFriendshipManager {
    private static final int TIM_FRIEND_TYPE_BOTH = 2;

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    private static String user(TIMValueCallBack<?> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            InMemoryImCloud.error(cb, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return user;
    }

    /**
     * Here every request waits for the receiver's answer; the real cloud follows the receiver's
     * add-friend setting, which may add at once or refuse.
     */
    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> cb) {
        String user = user(cb);
        if (user != null) {
            InMemoryImCloud.success(cb, InMemoryImCloud.get().addFriend(user, request.getIdentifier(), request.getAddWording()));
        }
    }

    public void deleteFriends(List<String> identifiers, int delType, TIMValueCallBack<List<TIMFriendResult>> cb) {
        String user = user(cb);
        if (user != null) {
            InMemoryImCloud.success(cb, InMemoryImCloud.get().deleteFriends(user, identifiers, delType == TIM_FRIEND_TYPE_BOTH));
        }
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> cb) {
        String user = user(cb);
        if (user != null) {
            InMemoryImCloud.success(cb, InMemoryImCloud.get().friendList(user));
        }
    }

    public void getPendencyList(TIMFriendPendencyRequest request, TIMValueCallBack<TIMFriendPendencyResponse> cb) {
        String user = user(cb);
        if (user != null) {
            InMemoryImCloud.success(cb, InMemoryImCloud.get().pendencies(user, request.getTimPendencyGetType()));
        }
    }

    /** Reports the friend requests up to the timestamp (seconds) as seen: they no longer count as unread. */
    public void pendencyReport(long timestamp, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            InMemoryImCloud.error(cb, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        InMemoryImCloud.get().pendencyReport(user, timestamp);
        InMemoryImCloud.success(cb);
    }

    public void doResponse(TIMFriendResponse response, TIMValueCallBack<TIMFriendResult> cb) {
        String user = user(cb);
        if (user != null) {
            InMemoryImCloud.success(cb, InMemoryImCloud.get().respond(user, response.getIdentifier(), response.getResponseType()));
        }
    }
}
