/*
 * Generates batches of thirty Western person names for a grid, from a surname and the given names
 * of the chosen sex. initListener loads the three name arrays and shows a first batch unless all
 * three are null; showNames refills nameList in place and rebinds the adapter. Buttons for a
 * random surname, the two sexes and a new batch, and taps on the grid, go to listener classes
 * wired in initView; afterBind applies the day or night theme and starts with male selected.
 */
package com.aldalix.editor.view.create.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * 西方人名: surname list 10, male given names 11, female given names 12 of the shipped name data;
 * a typed surname takes the place of the surname list. Same layout as the Japanese tab.
 */
public class WesternNamesFragment extends BaseFragment {
    @BindView(R.id.et_surname)
    EditText etSurname;
    @BindView(R.id.bt_getrandomsurname)
    TextView btGetrandomsurname;
    @BindView(R.id.gv_randomname)
    GridViewForScrollView gridView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;
    @BindView(R.id.sex_m)
    TextView sexM;
    @BindView(R.id.sex_f)
    TextView sexF;
    @BindView(R.id.bt_randomname)
    TextView btRandomname;
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * 0 male given names, 1 female.
     */
    int sexIndex = 0;
    /**
     * Read in afterBind; showNames passes it to the adapter only when first creating it, so the
     * adapter keeps the value it was built with.
     */
    private boolean nightMode = false;
    /**
     * Shared with the adapter, refilled in place.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Created by the first showNames and reused by every later batch.
     */
    RandomNameAdapter nameAdapter;
    /**
     * Filled once in initListener; any of the three may be null when its key yields no data.
     */
    String[] surnames;
    String[] maleNames;
    String[] femaleNames;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_westname;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife assigns the @BindView fields from the inflated view; they stay null until
        // this returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, so code that touches them after this meets null.
        unbinder.unbind();
    }

    @Override
    protected void afterBind(Bundle bundle) {
        super.afterBind(bundle);
        nightMode = AppSettings.getInstance().isNightMode();
        // applyTheme branches on nightMode, so it must follow the read above.
        applyTheme();
        // Male starts selected to match the starting sexIndex of 0.
        sexM.setSelected(true);
        sexF.setSelected(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        surnames = BookDbManager.getInstance().getNameData("10");
        maleNames = BookDbManager.getInstance().getNameData("11");
        femaleNames = BookDbManager.getInstance().getNameData("12");
        // The first batch is skipped only when all three arrays are null; if just some are null,
        // showNames still runs with them.
        if (surnames == null && maleNames == null && femaleNames == null) {
            return;
        }
        showNames();
    }

    @Override
    protected void initView() {
        super.initView();
        btGetrandomsurname.setOnClickListener(new WesternSurnameClickListener(this));
        sexM.setOnClickListener(new WesternSexMaleClickListener(this));
        sexF.setOnClickListener(new SexFemaleClickListener(this));
        btRandomname.setOnClickListener(new WesternNamesRefreshClickListener(this));
        gridView.setOnItemClickListener(new WesternNameItemClickListener(this));
    }

    /**
     * Thirty new names by the chosen sex; the marked name is cleared and the grid scrolls to the
     * top.
     */
    final void showNames() {
        // Trimming makes a surname of only spaces count as empty, so the surname list is used
        // instead.
        String surname = etSurname.getText().toString().trim();
        // sexIndex 0 takes the male list; any other value takes the female list.
        String[] given = sexIndex == 0 ? maleNames : femaleNames;
        // nameList is cleared and refilled, not replaced, because the adapter holds this same
        // list.
        nameList.clear();
        if (TextUtils.isEmpty(surname)) {
            // Two overloads of getRandom30List: the surname array here, the single typed surname
            // in the other branch.
            nameList.addAll(RandomListUtils.getRandom30List(surnames, given));
        } else {
            nameList.addAll(RandomListUtils.getRandom30List(surname, given));
        }
        // On the first call the adapter is built over nameList; afterwards setSelPos(-1) clears
        // the mark a tap left on the old batch.
        if (nameAdapter == null) {
            nameAdapter = new RandomNameAdapter(activity, nameList, nightMode);
        } else {
            nameAdapter.setSelPos(-1);
        }
        // setAdapter runs even when the adapter is unchanged, and notifyDataSetChanged then
        // reports the refilled list.
        gridView.setAdapter(nameAdapter);
        nameAdapter.notifyDataSetChanged();
        // Scrolls back to the top so the new batch is seen from its first name.
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Both branches set the same fourteen properties, from the parent background to the batch
     * button's text color; a view added to one branch must be added to the other, or it keeps its
     * layout default in that mode.
     */
    private void applyTheme() {
        if (nightMode) {
            llParentview.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2d2d2e));
            etSurname.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.txt_color_first_night));
            etSurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg_night));
            btGetrandomsurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg_night));
            btGetrandomsurname.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            sexM.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            sexM.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            sexF.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            sexF.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));
            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg_night));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white_night));
        } else {
            llParentview.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF4F6FB));
            etSurname.setTextColor(ContextCompat.getColor(activity, R.color.read_font1));
            etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg));
            btGetrandomsurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg));
            btGetrandomsurname.setTextColor(ContextCompat.getColor(activity, R.color.read_font1));
            sexM.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            sexM.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            sexF.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            sexF.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white));
        }
    }
}
