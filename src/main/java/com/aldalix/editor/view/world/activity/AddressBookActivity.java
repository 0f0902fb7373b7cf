/*
 * Shows the friend list fetched through the IM SDK's TIMFriendshipManager, sorted by CNPinyin, in
 * a RecyclerView with sticky headers and a side letter index, plus a row for pending friend
 * requests with an unread badge. initListener creates the layout manager and the adapter over the
 * shared contacts list, initView attaches the click and index listeners, and initPresenter starts
 * the friend-list request. Friend and pendency requests are asynchronous; their callbacks receive
 * this activity and update its fields and views. Both lists are fetched again whenever a child
 * screen returns a result, and the pending-request row is fetched again whenever an
 * AddFriendMsgInfo event is posted on EventBus, for which the activity is registered between
 * initData2 and onDestroy.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.AddressBookAdapter;
import com.aldalix.editor.model.AddFriendMsgInfo;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.UserAddressBean;
import com.aldalix.editor.custom.CharIndexView;
import com.aldalix.editor.custom.decoration.StickyHeaderDecoration;
import com.aldalix.editor.utils.cn.CNPinyin;
import com.aldalix.editor.utils.cn.PinyinUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressBookActivity extends BaseActivity {
    @BindView(R.id.char_index)
    CharIndexView charIndex;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_new_friend_num)
    TextView tvNewFriendNum;
    @BindView(R.id.rl_new_friend_msg)
    RelativeLayout rlNewFriendMsg;
    private AddressBookAdapter adapter;
    /**
     * Backing list handed to the adapter in initListener; showContacts clears and refills this
     * same instance, then passes it back to the adapter with setNewData.
     */
    ArrayList<CNPinyin<UserAddressBean>> contacts = new ArrayList<>();
    LinearLayoutManager layoutManager;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadFriendList();
    }

    /**
     * Relies on adapter being non-null, so initListener, which creates it, must already have run;
     * each listener is a separate class that takes this activity and reaches back into its fields.
     */
    @Override
    protected void initView() {
        super.initView();
        //跳转到添加好友页面
        pageHeadFunction.setOnClickListener(new AddressBookAddFriendClick(this));
        //右侧首字母查找
        charIndex.setOnCharIndexChangedListener(new AddressBookCharIndexListener(this));
        //查看新的朋友消息
        rlNewFriendMsg.setOnClickListener(new AddressBookNewFriendClick(this));
        //item的点击事件
        adapter.setOnItemClickListener(new AddressBookItemClickListener(this));
    }


    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("通讯录");
        setHeadFunctionIcon(R.drawable.sj_icon_jhy);
        layoutManager = new LinearLayoutManager(currentActivity);
        rv.setLayoutManager(layoutManager);
        // The adapter wraps contacts directly, and StickyHeaderDecoration is given the same
        // adapter instance.
        adapter = new AddressBookAdapter(R.layout.item_address_book, contacts);
        rv.setAdapter(adapter);
        rv.addItemDecoration(new StickyHeaderDecoration(adapter));
        //为空时显示的页面
        adapter.setEmptyView(R.layout.layout_empty_friend_list, (ViewGroup) rv.getParent());
        //加载请求列表
        loadPendencyList();
    }

    /**
     * Asynchronous: the call returns at once and FriendListCallback, holding this activity,
     * handles the reply later.
     */
    private void loadFriendList() {
        TIMFriendshipManager.getInstance().getFriendList(new FriendListCallback(this));
    }

    /**
     * Converts the beans to CNPinyin wrappers with PinyinUtils, sorts them by CNPinyin's natural
     * ordering and swaps them into contacts. If the conversion yields null the method returns
     * without touching contacts, so the earlier result stays on screen. Package-private so classes
     * in this package can deliver data.
     */
    void showContacts(List<UserAddressBean> listContact) {
        ArrayList<CNPinyin<UserAddressBean>> list = PinyinUtils.createCNPinyinList(listContact);
        if (list != null) {
            contacts.clear();
            Collections.sort(list);
            contacts.addAll(list);
            adapter.setNewData(contacts);
        }
    }

    /**
     * Requests pending friend requests with get type 1; FriendPendencyCallback later shows or
     * hides the new-friend row and its count. Called from initListener, onActivityResult and the
     * AddFriendMsgInfo event.
     */
    private void loadPendencyList() {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        request.setTimPendencyGetType(1);
        TIMFriendshipManager.getInstance().getPendencyList(request, new FriendPendencyCallback(this));
    }

    /**
     * Builds one UserAddressBean per entry of the names string array, passing an empty string and
     * the entry's index as text; for a three-entry array the index arguments are "0", "1" and "2".
     */
    public List<UserAddressBean> contactList(Context context) {
        List<UserAddressBean> list = new ArrayList<>();
        String[] names = context.getResources().getStringArray(R.array.names);
        for (int i = 0; i < names.length; i++) {
            UserAddressBean addressBean = new UserAddressBean(names[i], "", i + "");
            list.add(addressBean);
        }
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    /**
     * Registration here pairs with unregister in onDestroy, so the activity receives events only
     * during that span.
     */
    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ignores requestCode and resultCode: any returning screen triggers a fresh fetch of both the
     * pending requests and the friend list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadPendencyList();
        loadFriendList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread; each AddFriendMsgInfo post triggers a fresh pending-request fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateAddFriendMsg(AddFriendMsgInfo addFriendMsgInfo) {
        LogUtils.e("Event addFriendMsgEvent receive");
        int addFriendMsgSize = addFriendMsgInfo.getAddFriendMsgSize();
        loadPendencyList();
    }

}
