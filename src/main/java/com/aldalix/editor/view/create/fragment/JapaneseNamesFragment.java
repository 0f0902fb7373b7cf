/*
 * Generates names and shows them in a grid. afterBind reads the night-mode setting and styles each
 * view. initView wires the surname, gender and refresh buttons to listener classes. initListener
 * loads three name arrays from BookDbManager and then fills the grid. To fill it, refreshNameGrid
 * asks generateNames for a fresh list built from the typed surname (or the default surnames) plus
 * the male or female array that sexIndex picks, refills the shared names list, and resets the
 * adapter's selection.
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
 * @desction: 日式人名
 */
public class JapaneseNamesFragment extends BaseFragment {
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
    /**
     * ButterKnife.bind returns this in onCreateView, and onDestroyView releases it; it stays null
     * until the view exists.
     */
    Unbinder unbinder8;
    @BindView(R.id.sex_m)
    TextView sexM;
    @BindView(R.id.sex_f)
    TextView sexF;
    @BindView(R.id.bt_randomname)
    TextView btRandomname;
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;
    /**
     * When this is 0, generateNames pairs with maleNames; any other value uses femaleNames. It
     * starts at 0 to match sexM being selected in afterBind.
     */
    int sexIndex = 0;
    private AppSettings settings;
    /**
     * Read once in afterBind. The adapter gets this value only when refreshNameGrid first creates
     * it, so later values never reach an adapter that already exists.
     */
    private boolean nightMode = false;
    /**
     * refreshNameGrid clears and refills this list in place, and the same instance goes to the
     * adapter when the adapter is created.
     */
    List<String> names = new ArrayList<>();
    RandomNameAdapter randomNameAdapter;
    /**
     * These three arrays are filled by getNameData keys "7", "8" and "9" in initListener, and each
     * one is checked there as possibly null.
     */
    String[] defaultSurnames;
    String[] maleNames;
    String[] femaleNames;

    /**
     * Chooses the night or day colour and drawable for every bound view from nightMode. Because
     * each field it touches is a bound view, it must run after binding, which is why afterBind
     * calls it.
     */
    private void applyTheme() {
        if (nightMode) {
            llParentview.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.color2d2d2e));
            etSurname.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.txt_color_first_night));
            etSurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg_night));
            btGetrandomsurname.setBackground(ContextCompat.getDrawable(activity,   R.drawable.selector_random_bt_pressbg_night));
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
            llParentview.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.colorF4F6FB));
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


    @Override
    protected void afterBind(Bundle bundle) {
        super.afterBind(bundle);
        settings = AppSettings.getInstance();
        nightMode = settings.isNightMode();
        applyTheme();
        // Male starts selected, in step with sexIndex starting at 0.
        sexM.setSelected(true);
        sexF.setSelected(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        defaultSurnames = BookDbManager.getInstance().getNameData("7");
        maleNames = BookDbManager.getInstance().getNameData("8");
        femaleNames = BookDbManager.getInstance().getNameData("9");
        // The grid stays empty only when all three arrays are null. If just some are null,
        // refreshNameGrid still runs and a null array reaches RandomListUtils.
        if (defaultSurnames == null && maleNames == null && femaleNames == null) {
            return;
        }
        refreshNameGrid();
    }


    /**
     * Binds here, after the base class inflates the view, and keeps the Unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder8 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder8.unbind();
    }

    @Override
    protected void initView() {
        super.initView();
        btGetrandomsurname.setOnClickListener(new RandomSurnameClickListener(this));
        sexM.setOnClickListener(new MaleSexClickListener(this));
        sexF.setOnClickListener(new FemaleSexClickListener(this));
        btRandomname.setOnClickListener(new NameRefreshClickListener(this));
    }

    /**
     * Builds a new list. RandomListUtils.getRandom30List combines the trimmed surname text (or
     * defaultSurnames when that text is empty) with maleNames when sexIndex is 0, and with
     * femaleNames otherwise. For example, "  Mori " is trimmed to "Mori", and with sexIndex 0 the
     * call is getRandom30List("Mori", maleNames). Input that is only spaces counts as empty.
     */
    private List<String> generateNames() {
        String surname = etSurname.getText().toString().trim();
        List<String> names = new ArrayList<>();
        names.clear();
        if (TextUtils.isEmpty(surname)) {
            if (sexIndex == 0) {
                names.addAll(RandomListUtils.getRandom30List(defaultSurnames, maleNames));
            } else {
                names.addAll(RandomListUtils.getRandom30List(defaultSurnames, femaleNames));
            }
        } else {
            if (sexIndex == 0) {
                names.addAll(RandomListUtils.getRandom30List(surname, maleNames));
            } else {
                names.addAll(RandomListUtils.getRandom30List(surname, femaleNames));
            }
        }
        if (names.size() > 0) {
            return names;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Uses the fragment_westname layout, so that layout must hold every ID the binding class looks
     * up, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_westname;
    }

    /**
     * On an adapter that already exists, clears the selection to -1 before the new data arrives.
     * The adapter is created only on the first call, while the adapter and item listener are
     * reattached on every call. The scroll view then jumps back to the top so the new grid shows
     * from its first row.
     */
    final void refreshNameGrid() {
        names.clear();
        names.addAll(generateNames());
        if (randomNameAdapter != null) {
            randomNameAdapter.setSelPos(-1);
        }
        if (randomNameAdapter == null) {
            randomNameAdapter = new RandomNameAdapter(activity, names, nightMode);
        }
        // Setting the adapter again and then calling notifyDataSetChanged makes the grid redraw
        // from the refilled names list.
        gridView.setAdapter(randomNameAdapter);
        randomNameAdapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new NameItemClickListener(this));
        scrollView.smoothScrollTo(0, 0);
    }
}
