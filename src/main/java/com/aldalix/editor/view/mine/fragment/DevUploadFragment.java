/*
 * Developer screen listing upload records from the local database. ButterKnife binds the list in
 * onCreateView. afterBind gives it a vertical layout, a divider and an adapter whose item clicks
 * go to UploadItemClickListener, and initListener then loads the records. The load uses the
 * adapter from afterBind, so that step must come first.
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
import com.aldalix.editor.adapter.DevelopAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.custom.TopDividerDecoration;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import java.util.List;

public class DevUploadFragment extends BaseFragment {

    /**
     * 开发者模式 - 上传
     */

    @BindView(R.id.rv_dev)
    RecyclerView rvDev;
    DevelopAdapter adapter;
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
        adapter = new DevelopAdapter(R.layout.item_develop);
        rvDev.addItemDecoration(new TopDividerDecoration());
        rvDev.setAdapter(adapter);
        adapter.setOnItemClickListener(new UploadItemClickListener(this));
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
        loadUploadData();
    }

    /**
     * Prepends a blank UploadAllDataBean, so row 0 holds an empty bean and stored records begin at
     * position 1; item clicks see that offset, and the list from getUploadAllDataList must be
     * mutable.
     */
    private void loadUploadData() {
        List<UploadAllDataBean> list = BookDbManager.getInstance().getUploadAllDataList();
        list.add(0, new UploadAllDataBean());
        adapter.setNewData(list);
    }
}
