/*
 * Builds lists of random personal names in a grid and lets the user pick a name style, a sex
 * option, a length option and an optional surname. afterBind colors every control for day or night
 * mode and marks the first option of each group as selected. initListener loads twelve character
 * arrays from BookDbManager and draws the first list, and initView attaches a listener to each
 * control. refreshNameList runs generateNames, which sends work to the Chinese, Western or
 * Japanese builder chosen by nameOrigin. The fields sex, lengthOption and nameOrigin are the state
 * those builders read, and applyNameOrigin updates the style controls and refreshes only when the
 * style differs from the last one it saw.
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

public class PersonNameFragment extends BaseFragment {


    @BindView(R.id.tv_name_china)
    TextView tvNameChina;
    @BindView(R.id.tv_name_west)
    TextView tvNameWest;
    @BindView(R.id.tv_name_japan)
    TextView tvNameJapan;
    @BindView(R.id.ll_textLength)
    LinearLayout llTextLength;
    @BindView(R.id.et_surname)
    EditText etSurname;

    /**
     * Holds the Unbinder returned by ButterKnife.bind in onCreateView, and onDestroyView uses it
     * to release the bound views.
     */
    Unbinder unbinder10;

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

    @BindView(R.id.gv_randomname)
    GridViewForScrollView gvRandomname;

    /**
     * Built on the first refreshNameList call and reused on every later refresh rather than
     * replaced.
     */
    RandomNameAdapter randomNameAdapter;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.bt_randomname)
    TextView btRandomname;
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;

    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;

    private AppSettings settings;

    /**
     * Read once in afterBind and also handed to the adapter when refreshNameList creates it, so
     * both the control colors and the grid use the value from that moment.
     */
    private boolean nightMode = false;

    /**
     * Filled by loadNameData, one array per string key from "1" to "12", and null until then. The
     * builders pass them to RandomListUtils as the first or second source of each name.
     */
    String[] nameCharsSet1, nameCharsSet2, nameCharsSet3, nameCharsSet4, nameCharsSet5, nameCharsSet6,
            nameCharsSet7, nameCharsSet8, nameCharsSet9, nameCharsSet10, nameCharsSet11, nameCharsSet12;

    /**
     * The builders test sex only for 0, so every other value takes the second set of arrays.
     * lengthOption 1 and 2 pick single combinations, and any other value, including the default 0,
     * takes the mixed branch. A nameOrigin outside 0 to 2 produces an empty list.
     */
    int sex = 0;
    int lengthOption = 0;
    int nameOrigin = 0; // 0 中式  1 西式 2 日式
    /**
     * Starts at -1, which no style uses, so the first applyNameOrigin call always refreshes, even
     * for the style already shown.
     */
    private int lastNameOrigin = -1;
    /**
     * Cleared and refilled in place by refreshNameList. This is the same list object the adapter
     * receives when it is created.
     */
    List<String> randomNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from the base class is bound here, before it is returned. From then on every
        // @BindView field points into this layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder10 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null. The Unbinder throws IllegalStateException
        // if it is called a second time.
        unbinder10.unbind();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        settings = AppSettings.getInstance();
        // The mode is read once, and the two branches below give every control either the night or
        // the day drawables and color lists.
        nightMode = settings.isNightMode();
        if (nightMode) {
            llParentview.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.color2d2d2e));
            etSurname.setTextColor(
                    ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setHintTextColor(
                    ContextCompat.getColor(activity, R.color.txt_color_first_night));

            etSurname.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg_night));
            btGetsingle.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg_night));
            btGetdouble.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg_night));
            tvNameChina.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            tvNameChina.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            tvNameWest.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            tvNameWest.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            tvNameJapan.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            tvNameJapan.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            btGetsingle.setTextColor(
                    ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            btGetdouble.setTextColor(
                    ContextCompat.getColor(activity, R.color.cmulu_color_gray));

            sexM.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            sexM.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            sexF.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            sexF.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));

            numNone.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            numNone.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            num1.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            num1.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            num2.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            num2.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));

            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));

            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg_night));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white_night));
        } else {
            llParentview.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.colorF4F6FB));
            etSurname.setTextColor(
                    ContextCompat.getColor(activity, R.color.read_font1));
            etSurname.setHintTextColor(
                    ContextCompat.getColor(activity, R.color.cmulu_color_gray));

            etSurname.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg));

            btGetsingle.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg));
            btGetdouble.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg));
            btGetsingle.setTextColor(
                    ContextCompat.getColor(activity, R.color.read_font1));
            btGetdouble.setTextColor(
                    ContextCompat.getColor(activity, R.color.read_font1));

            tvNameChina.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            tvNameChina.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));

            tvNameWest.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            tvNameWest.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));

            tvNameJapan.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            tvNameJapan.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));

            sexM.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            sexM.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            sexF.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            sexF.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));

            numNone.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            numNone.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            num1.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            num1.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            num2.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            num2.setTextColor(
                    ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white));
        }

        // Selected state is what the color state lists set above respond to. These defaults mark
        // the first option of each group, and the fields sex, lengthOption and nameOrigin also
        // start at 0.
        sexM.setSelected(true);
        sexF.setSelected(false);

        numNone.setSelected(true);
        num1.setSelected(false);
        num2.setSelected(false);


        tvNameChina.setSelected(true);
        tvNameWest.setSelected(false);
        tvNameJapan.setSelected(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Must run before refreshNameList, because the builders read the name arrays and would
        // otherwise pass null to RandomListUtils.
        loadNameData();
        refreshNameList();
    }

    @Override
    protected void initView() {
        super.initView();
        // Each listener gets this fragment. The style tabs can go through applyNameOrigin, which
        // is package-private.
        btGetsingle.setOnClickListener(new PersonNameRandomClickListener(this));

        btGetdouble.setOnClickListener(new PersonRandomNameListener(this));

        sexM.setOnClickListener(new PersonSexMaleListener(this));
        sexF.setOnClickListener(new PersonSexFemaleListener(this));
        numNone.setOnClickListener(new PersonNumNoneListener(this));
        num1.setOnClickListener(new PersonNum1Listener(this));
        num2.setOnClickListener(new PersonNum2Listener(this));
        tvNameChina.setOnClickListener(new PersonNoDoubleClickListener(this));
        tvNameWest.setOnClickListener(new PersonNameNoDoubleClickListener(this));
        tvNameJapan.setOnClickListener(new PersonNameGenderClickListener(this));

        btRandomname.setOnClickListener(new PersonNameRefreshClickListener(this));

        // The grid gets an item click listener here, while the adapter itself is attached later in
        // refreshNameList.
        gvRandomname.setOnItemClickListener(new PersonNameItemClickListener(this));
    }

    /**
     * Each call fetches one array by its string key. All twelve are loaded at once, so a style
     * switch never needs another database read.
     */
    private void loadNameData() {
        nameCharsSet1 = BookDbManager.getInstance().getNameData("1");
        nameCharsSet2 = BookDbManager.getInstance().getNameData("2");
        nameCharsSet3 = BookDbManager.getInstance().getNameData("3");
        nameCharsSet4 = BookDbManager.getInstance().getNameData("4");
        nameCharsSet5 = BookDbManager.getInstance().getNameData("5");
        nameCharsSet6 = BookDbManager.getInstance().getNameData("6");
        nameCharsSet7 = BookDbManager.getInstance().getNameData("7");
        nameCharsSet8 = BookDbManager.getInstance().getNameData("8");
        nameCharsSet9 = BookDbManager.getInstance().getNameData("9");

        nameCharsSet10 = BookDbManager.getInstance().getNameData("10");
        nameCharsSet11 = BookDbManager.getInstance().getNameData("11");
        nameCharsSet12 = BookDbManager.getInstance().getNameData("12");
    }

    private List<String> generateNames() {
        // Trimming makes a surname of only spaces count as empty, which sends the builders to the
        // branches that take surnames from the arrays.
        String surname = etSurname.getText().toString().trim();
        List<String> nameList = new ArrayList<>();
        nameList.clear();

        // Any nameOrigin other than 0, 1 or 2 matches no branch, and the method returns an empty
        // list.
        if (nameOrigin == 0) {
            addChineseNames(surname, nameList);
        } else if (nameOrigin == 1) {
            addWesternNames(surname, nameList);
        } else if (nameOrigin == 2) {
            addJapaneseNames(surname, nameList);
        }
        if (nameList.size() > 0) {
            return nameList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * With no surname, the first argument comes from nameCharsSet1 or nameCharsSet2 and the second
     * from nameCharsSet3/5 when sex is 0, or from nameCharsSet4/6 otherwise. For example, an empty
     * surname with sex 0 and lengthOption 1 gives getRandom15List(set1, set3) and then
     * getRandom15List(set2, set3). Any other lengthOption mixes both second arrays through four
     * calls of sizes 7, 8, 7 and 8.
     */
    private void addChineseNames(String surname, List<String> list) {
        if (TextUtils.isEmpty(surname)) {
            if (sex == 0) {
                if (lengthOption == 1) {
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet1, nameCharsSet3));
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet2, nameCharsSet3));
                } else if (lengthOption == 2) {
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet1, nameCharsSet5));
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet2, nameCharsSet5));
                } else {
                    list.addAll(RandomListUtils.getRandom7List(nameCharsSet1, nameCharsSet3));
                    list.addAll(RandomListUtils.getRandom8List(nameCharsSet2, nameCharsSet3));
                    list.addAll(RandomListUtils.getRandom7List(nameCharsSet1, nameCharsSet5));
                    list.addAll(RandomListUtils.getRandom8List(nameCharsSet2, nameCharsSet5));
                }
            } else {
                if (lengthOption == 1) {
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet1, nameCharsSet4));
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet2, nameCharsSet4));
                } else if (lengthOption == 2) {
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet1, nameCharsSet6));
                    list.addAll(RandomListUtils.getRandom15List(nameCharsSet2, nameCharsSet6));
                } else {
                    list.addAll(RandomListUtils.getRandom7List(nameCharsSet1, nameCharsSet4));
                    list.addAll(RandomListUtils.getRandom8List(nameCharsSet2, nameCharsSet4));
                    list.addAll(RandomListUtils.getRandom7List(nameCharsSet1, nameCharsSet6));
                    list.addAll(RandomListUtils.getRandom8List(nameCharsSet2, nameCharsSet6));
                }
            }
        } else {
            if (sex == 0) {
                if (lengthOption == 1) {
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet3));
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet3));
                } else if (lengthOption == 2) {
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet5));
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet5));
                } else {
                    list.addAll(RandomListUtils.getRandom7List(surname, nameCharsSet3));
                    list.addAll(RandomListUtils.getRandom8List(surname, nameCharsSet3));
                    list.addAll(RandomListUtils.getRandom7List(surname, nameCharsSet5));
                    list.addAll(RandomListUtils.getRandom8List(surname, nameCharsSet5));
                }
            } else {
                if (lengthOption == 1) {
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet4));
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet4));
                } else if (lengthOption == 2) {
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet6));
                    list.addAll(RandomListUtils.getRandom15List(surname, nameCharsSet6));
                } else {
                    list.addAll(RandomListUtils.getRandom7List(surname, nameCharsSet4));
                    list.addAll(RandomListUtils.getRandom8List(surname, nameCharsSet4));
                    list.addAll(RandomListUtils.getRandom7List(surname, nameCharsSet6));
                    list.addAll(RandomListUtils.getRandom8List(surname, nameCharsSet6));
                }
            }
        }
    }

    /**
     * Same shape as the Western builder. nameCharsSet7, or the typed surname if there is one, is
     * paired with nameCharsSet8 when sex is 0 and with nameCharsSet9 otherwise, in a single
     * getRandom30List call.
     */
    private void addJapaneseNames(String surname, List<String> list) {
        if (TextUtils.isEmpty(surname)) {
            if (sex == 0) {
                list.addAll(RandomListUtils.getRandom30List(nameCharsSet7, nameCharsSet8));
            } else {
                list.addAll(RandomListUtils.getRandom30List(nameCharsSet7, nameCharsSet9));
            }
        } else {
            if (sex == 0) {
                list.addAll(RandomListUtils.getRandom30List(surname, nameCharsSet8));
            } else {
                list.addAll(RandomListUtils.getRandom30List(surname, nameCharsSet9));
            }
        }
    }

    /**
     * nameCharsSet10, or the typed surname if there is one, is paired with nameCharsSet11 when sex
     * is 0 and with nameCharsSet12 otherwise, in a single getRandom30List call.
     */
    private void addWesternNames(String surname, List<String> list) {
        if (TextUtils.isEmpty(surname)) {
            if (sex == 0) {
                list.addAll(RandomListUtils.getRandom30List(nameCharsSet10, nameCharsSet11));
            } else {
                list.addAll(RandomListUtils.getRandom30List(nameCharsSet10, nameCharsSet12));
            }
        } else {
            if (sex == 0) {
                list.addAll(RandomListUtils.getRandom30List(surname, nameCharsSet11));
            } else {
                list.addAll(RandomListUtils.getRandom30List(surname, nameCharsSet12));
            }
        }
    }

    /**
     * 更新数据
     */
    final void refreshNameList() {
        // The list is refilled in place rather than reassigned, so it remains the object that was
        // handed to the adapter when it was created.
        randomNames.clear();
        randomNames.addAll(generateNames());
        //点击刷新时全部重置为未选中
        if (randomNameAdapter != null) {
            randomNameAdapter.setSelPos(-1);
        }
        if (randomNameAdapter == null) {
            randomNameAdapter = new RandomNameAdapter(activity, randomNames, nightMode);
        }
        // The adapter is set again on every refresh and then notified, so the grid redraws from
        // the refilled list.
        gvRandomname.setAdapter(randomNameAdapter);
        randomNameAdapter.notifyDataSetChanged();
        // Needs the views to be bound, as does the grid call above, so this method can only run
        // while the view exists.
        scrollView.smoothScrollTo(0, 0);//滚动到顶部
    }

    /**
     * Marks the tab for type 0, 1 or 2, clears the surname field and changes the surname button
     * label. For type 0 it shows the second button and the length row, and for types 1 and 2 it
     * hides them. Any other type changes no controls.
     */
    void applyNameOrigin(int type) {
        switch (type) {
            case 0:
                tvNameChina.setSelected(true);
                tvNameWest.setSelected(false);
                tvNameJapan.setSelected(false);

                // The surname field is cleared on every call, even when the same style is tapped
                // again and no refresh follows.
                etSurname.setText("");
                btGetsingle.setText("随机单姓");
                btGetdouble.setVisibility(View.VISIBLE);
                llTextLength.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvNameWest.setSelected(true);
                tvNameChina.setSelected(false);
                tvNameJapan.setSelected(false);
                etSurname.setText("");
                btGetsingle.setText("随机姓氏");
                btGetdouble.setVisibility(View.GONE);
                llTextLength.setVisibility(View.GONE);
                break;
            case 2:
                tvNameJapan.setSelected(true);
                tvNameChina.setSelected(false);
                tvNameWest.setSelected(false);
                etSurname.setText("");
                btGetsingle.setText("随机姓氏");
                btGetdouble.setVisibility(View.GONE);
                llTextLength.setVisibility(View.GONE);
                break;
        }
        // 类型发生变化时才刷新列表
        if (type != lastNameOrigin) {
            lastNameOrigin = type;
            refreshNameList();
        }
    }

    // Lets the separate click listener classes switch the name style
    static void changeNameOrigin(PersonNameFragment fragment, int type) {
        fragment.applyNameOrigin(type);
    }
}
