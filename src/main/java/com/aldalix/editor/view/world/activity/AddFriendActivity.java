/*
 * Screen for finding and managing instant-messaging friends by id. initView wires the search row,
 * a text watcher on the id input and the clear button, and initListener styles the status bar,
 * sets the page title and shows the logged-in user's uid, read from the local database.
 * searchFriend queries RemoteRepository on an IO thread and hands results to consumers on the main
 * thread. Each of the three action buttons acts only when the trimmed id text is non-empty: delete
 * that friend, load pending requests, or load the friend list. Each of these goes through
 * TIMFriendshipManager with a callback that holds this activity.
 */
package com.aldalix.editor.view.world.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:添加好友
 *
 */
public class AddFriendActivity extends BaseActivity {


    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_friendList)
    Button btnFriendList;
    @BindView(R.id.btn_pendent)
    Button btnPendent;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.et_friend_id)
    EditText etFriendId;
    @BindView(R.id.tv_addFriend_cancel)
    TextView tvAddFriendCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_addFriend_uid)
    TextView tvAddFriendUid;
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.tv_search_id)
    TextView tvSearchId;
    /**
     * Avatar URL of the current user, taken from the local user record in initListener.
     */
    private String headImageUrl;
    /**
     * Current user's uid, set in initListener and shown in tvAddFriendUid.
     */
    int uid;

    // Gives the listeners of this package access to the private search.
    static void access$2500(AddFriendActivity activity, String keyword) {
        activity.searchFriend(keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the buttons; until this runs,
        // the view fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Every branch ignores the click when the id field is empty after trimming; for example, "  "
     * trims to "" and does nothing. The friend-list and pendency loads do not use the text, but
     * they are still gated on it.
     */
    @OnClick({R.id.btn_delete, R.id.btn_pendent, R.id.btn_friendList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(etFriendId.getText().toString().trim())) {
                    deleteFriend();
                }
                break;
            case R.id.btn_pendent:

                if (!com.blankj.utilcode.util.StringUtils.isEmpty(etFriendId.getText().toString().trim())) {
                    loadPendencyList();
                }
                break;
            case R.id.btn_friendList:
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(etFriendId.getText().toString().trim())) {
                    loadFriendList();
                }

                break;
        }
    }

    private void deleteFriend() {

        // The SDK deletes from a list, so the single typed id is wrapped in a one-element list.
        List<String> deleteList = new ArrayList<>();
        deleteList.add(etFriendId.getText().toString().trim());
        // The outcome reaches DeleteFriendListCallback asynchronously.
        TIMFriendshipManager.getInstance().deleteFriends(deleteList, 2, new DeleteFriendListCallback(this));

    }

    private void loadFriendList() {
        // The friend list arrives asynchronously in FriendListCallback2.
        TIMFriendshipManager.getInstance().getFriendList(new FriendListCallback2(this));
    }

    private void loadPendencyList() {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        request.setTimPendencyGetType(1);

        // The pending requests arrive asynchronously in FriendPendencyCallback2.
        TIMFriendshipManager.getInstance().getPendencyList(request, new FriendPendencyCallback2(this));


    }

    /**
     * Answers the friend request from identifier with a response that has only the identifier set;
     * AddFriendDeleteCallback receives the outcome.
     */
    private void respondToRequest(String identifier) {

        TIMFriendResponse response = new TIMFriendResponse();
        response.setIdentifier(identifier);
        TIMFriendshipManager.getInstance().doResponse(response, new AddFriendDeleteCallback(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // Each listener and watcher here is given this activity, so it can call back into it.
        llSearch.setOnClickListener(new AddFriendSearchClickListener(this));
        etFriendId.addTextChangedListener(new AddFriendTextWatcher(this));

        tvAddFriendCancel.setOnClickListener(new AddFriendClearClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dark status-bar icons over the app_theme color; 0.2f is the alpha argument that
        // ImmersionBar takes alongside dark fonts.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this,R.color.app_theme))
                .init();
        setPageTitle("添加好友");
        // The user record is fetched from the database twice, once for each field.
        uid = BookDbManager.getInstance().getUserInfoFormDB().getUid();
        headImageUrl = BookDbManager.getInstance().getUserInfoFormDB().getHeadimg();

        // uid is an int, so it is converted first; setText(int) would treat it as a string
        // resource id.
        tvAddFriendUid.setText(String.valueOf(uid));

    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

    }


    /**
     * Sends a friend request to id with remark as the request wording; AddFriendResultCallback
     * handles the reply.
     */
    private void addFriend2(String id, String remark) {
        TIMFriendRequest request = new TIMFriendRequest(id);
        request.setAddWording(remark);
        TIMFriendshipManager.getInstance().addFriend(request, new AddFriendResultCallback(this));

    }

    /**
     * Runs friendSearch on Schedulers.io() and delivers the result on the main thread to
     * AddFriendSearchConsumer, or a failure to AddFriendErrorConsumer.
     */
    void searchFriend(String keyword) {
        Disposable disposable = RemoteRepository.getInstance()
                .friendSearch(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new AddFriendSearchConsumer(this),
                        new AddFriendErrorConsumer(this)
                );
        // The subscription is handed to the base activity through addDisposable instead of being
        // kept here.
        addDisposable(disposable);
    }
}
