/*
 * Base for the app's fragments. onCreateView inflates getLayoutId into rootView. onViewCreated
 * then runs a fixed chain of empty hooks around ButterKnife binding: initData, initData1, bind,
 * afterBind, initView, initListener, initViews, onPostInit, onViewReady. Subclasses override only
 * the steps they need. Rx subscriptions collected by addDisposable and the binding are released in
 * onDetach.
 */
package com.aldalix.editor.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.mvp.contract.BaseContract;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment implements BaseContract.BaseView {

    /**
     * Null until onCreateView; findView and the ButterKnife binding both depend on it.
     */
    protected View rootView = null;

    /**
     * Set in onAttach, so it is available to every hook run from onViewCreated.
     */
    public Activity activity;

    /**
     * 是否是懒加载，默认是
     */
    public boolean lazyLoad = true;

    public Unbinder unbinder;

    /**
     * 管理rx订阅
     */
    protected CompositeDisposable disposables;

    protected ImmersionBar immersionBar;

    protected void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * 设置布局id
     *
     * @return 布局文件id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    public String getName() {
        return getClass().getName();
    }

    /**
     * 初始化布局之前
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Before binding: reads the arguments (NoteFragment reads fromNoteActivity here).
     */
    protected void initData1(Bundle savedInstanceState) {
    }

    /**
     * 初始化布局之后
     */
    protected void initView() {
    }

    protected void afterBind(Bundle savedInstanceState) {
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
    }

    /**
     * Later hooks (CenterFragment), run in this order after initListener: views, after init, view ready.
     */
    protected void initViews(Bundle savedInstanceState) {
    }

    protected void onPostInit() {
    }

    protected void onViewReady() {
    }

    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's status_bar_height dimension by name. If the name is not found,
        // getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            // clear rather than dispose, so the same composite still accepts new subscriptions if
            // the fragment is attached again.
            disposables.clear();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both data hooks run before binding, so they must not use ButterKnife fields.
        // BaseMVPFragment creates its presenter in the initListener slot, after initView, so the
        // presenter is still null inside initView.
        initData(savedInstanceState);
        initData1(savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        afterBind(savedInstanceState);
        initView();
        initListener();
        initViews(savedInstanceState);
        onPostInit();
        onViewReady();
    }

    @Override
    public void startActivity(Intent intent) {
        // Any exception, including one from getActivity returning null on a detached fragment, is
        // caught and printed. The launch then fails without crashing.
        try {
            super.startActivity(intent);
            getActivity().overridePendingTransition(R.anim.base_slide_right_in,R.anim.base_slide_remain);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
            getActivity().overridePendingTransition(R.anim.base_slide_right_in,R.anim.base_slide_remain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 封装的统一框架findViewById
     */
    protected <VT> VT findView(int viewId) {
        // Returns null before onCreateView. The cast is unchecked, so a wrong target type fails
        // with ClassCastException at the caller's assignment.
        if (rootView == null) {
            return null;
        }
        return (VT) rootView.findViewById(viewId);
    }

}
