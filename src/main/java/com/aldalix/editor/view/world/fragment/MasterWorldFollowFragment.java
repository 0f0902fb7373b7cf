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
 * 关注的
 */

public class MasterWorldFollowFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * 界面的数据适配器
     */
    private MasterWorldListAdapter adapter;
    Unbinder unbinder;
    /**
     * Pages are 1-based; page 1 means a fresh load or a refresh, later pages are appended.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master_world_follow;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter is created in afterBind, so that must run before this method or these calls
        // see null.
        adapter.setOnLoadMoreListener(new FollowLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new FollowItemClickListener(this));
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
        // Shown by the adapter whenever its data list is empty.
        adapter.setEmptyView(R.layout.layout_empty_master_follow);
    }

    public void initMastWorldData() {
        addDisposable(RemoteRepository.getInstance()
                .masterWroldList("2", pageIndex + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.noError() && response.getContent() != null) {
                        adapter.setEnableLoadMore(true);
                        List<MasterWorldListBean.ContentBean> datas = response.getContent();
                        // Offline with nothing returned: on a later page, step pageIndex back so
                        // the next load-more asks for the same page again.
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
                        // Fewer than 10 items in total means no further page is expected, so
                        // load-more is closed. For example, 7 rows on page 1 end it at once.
                        if (adapter.getData().size() < 10) {
                            adapter.loadMoreEnd(isRefresh);
                        }
                        // An empty page also ends load-more, even when earlier pages filled the
                        // list.
                        if (datas.size() == 0) {
                            adapter.loadMoreEnd(isRefresh);
                        } else {
                            adapter.loadMoreComplete();
                        }
                        // The spinner is stopped on success, on an error response and on failure,
                        // so a pull-to-refresh never stays stuck.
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
        // The ButterKnife binding is cleared so views from the destroyed layout are not kept.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts from the first page, and the results replace the list.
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
        // The adapter must exist before initView and initListener use it.
        adapter = new MasterWorldListAdapter(R.layout.item_master_world);
        recyclerView.setAdapter(adapter);
    }

}
