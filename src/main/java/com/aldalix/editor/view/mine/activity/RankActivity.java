/*
 * Shows the level ranking screen. Setup styles the status bar and attaches RankAdapter, with an
 * empty-state layout, to the RecyclerView. It then requests the rank list from RemoteRepository on
 * an IO thread, delivering results to RankListConsumer and errors to RankErrorConsumer on the main
 * thread. The adapter is created in initListener and used in initView, so the code needs
 * initListener to run first. bindOwnRank fills the bottom bar with the current user's own ranking.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.RankAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.RankListBean;
import com.aldalix.editor.custom.TopDividerDecoration;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RankActivity extends BaseActivity {
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.rl_bottomView)
    RelativeLayout rlBottomView;
    @BindView(R.id.iv_headerImg)
    ImageView ivHeaderImg;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_isRank)
    TextView tvIsRank;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_userRank)
    LinearLayout llUserRank;
    /**
     * Created in initListener; it stays null until then.
     */
    RankAdapter rankAdapter;
    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(R.id.rl_ranking)
    RelativeLayout rlRanking;
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; they are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle bundle) {
        super.initData2(bundle);
        setPageTitle("我的排行");
        // The header function icon set here gets its click handler in initView.
        setHeadFunctionIcon(R.drawable.rank_desc);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dark status-bar text over the app theme colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        rvRank.setLayoutManager(new LinearLayoutManager(currentActivity));
        rankAdapter = new RankAdapter(R.layout.item_rank);
        rvRank.addItemDecoration(new TopDividerDecoration());
        rvRank.setAdapter(rankAdapter);
        // The empty-rank layout uses the RecyclerView's parent as its container.
        rankAdapter.setEmptyView(R.layout.layout_empty_rank, (ViewGroup) rvRank.getParent());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadRankList();
    }

    @Override
    protected void initView() {
        super.initView();
        pageHeadFunction.setOnClickListener(new RankPopupClickListener(this));
        // Both handlers need objects created earlier, the adapter and the header views, so this
        // must follow initListener and binding.
        rankAdapter.setOnItemClickListener(new RankItemClickListener(this));
    }

    private void loadRankList() {
        // The request runs on the IO scheduler and both consumers run on the main thread, so they
        // can touch views directly.
        addDisposable(
                RemoteRepository.getInstance().levelRank()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new RankListConsumer(this),
                                new RankErrorConsumer(this)
                        ));


    }

    void bindOwnRank(RankListBean.ContentBean contentBean) {
        RankListBean.ContentBean.OwnDataBean ownData = contentBean.getOwnData();
        contentBean.getList();
        // Without ownData the method returns before making rlBottomView visible or filling any
        // field.
        if (ownData == null) {
            return;
        }
        int rank = ownData.getRank();
        String score = ownData.getScore();
        rlBottomView.setVisibility(View.VISIBLE);
        // The score gets a 分 suffix, for example "85" is shown as "85分".
        tvScore.setText(score + "分");
        tvUserName.setText(ownData.getAuthor_name());
        tvTitle.setText(ownData.getName());
        // The avatar is cropped to a circle; both avatar and medal fall back to the default head
        // drawable on a load error.
        GlideHelper.with(currentActivity).load(ownData.getHeadimg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.morentouxiang).into(ivHeaderImg);
        GlideHelper.with(currentActivity).load(ownData.getSmall_medal()).error(R.drawable.morentouxiang).into(ivMedal);
        // Rank 0 shows tvIsRank and hides the ranking area with INVISIBLE, so the area keeps its
        // space in the layout.
        if (rank == 0) {
            tvIsRank.setVisibility(View.VISIBLE);
            rlRanking.setVisibility(View.INVISIBLE);
        } else {
            // Ranks 1 to 3 show a medal image. Any other value, including a negative one, shows
            // the number as text, for example rank 7 shows "7". Each branch sets all four views,
            // so a rebind never leaves stale visibility.
            if (rank == 1) {
                tvIsRank.setVisibility(View.GONE);
                rlRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.drawable.rank_first);
            } else if (rank == 2) {
                tvIsRank.setVisibility(View.GONE);
                rlRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.drawable.rank_second);
            } else if (rank == 3) {
                tvIsRank.setVisibility(View.GONE);
                rlRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.drawable.rank_third);
            } else {
                tvIsRank.setVisibility(View.GONE);
                rlRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.VISIBLE);
                ivRanking.setVisibility(View.GONE);
                tvRanking.setText(String.valueOf(rank));
            }
        }
    }
}
