/*
 * Shows a two-column, pull-to-refresh feed of information items with an auto-playing image banner
 * as a list header once banners arrive. afterBind builds the refresh header, grid, adapter and
 * empty view. initListener and each pull-down then start independent banner and item requests, and
 * their results are handled on the main thread. The banner callback builds the header once and
 * refills its images. The item callback makes the first two items half-width cells and the rest
 * full-width rows, then swaps them into the adapter. The items and banners fields are shared by
 * these callbacks, the span lookup and the click handlers, so each reads whatever the latest
 * response stored.
 */
package com.aldalix.editor.view.news.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.InformationFlowAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.BannerListBean;
import com.aldalix.editor.bean.InformationListBean;
import com.aldalix.editor.database.GotoType;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.GlideImageLoader;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.WebActivity;
import com.aldalix.editor.view.news.activity.DetailsActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InformationFlowHotFragment extends BaseFragment implements OnRefreshListener{

    @BindView(R.id.rv_information_flow)
    RecyclerView rvInformationFlow;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Feed category passed unchanged to informationList on every load; nothing here changes it.
     */
    private String type="2";
    InformationFlowAdapter adapter;
    /**
     * Latest item list, null until the first successful item response and replaced, not merged, by
     * each later one.
     */
    List<InformationListBean.ContentBean> items;
    /**
     * Indexed by carousel position in the banner click handler; afterBind starts it as an empty
     * list and each successful banner response replaces it.
     */
    List<BannerListBean.ContentBean> banners;
    /**
     * The getImg() values of banners in the same order, so carousel position i matches
     * banners.get(i).
     */
    List<String> bannerImages;
    /**
     * Null until createBannerHeader runs, which loadBanners triggers only for a non-empty banner
     * list.
     */
    private Banner banner;
    /**
     * Handed to the adapter only after an item response or error arrives.
     */
    View emptyView;
    private TextView writerText;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_flow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvInformationFlow and refreshLayout from the inflated root; the returned Unbinder
        // is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes this a no-op when nothing registered the fragment with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind would throw IllegalStateException because the
        // binding has already dropped its target.
        unbinder.unbind();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the item callback ends the refresh animation; the banner callback never touches it.
        loadBanners();
        loadInformation(type);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    private void loadBanners() {
        addDisposable(RemoteRepository.getInstance()
                .bannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerListBean>() {
                    @Override
                    public void accept(BannerListBean informationListBeans) throws Exception {
                        // Responses flagged as errors or carrying no content are ignored, leaving
                        // any existing banner unchanged.
                        if (informationListBeans.noError() && informationListBeans.getContent() != null) {
                            banners=informationListBeans.getContent();
                            bannerImages=new ArrayList<>();
                            bannerImages.clear();
                            for(BannerListBean.ContentBean contentBean:banners){
                                bannerImages.add(contentBean.getImg());
                            }
                            if(banners.size()>0){
                                //添加头部
                                if(adapter.getHeaderLayoutCount()<=0){
                                    // The header-count guard builds the header only once; later
                                    // refreshes reuse the same banner view and just reset its
                                    // images.
                                    adapter.addHeaderView(createBannerHeader());
                                }
                                showBanners(bannerImages);
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Banner failures are only logged, so the feed and any shown header stay
                        // as they were.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 创建头部广告
     */
    final View createBannerHeader() {
        //添加顶部广告
        View headView = getLayoutInflater().inflate(R.layout.header_information_banner, (ViewGroup) rvInformationFlow.getParent(), false);
        // Inflated against the RecyclerView's parent without attaching, because the adapter
        // inserts it as a list header.
        banner = (Banner) headView.findViewById(R.id.banner);
        banner.isAutoPlay(true);
        // Slides advance every 3000 ms while auto-play is on.
        banner.setDelayTime(3000);
        banner.setImageLoader(new GlideImageLoader());
        //根据图片比例算出高度。
        int width= ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        double percent=0.41;
        // Height is 0.41 of the width, truncated: for example a 1080 px screen at density 3 gives
        // width 1080 − 96 = 984 and height (int) 403.44 = 403.
        int height=(int)(width*percent);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width,height);
        params.gravity= Gravity.CENTER;
        banner.setLayoutParams(params);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if(banners!=null){
                    // is_link picks the target: 2 opens DetailsActivity with the url value as
                    // NewsId, 1 opens WebActivity with it as url, and any other value does
                    // nothing.
                    int isLink=banners.get(position).getIs_link();
                    if(isLink==2){
                        Intent intent=new Intent(activity, DetailsActivity.class);
                        intent.putExtra("NewsId",String.valueOf(banners.get(position).getUrl()));
                        startActivity(intent);

                    }else if(isLink==1){
                        Intent intent=new Intent(activity, WebActivity.class);
                        intent.putExtra("url",banners.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
        return headView;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This first load is not a pull, so refreshLayout is not Refreshing and the item callback
        // skips finishRefresh.
        loadBanners();
        loadInformation(type);
    }
    private void showBanners(List<String> imageList){
        // Needs banner from createBannerHeader; loadBanners ensures the header exists before
        // calling this.
        if(imageList!=null){
            banner.setImages(imageList);
            banner.start();
        }
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        // Gives the banner click check a non-null list before the first banner response.
        banners = new ArrayList<>();
        MaterialHeader header = new MaterialHeader(activity);
        // Tints the pull-down spinner.
        header.setColorSchemeColors(Color.rgb(0x34, 0x70, 0xff));
        refreshLayout.setRefreshHeader(header);
        // items is still null here; real data reaches the adapter later through setNewData.
        adapter = new InformationFlowAdapter(items);
        // Two spans per row: span size 1 fills half a row, span size 2 a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        rvInformationFlow.setLayoutManager(gridLayoutManager);
        rvInformationFlow.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_information_flow, (ViewGroup) rvInformationFlow.getParent(), false);

        // The writer text lives inside the empty view, so it is looked up here for initView to
        // wire.
        writerText = emptyView.findViewById(R.id.tv_writer);
        // Each position's span comes from the spanSize the item callback stored on that item.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                //这里根据数据来决定占用的列数
                return items.get(position).getSpanSize();
            }

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    private void loadInformation(String type) {
        addDisposable(RemoteRepository.getInstance()
                .informationList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InformationListBean>() {
                    @Override
                    public void accept(InformationListBean informationListBeans) throws Exception {
                        if (informationListBeans.noError() && informationListBeans.getContent() != null) {
                            items=informationListBeans.getContent();
                            // Example with 5 items: items 0 and 1 get type 2 and span 1 and share
                            // the first row, while items 2, 3 and 4 get type 1 and span 2 and each
                            // fill a row.
                            for (int i=0;i<items.size();i++){
                                if(i==0||i==1){
                                    items.get(i).setItemType(2);
                                    items.get(i).setSpanSize(1);
                                }else {
                                    items.get(i).setItemType(1);
                                    items.get(i).setSpanSize(2);
                                }
                            }
                            if(adapter!=null){
                                if(emptyView!=null){
                                    adapter.setEmptyView(emptyView);
                                }
                                // setNewData replaces the adapter's data, and the empty view
                                // attached just before shows if the list is empty.
                                adapter.setNewData(items);
                            }
                        }
                        // Ends the pull animation even when the response was rejected, so the
                        // spinner never stays up after a reply.
                        if(refreshLayout.getState()== RefreshState.Refreshing){
                            refreshLayout.finishRefresh();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the old items stay; only the empty view is attached and the
                        // spinner stopped.
                        if(adapter!=null){
                            if(emptyView!=null){
                                adapter.setEmptyView(emptyView);
                            }
                        }
                        if(refreshLayout.getState()== RefreshState.Refreshing){
                            refreshLayout.finishRefresh();
                        }
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    protected void initView() {
        super.initView();
        // writerText is set in afterBind, so this depends on afterBind running first; otherwise
        // the tap is simply not wired.
        if(writerText!=null){
            writerText.setOnClickListener(new SafeClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // SafeClickListener routes taps through onNoDoubleClick, which posts a
                    // GotoType event built with 100 on the default EventBus.
                    EventBus.getDefault().post(new GotoType(100));
                }
            });
        }
        // Needs the adapter created in afterBind.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before the first item response the list is null and taps do nothing.
                if (items != null) {
                    Intent i = new Intent(activity, DetailsActivity.class);
                    // DetailsActivity receives the tapped item's id as a string under NewsId.
                    i.putExtra("NewsId", String.valueOf(items.get(position).getId()));
                    startActivity(i);

                }


            }
        });
    }
}
