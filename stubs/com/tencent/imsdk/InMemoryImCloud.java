// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): the cloud itself, kept in
// this process's memory. It holds every user's conversations, the messages not yet handed to their
// receiver, friend lists, friend requests and profiles. Callbacks are answered on the main thread, as the
// SDK does.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendPendencyInfo;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.friendship.TIMPendencyType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InMemoryImCloud {
    private static final int RESULT_OK = 0;
    private static final int RESULT_NOT_FRIEND = 31704;
    private static final int RESULT_NO_REQUEST = 30614;
    private static final int RESULT_SELF = 30524;

    private static final InMemoryImCloud INSTANCE = new InMemoryImCloud();

    /**
     * All of this state lives only as long as the process, while the real cloud keeps it across
     * restarts and devices.
     */
    private final Map<String, Map<String, List<TIMMessage>>> conversations = new HashMap<>();
    private final Map<String, List<TIMMessage>> undelivered = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** receiver -> (requester -> request) */
    private final Map<String, Map<String, TIMFriendPendencyItem>> requests = new HashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    /** user -> time (seconds) up to which the user has seen the requests to them */
    private final Map<String, Long> pendencyReadUntil = new HashMap<>();

    private InMemoryImCloud() {
    }

    public static InMemoryImCloud get() {
        return INSTANCE;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void success(final TIMCallBack cb) {
        if (cb != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess();
                }
            });
        }
    }

    static void error(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(code, desc);
                }
            });
        }
    }

    public static <T> void success(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess(value);
                }
            });
        }
    }

    public static void error(final TIMValueCallBack<?> cb, final int code, final String desc) {
        if (cb != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(code, desc);
                }
            });
        }
    }

    /** Sets what the cloud knows of a user (the app's server names its users). */
    public synchronized void setProfile(String identifier, String nickName, String faceUrl) {
        profiles.put(identifier, new TIMUserProfile(identifier, nickName, faceUrl));
    }

    private synchronized TIMUserProfile profile(String identifier) {
        TIMUserProfile p = profiles.get(identifier);
        return p != null ? p : new TIMUserProfile(identifier, identifier, "");
    }

    private List<TIMMessage> conversation(String owner, String peer) {
        Map<String, List<TIMMessage>> byPeer = conversations.get(owner);
        if (byPeer == null) {
            byPeer = new HashMap<>();
            conversations.put(owner, byPeer);
        }
        List<TIMMessage> list = byPeer.get(peer);
        if (list == null) {
            list = new ArrayList<>();
            byPeer.put(peer, list);
        }
        return list;
    }

    private void queue(String receiver, TIMMessage msg) {
        List<TIMMessage> list = undelivered.get(receiver);
        if (list == null) {
            list = new ArrayList<>();
            undelivered.put(receiver, list);
        }
        list.add(msg);
    }

    void send(TIMConversation conv, String from, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        if (from == null) {
            error(cb, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String to = conv.getPeer();
        if (to == null || to.isEmpty() || msg == null || msg.getElementCount() == 0) {
            error(cb, TIMManager.ERR_INVALID_PARAMETERS, "invalid peer or empty message");
            return;
        }
        synchronized (this) {
            conversation(from, to).add(msg);
            TIMMessage copy = msg.copyFor(new TIMConversation(conv.getType(), to, from), from);
            conversation(to, from).add(copy);
            queue(to, copy);
        }
        success(cb, msg);
        deliverPending(to);
    }

    /** Hands the messages waiting for the user to the message listeners, if the user is logged in here. */
    void deliverPending(String user) {
        final List<TIMMessage> batch;
        synchronized (this) {
            // Only a user logged in within this process receives messages here; the real cloud
            // also pushes them to the user's other online devices.
            if (!user.equals(TIMManager.getInstance().getLoginUser())) {
                return;
            }
            List<TIMMessage> waiting = undelivered.remove(user);
            if (waiting == null || waiting.isEmpty()) {
                return;
            }
            batch = Collections.unmodifiableList(waiting);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener l : TIMManager.getInstance().listeners()) {
                    if (l.onNewMessages(batch)) {
                        break;
                    }
                }
            }
        });
    }

    private Set<String> friendsOf(String user) {
        Set<String> set = friends.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(user, set);
        }
        return set;
    }

    private Map<String, TIMFriendPendencyItem> requestsTo(String user) {
        Map<String, TIMFriendPendencyItem> map = requests.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            requests.put(user, map);
        }
        return map;
    }

    /** A friend request from one user to another: a pending request, and a system tip to the receiver. */
    public TIMFriendResult addFriend(String from, String to, String wording) {
        synchronized (this) {
            if (from.equals(to)) {
                return new TIMFriendResult(to, RESULT_SELF, "cannot add yourself");
            }
            if (friendsOf(from).contains(to)) {
                return new TIMFriendResult(to, RESULT_OK, "already friends");
            }
            TIMUserProfile p = profile(from);
            requestsTo(to).put(from, new TIMFriendPendencyItem(from, p.getNickName(), wording,
                    System.currentTimeMillis() / 1000, TIMPendencyType.TIM_PENDENCY_COME_IN));
            List<TIMFriendPendencyInfo> infos = new ArrayList<>();
            infos.add(new TIMFriendPendencyInfo(from, p.getNickName(), wording));
            TIMMessage tip = new TIMMessage();
            tip.addElement(new TIMSNSSystemElem(TIMSNSSystemElem.TIM_SNS_SYSTEM_ADD_FRIEND_REQ, infos));
            TIMMessage copy = tip.copyFor(new TIMConversation(TIMConversationType.System, to, ""), from);
            queue(to, copy);
        }
        deliverPending(to);
        return new TIMFriendResult(to, RESULT_OK, "pending");
    }

    /** The answer of a user to the request another made. */
    public synchronized TIMFriendResult respond(String user, String requester, int responseType) {
        TIMFriendPendencyItem item = requestsTo(user).remove(requester);
        if (item == null) {
            return new TIMFriendResult(requester, RESULT_NO_REQUEST, "no such friend request");
        }
        if (responseType == TIMFriendResponse.TIM_FRIEND_RESPONSE_REJECT) {
            return new TIMFriendResult(requester, RESULT_OK, "rejected");
        }
        friendsOf(requester).add(user);
        if (responseType == TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD) {
            friendsOf(user).add(requester);
        }
        return new TIMFriendResult(requester, RESULT_OK, "OK");
    }

    public synchronized List<TIMFriendResult> deleteFriends(String user, List<String> ids, boolean both) {
        List<TIMFriendResult> results = new ArrayList<>();
        for (String id : ids) {
            if (friendsOf(user).remove(id)) {
                if (both) {
                    friendsOf(id).remove(user);
                }
                results.add(new TIMFriendResult(id, RESULT_OK, "OK"));
            } else {
                results.add(new TIMFriendResult(id, RESULT_NOT_FRIEND, "not a friend"));
            }
        }
        return results;
    }

    public synchronized List<TIMFriend> friendList(String user) {
        List<TIMFriend> list = new ArrayList<>();
        for (String id : friendsOf(user)) {
            list.add(new TIMFriend(id, profile(id)));
        }
        return list;
    }

    /** The user has seen the requests to them up to the given time (seconds). */
    public synchronized void pendencyReport(String user, long timestamp) {
        pendencyReadUntil.put(user, timestamp);
    }

    public synchronized TIMFriendPendencyResponse pendencies(String user, int type) {
        List<TIMFriendPendencyItem> items = new ArrayList<>();
        long unread = 0;
        if (type == TIMPendencyType.TIM_PENDENCY_COME_IN || type == TIMPendencyType.TIM_PENDENCY_BOTH) {
            Long seen = pendencyReadUntil.get(user);
            for (TIMFriendPendencyItem item : requestsTo(user).values()) {
                items.add(item);
                if (seen == null || item.getAddTime() > seen) {
                    unread++;
                }
            }
        }
        if (type == TIMPendencyType.TIM_PENDENCY_SEND_OUT || type == TIMPendencyType.TIM_PENDENCY_BOTH) {
            for (Map.Entry<String, Map<String, TIMFriendPendencyItem>> e : requests.entrySet()) {
                TIMFriendPendencyItem sent = e.getValue().get(user);
                if (sent != null) {
                    TIMUserProfile p = profile(e.getKey());
                    items.add(new TIMFriendPendencyItem(e.getKey(), p.getNickName(), sent.getAddWording(),
                            sent.getAddTime(), TIMPendencyType.TIM_PENDENCY_SEND_OUT));
                }
            }
        }
        return new TIMFriendPendencyResponse(items, unread);
    }
}
