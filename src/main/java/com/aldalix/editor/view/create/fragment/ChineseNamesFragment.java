/*
 * Generates random names and shows them in a grid. Six string sets are loaded from BookDbManager,
 * combined through RandomListUtils according to the typed surname and the sexIndex and numIndex
 * selections, and written into tempArray, which the grid's adapter displays. afterBind reads the
 * night-mode setting, applies the matching colours and marks the default options as selected.
 * initListener loads the sets and fills the grid for the first time, while initView gives each
 * button and option a listener that holds this fragment. refreshNameGrid is the one routine that
 * rebuilds tempArray and refreshes the adapter, and it needs the bound views and the loaded sets
 * to be in place.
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
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.RandomListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 名字
 */
public class ChineseNamesFragment extends BaseFragment {
    @BindView(R.id.et_surname)
    EditText etSurname;
    @BindView(R.id.bt_getsingle)
    TextView btGetsingle;
    @BindView(R.id.bt_getdouble)
    TextView btGetdouble;
    @BindView(R.id.sex_m)
    TextView sexM;
    @BindView(R.id.sex_f)
    TextView sexF;
    @BindView(R.id.num_none)
    TextView numNone;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bt_randomname)
    TextView btRandomname;
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;
    private AppSettings appSettings;
    /**
     * Assigned only in afterBind. Both themeSet and the adapter, which is created once, use this
     * snapshot.
     */
    private boolean nightMode = false;

    @BindView(R.id.gv_randomname)
    GridViewForScrollView gridView;

    /**
     * The same list instance is handed to the adapter. refreshNameGrid clears and refills it in
     * place rather than replacing it, because the adapter keeps this reference.
     */
    List<String> tempArray = new ArrayList<>();
    /**
     * Filled in initListener from keys "1" to "6", and any of them may be null. When no surname is
     * typed, nameSet1 and nameSet2 supply the prefixes. charSet3 and charSet5 are paired with
     * sexIndex 0, and charSet4 and charSet6 with any other sexIndex.
     */
    String[] nameSet1, nameSet2, charSet3, charSet4, charSet5, charSet6;

    /**
     * 0 picks the charSet3/charSet5 branch of buildNameList, and any other value picks
     * charSet4/charSet6.
     */
    int sexIndex = 0;
    /**
     * 1 uses only charSet3 or charSet4, and 2 uses only charSet5 or charSet6. Any other value,
     * including the starting 0, mixes both sets of the chosen sex branch.
     */
    int numIndex = 0;
    RandomNameAdapter nameAdapter;

    /**
     * Set in onCreateView and released in onDestroyView. Unbinding it a second time throws, so
     * each bind must be matched by exactly one unbind.
     */
    Unbinder unbinder2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chinesename;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns, so the annotated fields are set before
        // onCreateView hands the view back.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field, so no listener or refresh may touch the views after this
        // point.
        unbinder2.unbind();
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        appSettings = AppSettings.getInstance();
        nightMode = appSettings.isNightMode();
        themeSet();
        // sexM and numNone start selected to match the initial sexIndex 0 and numIndex 0, so the
        // highlighted options agree with what buildNameList will use.
        sexM.setSelected(true);
        sexF.setSelected(false);
        numNone.setSelected(true);
        num1.setSelected(false);
        num2.setSelected(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        LogUtils.e("TAG=fragment1");
        // Each set is fetched by its string key. The result is kept for the fragment's life and
        // reused by every refresh, with no reload.
        nameSet1 = BookDbManager.getInstance().getNameData("1");
        nameSet2 = BookDbManager.getInstance().getNameData("2");
        charSet3 = BookDbManager.getInstance().getNameData("3");
        charSet4 = BookDbManager.getInstance().getNameData("4");
        charSet5 = BookDbManager.getInstance().getNameData("5");
        charSet6 = BookDbManager.getInstance().getNameData("6");
        // The first fill is skipped only when all six sets are null. If any set loaded, the null
        // ones are still passed on to RandomListUtils by buildNameList.
        if (nameSet1 != null || nameSet2 != null || charSet3 != null || charSet4 != null
                || charSet5 != null || charSet6 != null) {
            refreshNameGrid();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Each listener receives this fragment. refreshNameGrid is package-private and final, so
        // these listener classes in the same package can call it and read the index fields.
        btGetsingle.setOnClickListener(new ChineseNamesSurnameRandomListener(this));

        btGetdouble.setOnClickListener(new ChineseNamesGivenNameRandomListener(this));


        sexM.setOnClickListener(new ChineseSexMaleListener(this));


        sexF.setOnClickListener(new ChineseSexFemaleListener(this));


        numNone.setOnClickListener(new ChineseNumNoneListener(this));


        num1.setOnClickListener(new ChineseNum1Listener(this));


        num2.setOnClickListener(new ChineseNum2Listener(this));


        btRandomname.setOnClickListener(new ChineseRefreshListener(this));

    }

    /**
     * The result is the concatenation of the RandomListUtils batches chosen by three tests:
     * whether a surname is typed, sexIndex, and numIndex. With numIndex 1 or 2 it adds two
     * getRandom15List batches; otherwise it adds four, alternating the 7 and 8 helpers across both
     * character sets. For example, with no surname, sexIndex 1 and numIndex 0 it calls
     * nameSet1+charSet4, nameSet2+charSet4, nameSet1+charSet6 and nameSet2+charSet6, in that
     * order.
     */
    private List<String> buildNameList() {

        // trim means a surname of only spaces counts as empty, so generation falls back to the
        // nameSet1 and nameSet2 prefixes.
        String surName = etSurname.getText().toString().trim();
        List<String> tempAll = new ArrayList<>();
        tempAll.clear();
        if (TextUtils.isEmpty(surName)) {
            if (sexIndex == 0) {
                if (numIndex == 1) {
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet1, charSet3));
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet2, charSet3));
                } else if (numIndex == 2) {
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet1, charSet5));
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet2, charSet5));
                } else {
                    tempAll.addAll(RandomListUtils.getRandom7List(nameSet1, charSet3));
                    tempAll.addAll(RandomListUtils.getRandom8List(nameSet2, charSet3));
                    tempAll.addAll(RandomListUtils.getRandom7List(nameSet1, charSet5));
                    tempAll.addAll(RandomListUtils.getRandom8List(nameSet2, charSet5));
                }

            } else {
                if (numIndex == 1) {
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet1, charSet4));
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet2, charSet4));
                } else if (numIndex == 2) {
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet1, charSet6));
                    tempAll.addAll(RandomListUtils.getRandom15List(nameSet2, charSet6));
                } else {
                    tempAll.addAll(RandomListUtils.getRandom7List(nameSet1, charSet4));
                    tempAll.addAll(RandomListUtils.getRandom8List(nameSet2, charSet4));
                    tempAll.addAll(RandomListUtils.getRandom7List(nameSet1, charSet6));
                    tempAll.addAll(RandomListUtils.getRandom8List(nameSet2, charSet6));
                }
            }
        } else {
            // With a surname, both batches in each case use the same prefix and set, so the two
            // calls differ only by what RandomListUtils randomises.
            if (sexIndex == 0) {
                if (numIndex == 1) {
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet3));
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet3));
                } else if (numIndex == 2) {
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet5));
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet5));
                } else {
                    tempAll.addAll(RandomListUtils.getRandom7List(surName, charSet3));
                    tempAll.addAll(RandomListUtils.getRandom8List(surName, charSet3));
                    tempAll.addAll(RandomListUtils.getRandom7List(surName, charSet5));
                    tempAll.addAll(RandomListUtils.getRandom8List(surName, charSet5));
                }

            } else {
                if (numIndex == 1) {
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet4));
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet4));
                } else if (numIndex == 2) {
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet6));
                    tempAll.addAll(RandomListUtils.getRandom15List(surName, charSet6));
                } else {
                    tempAll.addAll(RandomListUtils.getRandom7List(surName, charSet4));
                    tempAll.addAll(RandomListUtils.getRandom8List(surName, charSet4));
                    tempAll.addAll(RandomListUtils.getRandom7List(surName, charSet6));
                    tempAll.addAll(RandomListUtils.getRandom8List(surName, charSet6));
                }
            }
        }
        // Either way a non-null list comes back, so refreshNameGrid can addAll without a null
        // check.
        if (tempAll.size() > 0) {
            return tempAll;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Refills tempArray in place, clears any earlier selection, creates the adapter on first use
     * only, re-attaches it and the item listener, and scrolls to the top.
     */
    final void refreshNameGrid() {
        tempArray.clear();
        tempArray.addAll(buildNameList());

        if (nameAdapter != null) {
            // Clears the highlight, because the previous position now refers to a different name.
            nameAdapter.setSelPos(-1);
        }
        if (nameAdapter == null) {
            // Created once with tempArray and the current nightMode. Later refreshes reuse it and
            // only change the list's contents.
            nameAdapter = new RandomNameAdapter(activity, tempArray, nightMode);
        }
        // Re-setting the same adapter and then calling notifyDataSetChanged makes the grid redraw
        // the refilled tempArray.
        gridView.setAdapter(nameAdapter);
        nameAdapter.notifyDataSetChanged();
        // A fresh item listener is made on each refresh. It is given the fragment rather than a
        // list, so it works with whatever the fragment holds at click time.
        gridView.setOnItemClickListener(new ChineseNameItemClickListener(this));
        // New names start at the first row, so the view is taken back to the top after each
        // refresh.
        scrollView.smoothScrollTo(0, 0);
    }

    //日间模式和夜间模式切换
    private void themeSet() {
        // Both branches style the same views. A view styled in only one branch keeps its layout
        // look in the other theme.
        if (nightMode) {
            llParentview.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2d2d2e));
            etSurname.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.txt_color_first_night));
            etSurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg_night));
            btGetsingle.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg_night));
            btGetdouble.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg_night));
            btGetsingle.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            btGetdouble.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            sexM.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            // Colour state lists used with the selector drawables let setSelected on sexM, sexF,
            // numNone, num1 and num2 change the text colour and background.
            sexM.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            sexF.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            sexF.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            numNone.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            numNone.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            num1.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            num1.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            num2.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            num2.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));
            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg_night));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white_night));


        } else {
            llParentview.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF4F6FB));
            etSurname.setTextColor(ContextCompat.getColor(activity, R.color.read_font1));
            etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg));
            btGetsingle.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg));
            btGetdouble.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg));
            btGetsingle.setTextColor(ContextCompat.getColor(activity, R.color.read_font1));
            btGetdouble.setTextColor(ContextCompat.getColor(activity, R.color.read_font1));
            sexM.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            sexM.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            sexF.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            sexF.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            numNone.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            numNone.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            num1.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            num1.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            num2.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            num2.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white));
        }
    }
}
