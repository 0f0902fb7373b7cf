/*
 * Developer screen with a text input, a search button, a result label and a list of chapter
 * entries. ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 * afterBind builds the list with a vertical layout, a divider and an adapter whose item clicks go
 * to ChapterCopyClickListener, and initView hooks the search button to ChapterSearchClickListener.
 * Both of these use bound views, so they rely on the binding having run first.
 */
package com.aldalix.editor.view.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.DevelopMuluContentAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.custom.TopDividerDecoration;

public class DevBookMuluFragment extends BaseFragment {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_search)
    Button tvSearch;
    @BindView(R.id.rv_dev)
    RecyclerView rvDev;

    DevelopMuluContentAdapter adapter;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can null the bound views.
     */
    Unbinder unbinder;

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        rvDev.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DevelopMuluContentAdapter(R.layout.item_develop_mulucontent);
        rvDev.addItemDecoration(new TopDividerDecoration());
        rvDev.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChapterCopyClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_bookloaclmulu;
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
        // After this the view fields are null, so no listener may touch them once the view is
        // gone.
        unbinder.unbind();
    }

    @Override
    protected void initView() {
        super.initView();
        tvSearch.setOnClickListener(new ChapterSearchClickListener(this));
    }
}
