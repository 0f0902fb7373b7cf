/*
 * Developer screen listing sync records from the local database. ButterKnife binds the list in
 * onCreateView; afterBind gives it a vertical layout, a divider and an adapter, and initListener
 * then loads the records. The load uses the adapter made in afterBind, so afterBind must have run
 * before initListener.
 */
package com.aldalix.editor.view.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.DevelopSyncAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.custom.TopDividerDecoration;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.SynAllDataBean;

import java.util.List;

public class DevSyncFragment extends BaseFragment {

    /**
     * 开发者模式 - 同步记录
     */

    @BindView(R.id.rv_dev)
    RecyclerView rvDev;
    DevelopSyncAdapter adapter;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind rvDev is null, so nothing may touch it once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        rvDev.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DevelopSyncAdapter(R.layout.item_develop_sync);
        rvDev.addItemDecoration(new TopDividerDecoration());
        rvDev.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_develop;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        loadSyncData();
    }

    /**
     * Prepends an empty SynAllDataBean, so the adapter's first row holds a blank bean and stored
     * records start at position 1; add needs the list from getSynAllData to be mutable.
     */
    private void loadSyncData() {
        List<SynAllDataBean> list = BookDbManager.getInstance().getSynAllData();
        list.add(0, new SynAllDataBean());

        adapter.setNewData(list);
    }
}
