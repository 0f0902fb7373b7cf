/*
 * Lists the female book categories in an expandable list and keeps the one highlighted child name.
 * initListener fills cateList from BookDbManager's cache for sex 1, or, when that cache is null or
 * empty, fetches booksCate on an io thread and hands the result to FemaleCateConsumer or
 * FemaleErrorConsumer on the main thread. initListener calls typeAdapter.setData, so afterBind
 * must already have built the adapter. A TypeSelectEvent resets the highlight; the fragment
 * registers on the EventBus in initData and unregisters in onDestroyView.
 */
package com.aldalix.editor.view.create.fragment;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.BookTypesAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.TypeSelectEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页面--女: the female categories (sex 1) from the local cache, else from the server.
 */
public class FeMaleTypeFragment extends BaseFragment {
    ExpandableListView expandedMenu;
    List<BooksCateBean> cateList = new ArrayList<>();
    /** Holds at most the one highlighted child name. */
    List<TextView> selectedViews = new ArrayList<>();
    BookTypesAdapter typeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_types;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void afterBind(Bundle bundle) {
        super.afterBind(bundle);
        expandedMenu = rootView.findViewById(R.id.expanded_menu);
        typeAdapter = new BookTypesAdapter(activity, cateList);
        expandedMenu.setGroupIndicator(null);
        expandedMenu.setAdapter(typeAdapter);
    }

    @Override
    protected void initView() {
        super.initView();
        expandedMenu.setOnGroupClickListener(new FemaleGroupClickListener(this));
        expandedMenu.setOnChildClickListener(new FemaleChildClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        List<BooksCateBean> cached = BookDbManager.getInstance().getBookCateBeanListForSex(1);
        if (cached != null && cached.size() > 0) {
            // cateList is repointed at the cached list and passed to setData, since the adapter
            // was built over the earlier empty list.
            cateList = cached;
            typeAdapter.setData(cateList);
        } else {
            // The subscription goes to addDisposable; results are observed on the main thread,
            // where the consumers can touch views.
            addDisposable(RemoteRepository.getInstance().booksCate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FemaleCateConsumer(this), new FemaleErrorConsumer(this)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeSelect(TypeSelectEvent event) {
        // Only index 0 is recolored before the clear, which relies on the list holding at most one
        // view.
        if (selectedViews.size() > 0) {
            selectedViews.get(0).setTextColor(getResources().getColor(R.color.txt_color_second));
            selectedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
