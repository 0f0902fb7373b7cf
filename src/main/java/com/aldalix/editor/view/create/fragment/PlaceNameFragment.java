/*
 * Shows a grid of randomly built names in one of three categories, and lets the user switch
 * category, type a surname and draw new names. Five string lists are read from BookDbManager into
 * fields. fillNames combines the lists chosen by spaceType, with or without the typed surname, and
 * refreshNames copies the result into names, which backs a single RandomNameAdapter on the grid.
 * afterBind reads the night-mode setting and themes the views, initListener loads the lists before
 * the first refresh, and initView attaches the click listeners, each of which receives this
 * fragment. The bound views exist only between onCreateView and onDestroyView.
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

public class PlaceNameFragment extends BaseFragment {
    @BindView(R.id.tv_space_china)
    TextView tvSpaceChina;
    @BindView(R.id.tv_space_west)
    TextView tvSpaceWest;
    @BindView(R.id.tv_space_fantasy)
    TextView tvSpaceFantasy;
    @BindView(R.id.et_surname)
    EditText etSurname;
    @BindView(R.id.tv_random_suffix)
    TextView tvRandomSuffix;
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
    @BindView(R.id.ll_random_suffix)
    LinearLayout llRandomSuffix;

    /**
     * Category that fillNames reads: 0 uses the China lists, 1 the West lists and 2 the fantasy
     * list, and any other value yields an empty grid. selectSpace does not change it, so it must
     * already hold the wanted value when a refresh runs.
     */
    int spaceType = 0;
    /**
     * Both stay null until loadNameData fills them.
     */
    String[] westNames, chinaNames;
    RandomNameAdapter nameAdapter;
    private String[] westPrefixes, chinaPrefixes, fantasyNames;
    private AppSettings settings;
    /**
     * Last value passed to selectSpace. Because it starts at -1, which matches none of 0 to 2, the
     * first selectSpace call always refreshes.
     */
    private int selectedSpace = -1;
    /**
     * Read in afterBind. Both applyThemeColors and the adapter's constructor take it, so this
     * instance does not see a later change of the setting.
     */
    private boolean nightMode = false;

    /**
     * Fills the five arrays from BookDbManager by string key. This must run before fillNames,
     * which passes these arrays straight to RandomListUtils.
     */
    private void loadNameData() {
        westPrefixes = BookDbManager.getInstance().getNameData("13");
        westNames = BookDbManager.getInstance().getNameData("14");
        chinaPrefixes = BookDbManager.getInstance().getNameData("15");
        chinaNames = BookDbManager.getInstance().getNameData("16");
        fantasyNames = BookDbManager.getInstance().getNameData("17");
    }

    /**
     * Chooses night or day drawables and colours for each themed view according to nightMode. The
     * three category tabs get colour state lists, so their text follows the selected state that
     * afterBind and selectSpace set. The views must be bound and activity must be set before this
     * runs.
     */
    private void applyThemeColors() {
        if (nightMode) {
            llParentview.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2d2d2e));
            etSurname.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.txt_color_first_night));
            etSurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg_night));
            tvSpaceChina.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            tvSpaceChina.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            tvSpaceWest.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            tvSpaceWest.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            tvSpaceFantasy.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg_night));
            tvSpaceFantasy.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor_night));
            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_night));
            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg_night));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white_night));
            tvRandomSuffix.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg_night));
            tvRandomSuffix.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
        } else {
            llParentview.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF4F6FB));
            etSurname.setTextColor(ContextCompat.getColor(activity, R.color.read_font1));
            etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
            etSurname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_surname_bg));
            tvSpaceChina.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            tvSpaceChina.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            tvSpaceWest.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            tvSpaceWest.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            tvSpaceFantasy.setBackground(ContextCompat.getDrawable(activity, R.drawable.random_sel_bg));
            tvSpaceFantasy.setTextColor(ContextCompat.getColorStateList(activity, R.color.random_sel_textcolor));
            scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            llBottomview.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme));
            btRandomname.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_circle_btbg));
            btRandomname.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_white));
            tvRandomSuffix.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_random_bt_pressbg));
            tvRandomSuffix.setTextColor(ContextCompat.getColor(activity, R.color.read_font1));
        }
    }

    /**
     * Handle returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder11;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the annotated fields through PlaceNameFragment_ViewBinding, using the
        // view that the base class returned.
        unbinder11= ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null. A second call on the same binding throws
        // IllegalStateException, so any view access after this point meets null.
        unbinder11.unbind();
    }

    /**
     * List handed to the adapter when it is created. refreshNames clears and refills this same
     * object and never assigns a new list.
     */
    List<String> names = new ArrayList<>();

    private List<String> dofind() {
        // Trimming first means text made only of spaces counts as empty, which selects the
        // no-surname branch of fillNames.
        String surname = etSurname.getText().toString().trim();
        List<String> tempTags = new ArrayList<>();
        //刷新之前，清除tempTags
        tempTags.clear();

        fillNames(surname, tempTags);

        // Both branches return a list with the same contents; the empty case returns a new empty
        // list.
        if (tempTags.size() > 0) {
            return tempTags;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Rebuilds the grid from the current spaceType and surname. names is refilled before the
     * adapter is created or notified. An existing adapter gets setSelPos(-1) before the new data
     * appears, and a new adapter skips that call. The adapter is set on the grid again on every
     * call before notifyDataSetChanged, and the scroll view then returns to the top.
     */
    final void refreshNames() {
        names.clear();
        names.addAll(dofind());
        if (nameAdapter != null) {
            nameAdapter.setSelPos(-1);
        }
        // Created only once, so later refreshes reuse it with the same names list and the
        // nightMode read at creation.
        if (nameAdapter == null) {
            nameAdapter = new RandomNameAdapter(activity, names, nightMode);
        }
        gvRandomname.setAdapter(nameAdapter);
        nameAdapter.notifyDataSetChanged();
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The lists must be loaded before the first refreshNames because fillNames reads them.
        loadNameData();
        refreshNames();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        settings = AppSettings.getInstance();
        // nightMode must be set before applyThemeColors, which branches on it.
        nightMode = settings.isNightMode();
        applyThemeColors();
        //默认选择中式
        tvSpaceChina.setSelected(true);
        tvSpaceFantasy.setSelected(false);
        tvSpaceWest.setSelected(false);
    }

    /**
     * Appends names for the current spaceType to tempTags. With an empty surname, China and West
     * pair their prefix list with their name list; with a surname, the name list is paired with
     * the typed text. Fantasy passes 30 and fantasyNames in both cases and ignores the surname.
     * For example, spaceType 1 with an empty surname calls getRandom30List(westPrefixes,
     * westNames).
     */
    private void fillNames(String surname, List<String> tempTags) {
        if (TextUtils.isEmpty(surname)) {
            if (spaceType == 0) {
                tempTags.addAll(RandomListUtils.getRandom30List(chinaPrefixes, chinaNames));
            } else if (spaceType == 1) {
                tempTags.addAll(RandomListUtils.getRandom30List(westPrefixes, westNames));
            } else if (spaceType == 2) {
                tempTags.addAll(RandomListUtils.getRandomList(30, fantasyNames));
            }
        } else {
            if (spaceType == 0) {
                tempTags.addAll(RandomListUtils.getRandom30List(chinaNames, surname));
            } else if (spaceType == 1) {
                tempTags.addAll(RandomListUtils.getRandom30List(westNames, surname));
            } else if (spaceType == 2) {
                tempTags.addAll(RandomListUtils.getRandomList(30, fantasyNames));
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Each listener receives this fragment; the three category tabs, tvRandomSuffix,
        // btRandomname and the grid items each get their own listener class.
        tvSpaceChina.setOnClickListener(new PlaceNameTypeZeroClickListener(this));

        tvSpaceWest.setOnClickListener(new PlaceNameTypeOneClickListener(this));

        tvSpaceFantasy.setOnClickListener(new PlaceNameTypeTwoClickListener(this));

        tvRandomSuffix.setOnClickListener(new PlaceNameRandomSurnameClickListener(this));

        btRandomname.setOnClickListener(new PlaceNameRefreshClickListener(this));

        gvRandomname.setOnItemClickListener(new PlaceNameItemClickListener(this));
    }

    /**
     * Marks the tab for space as selected and the other two as unselected, clears the surname, and
     * shows the surname row for 0 and 1 but hides it for 2. Values outside 0 to 2 change no views,
     * although they are still recorded and can still cause a refresh. The grid is refreshed only
     * when space differs from the previous call, so tapping the current tab again keeps the grid
     * even though the surname was cleared.
     */
    void selectSpace(int space) {
        if (space == 0) {
            tvSpaceChina.setSelected(true);
            tvSpaceWest.setSelected(false);
            tvSpaceFantasy.setSelected(false);
            etSurname.setText("");
            etSurname.setVisibility(View.VISIBLE);
            llRandomSuffix.setVisibility(View.VISIBLE);
        } else if (space == 1) {
            tvSpaceWest.setSelected(true);
            tvSpaceChina.setSelected(false);
            tvSpaceFantasy.setSelected(false);
            etSurname.setText("");
            etSurname.setVisibility(View.VISIBLE);
            llRandomSuffix.setVisibility(View.VISIBLE);
        } else if (space == 2) {
            tvSpaceFantasy.setSelected(true);
            tvSpaceChina.setSelected(false);
            tvSpaceWest.setSelected(false);
            etSurname.setText("");
            // fillNames ignores the surname for category 2, so the input and its suffix row are
            // hidden.
            etSurname.setVisibility(View.GONE);
            llRandomSuffix.setVisibility(View.GONE);
        }

        if (selectedSpace != space) {
            selectedSpace = space;
            refreshNames();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_place_name;
    }
}
