/*
 * Shows a pull-to-refresh feed of information items, one full-width row each, with an auto-playing
 * image banner added above them once banners arrive. afterBind prepares the refresh header,
 * two-column grid, adapter and empty view. initListener and every pull-down then start independent
 * banner and item requests, and their results are handled on the main thread. The items field is
 * replaced by each successful item response and is read by the span lookup and by
 * NewItemClickListener. Writer-text and item taps are handed to NewWriterClickListener and
 * NewItemClickListener.
 */
package com.aldalix.editor.view.news.fragment;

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
import com.aldalix.editor.utils.GlideImageLoader;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InformationFlowNewFragment extends BaseFragment implements OnRefreshListener{

    @BindView(R.id.rv_information_flow)
    RecyclerView rvInformationFlow;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Feed category sent to informationList on every load and never changed here.
     */
    private String type="1";
    InformationFlowAdapter adapter;
    /**
     * Package-visible so NewItemClickListener can read it; null until the first successful item
     * response.
     */
    List<InformationListBean.ContentBean> items;
    /**
     * Replaced by each successful banner response; afterBind starts it as an empty list.
     */
    List<BannerListBean.ContentBean> banners;
    List<String> bannerImages;
    /**
     * Null until createBannerHeader runs, which happens only for a non-empty banner list.
     */
    private Banner banner;
    /**
     * Attached to the adapter only once an item response or error arrives.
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
        // Keeps the Unbinder so onDestroyView can null the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A no-op when nothing registered this fragment with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The item callback stops the refresh animation; the banner reload does not.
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
                        // Rejected or content-less responses leave the current banner untouched.
                        if (informationListBeans.noError() && informationListBeans.getContent() != null) {
                            banners=informationListBeans.getContent();
                            bannerImages=new ArrayList<>();
                            bannerImages.clear();
                            // One image per banner in order, so carousel position i matches
                            // banners.get(i).
                            for(BannerListBean.ContentBean contentBean:banners){
                                bannerImages.add(contentBean.getImg());
                            }
                            if(banners.size()>0){
                                //添加头部
                                if(adapter.getHeaderLayoutCount()<=0){
                                    adapter.addHeaderView(createBannerHeader());
                                }
                                showBanners(bannerImages);
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, with no change to the list.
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
        banner = (Banner) headView.findViewById(R.id.banner);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setImageLoader(new GlideImageLoader());
        //根据图片比例算出高度。
        int width= ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        double percent=0.41;
        int height=(int)(width*percent);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width,height);
        params.gravity= Gravity.CENTER;
        banner.setLayoutParams(params);
        // Taps on the carousel go to a BannerClickHandler built with this fragment.
        banner.setOnBannerListener(new BannerClickHandler(this));
        return headView;
    }

    @Override
    protected void initListener() {
        super.initListener();
        loadBanners();
        // Not a pull, so the item callback finds refreshLayout idle and skips finishRefresh.
        loadInformation(type);
    }
    private void showBanners(List<String> imageList){
        // Requires banner, which createBannerHeader sets before loadBanners calls this.
        if(imageList!=null){
            banner.setImages(imageList);
            banner.start();
        }
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        banners = new ArrayList<>();
        MaterialHeader header = new MaterialHeader(activity);
        header.setColorSchemeColors(Color.rgb(0x34, 0x70, 0xff));
        refreshLayout.setRefreshHeader(header);
        // items is null at this point; setNewData supplies the real list later.
        adapter = new InformationFlowAdapter(items);
        // Two spans per row; every item here asks for both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        rvInformationFlow.setLayoutManager(gridLayoutManager);
        rvInformationFlow.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_information_flow, (ViewGroup) rvInformationFlow.getParent(), false);

        // The writer text sits in the empty view and is wired in initView.
        writerText = emptyView.findViewById(R.id.tv_writer);
        // Reads the spanSize the item callback stored on each item.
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
                            // Every item becomes type 1 with span 2, so each fills a full row.
                            for (int i=0;i<items.size();i++){

                                items.get(i).setItemType(1);
                                items.get(i).setSpanSize(2);

                            }
                            if(adapter!=null){
                                if(emptyView!=null){
                                    adapter.setEmptyView(emptyView);
                                }
                                // Replaces the adapter's data; an empty list lets the attached
                                // empty view show.
                                adapter.setNewData(items);
                            }
                        }
                        // Stops the pull animation whether or not the response was accepted.
                        if(refreshLayout.getState()== RefreshState.Refreshing){
                            refreshLayout.finishRefresh();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load keeps the previous items, and the empty view appears only
                        // if the adapter holds none.
                        if(adapter!=null&&emptyView!=null){
                            adapter.setEmptyView(emptyView);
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
        if(writerText!=null){
            // Skipped when afterBind has not set writerText.
            writerText.setOnClickListener(new NewWriterClickListener(this));
        }
        // Needs the adapter from afterBind; taps are resolved against the fragment's current
        // items.
        adapter.setOnItemClickListener(new NewItemClickListener(this));
    }
}
