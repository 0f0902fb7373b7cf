/*
 * Shows the male book categories in an expandable list. afterBind sets up the adapter over an
 * empty list. initListener then fills it from the local database, or, when that returns null, from
 * a remote request whose result MaleTypeLoadSubscriber applies on the main thread. The fragment
 * stays registered on the default EventBus from initData until onDestroyView, and each
 * TypeSelectEvent resets the highlighted category's text colour.
 */
package com.aldalix.editor.view.create.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.BookTypesAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.TypeSelectEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desction: 分类页面--男
 */
public class MaleTypeFragment extends BaseFragment {
    @BindView(R.id.expanded_menu)
    ExpandableListView expandedMenu;

    List<BooksCateBean> maleTypes;
    List<BooksCateBean> displayedTypes;
    /**
     * typeSelect reads only the first entry and then empties the whole list.
     */
    List<TextView> selectedTextViews = new ArrayList<>();

    BookTypesAdapter typeAdapter;
    Unbinder unbinder9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder9 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder9.unbind();

        // Unregistering is skipped when the fragment was never registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so it can recolour the TextView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeSelect(TypeSelectEvent event) {
        LogUtils.e("FeMale click EventBus select");
        if (selectedTextViews.size() > 0) {
            selectedTextViews.get(0).setTextColor(getResources().getColor(R.color.txt_color_second));
            selectedTextViews.clear();
        }
    }

    /**
     * A non-null list from the database is used as it is, even an empty one, and then no remote
     * request is made. Either path needs typeAdapter, which afterBind creates.
     */
    private void loadBookTypes() {
        maleTypes = BookDbManager.getInstance().getBookCateBeanListForSex(0);
        if (maleTypes != null) {
            displayedTypes = maleTypes;
            typeAdapter.setData(maleTypes);
            LogUtils.e(displayedTypes.toString());
        } else {
            // The request runs on the io scheduler and its result is observed on the main thread,
            // because the subscriber updates the adapter.
            addDisposable(RemoteRepository.getInstance()
                    .booksCate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MaleTypeLoadSubscriber(this), new MaleTypeLoadErrorHandler(this)));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        loadBookTypes();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // EventBus rejects a second registration of the same object, and this registration is
        // undone only in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void afterBind(Bundle bundle) {
        super.afterBind(bundle);
        displayedTypes = new ArrayList<>();
        typeAdapter = new BookTypesAdapter(activity, displayedTypes);
        // A null group indicator hides the default expand arrow on each group row.
        expandedMenu.setGroupIndicator(null);
        expandedMenu.setAdapter(typeAdapter);
    }

    @Override
    protected void initView() {
        super.initView();
        expandedMenu.setOnGroupClickListener(new MaleTypeGroupClickListener(this));
        expandedMenu.setOnChildClickListener(new MaleTypeChildClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_types;
    }
}
