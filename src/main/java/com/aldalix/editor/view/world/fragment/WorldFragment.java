package com.aldalix.editor.view.world.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.model.AddFriendMsgInfo;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 世界页面的主fragment
 */

public class WorldFragment extends BaseFragment {
    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.iv_world_friend)
    ImageView ivWorldFriend;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    Unbinder unbinder;

    //总榜
    @BindView(R.id.rl_world_master)
    RelativeLayout rlWorldMaster;
    @BindView(R.id.tv_world_master)
    TextView tvWorldMaster;
    @BindView(R.id.iv1)
    ImageView iv1;
    //微迹
    @BindView(R.id.rl_world_myWorld)
    RelativeLayout rlWorldMyWorld;
    @BindView(R.id.tv_world_myWorld)
    TextView tvWorldMyWorld;
    @BindView(R.id.iv2)
    ImageView iv2;

    //吐槽广场
    @BindView(R.id.rl_world_ds)
    RelativeLayout rlWorldDs;
    @BindView(R.id.tv_world_ds)
    TextView tvWorldDs;
    @BindView(R.id.iv4)
    ImageView iv4;

    //排行榜
    @BindView(R.id.rl_world_rank)
    RelativeLayout rlWorldRank;
    @BindView(R.id.tv_world_rank)
    TextView tvWorldRank;
    @BindView(R.id.iv3)
    ImageView iv3;

    //标记消息数
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    //吐槽广场
    @BindView(R.id.tv_ds_redPoint)
    TextView tvDsRedPoint;
    @BindView(R.id.iv_dsnext)
    ImageView ivDsnext;

    @BindView(R.id.tv_myWorld_redPoint)
    TextView tvMyWorldRedPoint;

    @BindView(R.id.tv_myWorld_redPoint_small)
    TextView tvMyWorldRedPointSmall;

    /**
     * Red-point updates are ignored until initListener has run.
     */
    boolean isVisible = false;

    public void onFragmentPause() {
        MobclickAgent.onPageEnd(WorldFragment.class.getName());

    }

    public void onFragmentResume() {
        MobclickAgent.onPageStart(WorldFragment.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1022 comes back from the user info screen; the friend request count may have changed, so
        // it is fetched again.
        if (requestCode == 1022) {
            pendentMsg();
        }else if (requestCode == 1024){
            // 1024 is sent when returning from the ds screen; the server is told, then the
            // activity's small red mark is hidden.
            requestDsBack();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).dsGoneRedSmallView(0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_world;
    }

    @Override
    protected void initView() {
        super.initView();
        ivWorldFriend.setOnClickListener(new AddressBookClickListener(this));


        rlWorldMaster.setOnClickListener(new NetLiteratureClickListener(this));

        rlWorldDs.setOnClickListener(new DsCircleClickListener(this));

        rlWorldRank.setOnClickListener(new RankClickListener(this));

        rlWorldMyWorld.setOnClickListener(new MyWorldClickListener(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void pendentMsg() {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        //拉取好友申请列表
        request.setTimPendencyGetType(1);
        TIMFriendshipManager.getInstance().getPendencyList(request, new PendencyCallback(this));
    }

    /**
     * Runs on the main thread because the callback may update views; registration happens in
     * initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateAddFriendMsg(AddFriendMsgInfo info) {
        pendentMsg();
    }


    /**
     * isOneFolper only matters when sumMyWorldMsg is zero or less, where it shows the small dot
     * instead of a count.
     */
    public void updateMsgSum(boolean isOneFolper, int sumMyWorldMsg, int msgDs) {
        if (!isVisible) {
            return;
        }
        updateMyWorldRedPoint(isOneFolper, sumMyWorldMsg);
        updateDsRedPoint(msgDs);
    }

    private void updateMyWorldRedPoint(boolean sumMyWorldMsg, int msg) {
        // A zero or negative count hides the numbered badge, and the small dot may appear in its
        // place.
        if (msg <= 0) {
            tvMyWorldRedPoint.setVisibility(View.GONE);
            tvMyWorldRedPoint.setText("0");

            if (sumMyWorldMsg) {
                tvMyWorldRedPointSmall.setVisibility(View.VISIBLE);
            } else {
                tvMyWorldRedPointSmall.setVisibility(View.GONE);
            }
        } else {
            tvMyWorldRedPoint.setText(msg + "");
            tvMyWorldRedPoint.setVisibility(View.VISIBLE);
            tvMyWorldRedPointSmall.setVisibility(View.GONE);
        }
    }

    private void updateDsRedPoint(int msgDs) {
        // Only zero hides it; any other value, negative included, shows the point.
        if (msgDs == 0) {
            tvDsRedPoint.setVisibility(View.GONE);
        } else {
            tvDsRedPoint.setVisibility(View.VISIBLE);
        }
    }

    private void requestDsBack() {
        addDisposable(RemoteRepository.getInstance()
                .dsBack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Matched by the @Subscribe handler upDateAddFriendMsg.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void afterBind(Bundle bundle) {
        super.afterBind(bundle);
        // The spacer is given the status bar height so the title sits below the status bar.
        int height = getStatusBarHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        llheadstatubar.setLayoutParams(params);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Set before asking the activity for counts so the updates that come back are not dropped.
        isVisible = true;

        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getRedPointSum();
        }
        pendentMsg();
    }
}
