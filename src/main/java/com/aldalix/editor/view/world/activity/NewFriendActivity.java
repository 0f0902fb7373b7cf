package com.aldalix.editor.view.world.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.NewFriendAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;

/**
 * New friends: the pending friend requests, each with an agree button. Opening the screen marks the
 * requests read (which clears the counts on the address book and the World tab), then lists them.
 */
public class NewFriendActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    NewFriendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("新的朋友");
        rv.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The adapter is made here and used in initView, so this method has to run first.
        adapter = new NewFriendAdapter(R.layout.item_new_friend);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Taps on views inside a row go to the listener, not taps on the row itself.
        adapter.setOnItemChildClickListener(new NewFriendItemChildClickListener(this));
    }

    @Override
    protected void initPresenter() {
        // pendencyReport takes a time in seconds, hence the division below: 5,999 ms becomes 5.
        super.initPresenter();
        // Marks every request up to now read; NewFriendCallback then loads the list either way.
        TIMFriendshipManager.getInstance().pendencyReport(System.currentTimeMillis() / 1000, new NewFriendCallback(this));
    }

    void loadPendencyList() {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        // 1: requests others sent to me
        request.setTimPendencyGetType(1);
        // The fetched requests go to NewFriendPendencyCallback.
        TIMFriendshipManager.getInstance().getPendencyList(request, new NewFriendPendencyCallback(this));
    }

    /**
     * Accepts the request of the given user and adds them back, so both sides are friends.
     */
    void agreeFriend(String identifier) {
        TIMFriendResponse response = new TIMFriendResponse();
        response.setIdentifier(identifier);
        response.setResponseType(TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD);
        // The outcome goes to NewFriendResultCallback; the list is not reloaded here.
        TIMFriendshipManager.getInstance().doResponse(response, new NewFriendResultCallback(this));
    }
}
