/*
 * Fills a grid with thirty random technique names of one of three kinds, switched by three tabs.
 * initListener loads the three name arrays into kinds and shows kind 0; updateTabSelection marks
 * the tab and calls refreshNames, which refills the shared names list in place and rebinds the
 * adapter. afterBind reads night mode once, themes the tabs, backgrounds and button, and
 * refreshNames passes the same flag to the adapter when it first creates it.
 */
package com.aldalix.editor.view.create.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.RandomNameAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.custom.GridViewForScrollView;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.RandomListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功法名: three kinds of technique names, each a list of the shipped name data (types 18, 19 and
 * 20 after the seventeen person and place lists); thirty picks a batch, a tap copies one.
 */
public class GongFaFragment extends BaseFragment {
    @BindView(R.id.tv_gongfa_type0)
    TextView tvType0;
    @BindView(R.id.tv_gongfa_type1)
    TextView tvType1;
    @BindView(R.id.tv_gongfa_type2)
    TextView tvType2;
    @BindView(R.id.gv_randomname)
    GridViewForScrollView gvRandomname;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bt_randomname)
    TextView btRandomname;
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;
    Unbinder unbinder;

    /**
     * The kind picked by the first two tabs (0, 1); the third tab sets tabIndex to 2. Both hold
     * the kind that updateTabSelection shows.
     */
    int selectType = 0;
    int tabIndex = 0;
    /**
     * The adapter is built over this list, so refreshNames clears and refills it rather than
     * replacing it.
     */
    List<String> names = new ArrayList<>();
    RandomNameAdapter adapter;
    /**
     * kinds[i] holds the name data of key 18 + i, so index 0 is key "18" and index 2 is key "20";
     * entries stay null until initListener fills them.
     */
    private final String[][] kinds = new String[3][];
    private boolean nightMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gongfa_name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife assigns the @BindView fields from the inflated view; unbinder is kept so
        // onDestroyView can null them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields; a second call throws IllegalStateException, as
        // GongFaFragment_ViewBinding shows.
        unbinder.unbind();
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        nightMode = AppSettings.getInstance().isNightMode();
        TextView[] tabs = {tvType0, tvType1, tvType2};
        for (TextView tab : tabs) {
            tab.setBackground(ContextCompat.getDrawable(activity, nightMode ? R.drawable.random_sel_bg_night : R.drawable.random_sel_bg));
            tab.setTextColor(ContextCompat.getColorStateList(activity, nightMode ? R.color.random_sel_textcolor_night : R.color.random_sel_textcolor));
        }
        llParentview.setBackgroundColor(ContextCompat.getColor(activity, nightMode ? R.color.color2d2d2e : R.color.colorF4F6FB));
        scrollView.setBackgroundColor(ContextCompat.getColor(activity, nightMode ? R.color.app_theme_night : R.color.app_theme));
        llBottomview.setBackgroundColor(ContextCompat.getColor(activity, nightMode ? R.color.app_theme_night : R.color.app_theme));
        btRandomname.setBackground(ContextCompat.getDrawable(activity, nightMode ? R.drawable.shape_circle_btbg_night : R.drawable.shape_circle_btbg));
        btRandomname.setTextColor(ContextCompat.getColor(activity, nightMode ? R.color.txt_color_white_night : R.color.txt_color_white));
    }

    @Override
    protected void initView() {
        super.initView();
        tvType0.setOnClickListener(new GongFaTypeZeroClickListener(this));
        tvType1.setOnClickListener(new GongFaTypeOneClickListener(this));
        tvType2.setOnClickListener(new GongFaTabClickListener(this));
        btRandomname.setOnClickListener(new GongFaStopClickListener(this));
        gvRandomname.setOnItemClickListener(new CopyItemClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        for (int i = 0; i < kinds.length; i++) {
            kinds[i] = BookDbManager.getInstance().getNameData(String.valueOf(18 + i));
        }
        updateTabSelection(0);
    }

    /**
     * Marks the tab of the kind and shows a new batch of it.
     */
    final void updateTabSelection(int type) {
        selectType = type;
        // selectType and tabIndex both take the kind here, so after every call they agree.
        tabIndex = type;
        tvType0.setSelected(type == 0);
        tvType1.setSelected(type == 1);
        tvType2.setSelected(type == 2);
        refreshNames();
    }

    final void refreshNames() {
        names.clear();
        // The range check keeps an out-of-range selectType from indexing kinds; the grid then
        // shows an empty list.
        if (selectType >= 0 && selectType < kinds.length) {
            names.addAll(RandomListUtils.getRandomList(30, kinds[selectType]));
        }
        // The adapter is created once over names; later refreshes only set its marked position to
        // -1 so no name stays marked from the previous batch.
        if (adapter == null) {
            adapter = new RandomNameAdapter(activity, names, nightMode);
        } else {
            adapter.setSelPos(-1);
        }
        // setAdapter runs even with the same adapter, and notifyDataSetChanged then reports the
        // refilled list.
        gvRandomname.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Scrolls back to the top so the new batch is seen from its first name.
        scrollView.smoothScrollTo(0, 0);
    }
}
