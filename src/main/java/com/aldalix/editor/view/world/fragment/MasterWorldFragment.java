package com.aldalix.editor.view.world.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.viewholder.MasterWorldListAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.MasterWorldListBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 总榜
 */

public class MasterWorldFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 界面的数据适配器
     */
    private MasterWorldListAdapter adapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Pages are 1-based; page 1 replaces the list, higher pages append to it.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master_world;
    }

    @Override
    protected void initView() {
        super.initView();
        // Depends on afterBind having created the adapter and set up the RecyclerView.
        adapter.setOnLoadMoreListener(new WorldLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new WorldItemClickListener(this));

    }

    private void initRefreshHeader() {
        MaterialHeader mMaterialHeader = new MaterialHeader(activity);
        // Opaque ARGB colour for the pull-to-refresh spinner.
        mMaterialHeader.setColorSchemeColors(0xff3470ff);
        refreshLayout.setRefreshHeader(mMaterialHeader);
        refreshLayout.setOnRefreshListener(this);
    }


    @Override
    protected void initListener() {
        super.initListener();
        initMastWorldData();
    }

    final void initMastWorldData() {
        addDisposable(RemoteRepository.getInstance()
                .masterWroldList("1", pageIndex + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.noError() && response.getContent() != null) {
                        adapter.setEnableLoadMore(true);
                        List<MasterWorldListBean.ContentBean> datas = response.getContent();
                        // Offline with an empty result: a later page rolls pageIndex back so a
                        // retry asks for the same page.
                        if (!NetworkUtils.isConnected() && datas.size() == 0) {
                            if (pageIndex == 1) {
                                ToastUtils.showShort("加载失败，请检查网络");
                            } else {
                                pageIndex--;
                                adapter.loadMoreFail();
                            }
                            if (null != refreshLayout && refreshLayout.getState() == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh();
                            }
                            return;
                        }
                        if (pageIndex == 1) {
                            adapter.setNewData(datas);
                        } else {
                            adapter.addData(datas);
                        }
                        boolean isRefresh = pageIndex == 1;
                        // A total under 10 items is taken as the last page. For example, 4 rows on
                        // page 1 close load-more.
                        if (adapter.getData().size() < 10) {
                            adapter.loadMoreEnd(isRefresh);
                        }
                        // An empty page also closes load-more whatever the total is.
                        if (datas.size() == 0) {
                            adapter.loadMoreEnd(isRefresh);
                        } else {
                            adapter.loadMoreComplete();
                        }

                        // Every path stops the refresh spinner if it is running.
                        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        if (pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    if (null != refreshLayout && refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    }
                }));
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
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1, and the results replace the list.
        pageIndex = 1;
        initMastWorldData();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

    }

    @Override
    protected void afterBind(Bundle bundle) {
        super.afterBind(bundle);
        initRefreshHeader();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Created here because initView and initListener use it straight away.
        adapter = new MasterWorldListAdapter(R.layout.item_master_world);
        recyclerView.setAdapter(adapter);
    }

}
