/*
 * Shows a seven-day word-count plan: one bar per day, a week total measured against seven times
 * the daily target, and a circular progress and floating label for the selected day. initPresenter
 * loads the plan and its week from BookDbManager, rebuilding a zero-filled week when the stored
 * one is not exactly seven entries. It then draws the bars and summary, uploads any locally
 * pending writing statistics one at a time, and finally requests the plan from the server.
 * showAllData decides whether every figure uses word_num or no_punctuation_num. Day indexes 1–7
 * used by selectWeek and alignWeekBar map to weekPlans positions 0–6.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.CircleProgress;
import com.aldalix.editor.utils.ViewSizeUtils;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.MathUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordPlanDetailsActivity extends BaseActivity {

    @BindView(R.id.circleprogress)
    CircleProgress circleprogress;
    @BindView(R.id.tv_zhusum)
    TextView tvZhusum;
    @BindView(R.id.tv_week1)
    TextView tvWeek1;
    @BindView(R.id.tv_week2)
    TextView tvWeek2;
    @BindView(R.id.tv_week3)
    TextView tvWeek3;
    @BindView(R.id.tv_week4)
    TextView tvWeek4;
    @BindView(R.id.tv_week5)
    TextView tvWeek5;
    @BindView(R.id.tv_week6)
    TextView tvWeek6;
    @BindView(R.id.tv_week7)
    TextView tvWeek7;
    @BindView(R.id.v_pro_blue1)
    View vProBlue1;
    @BindView(R.id.v_pro_green1)
    View vProGreen1;
    @BindView(R.id.v_pro_blue2)
    View vProBlue2;
    @BindView(R.id.v_pro_green2)
    View vProGreen2;
    @BindView(R.id.v_pro_blue3)
    View vProBlue3;
    @BindView(R.id.v_pro_green3)
    View vProGreen3;
    @BindView(R.id.v_pro_blue4)
    View vProBlue4;
    @BindView(R.id.v_pro_green4)
    View vProGreen4;
    @BindView(R.id.v_pro_blue5)
    View vProBlue5;
    @BindView(R.id.v_pro_green5)
    View vProGreen5;
    @BindView(R.id.v_pro_blue6)
    View vProBlue6;
    @BindView(R.id.v_pro_green6)
    View vProGreen6;
    @BindView(R.id.v_pro_blue7)
    View vProBlue7;
    @BindView(R.id.v_pro_green7)
    View vProGreen7;
    @BindView(R.id.tv_weekdate1)
    TextView tvWeekdate1;
    @BindView(R.id.tv_weekdate2)
    TextView tvWeekdate2;
    @BindView(R.id.tv_weekdate3)
    TextView tvWeekdate3;
    @BindView(R.id.tv_weekdate4)
    TextView tvWeekdate4;
    @BindView(R.id.tv_weekdate5)
    TextView tvWeekdate5;
    @BindView(R.id.tv_weekdate6)
    TextView tvWeekdate6;
    @BindView(R.id.tv_weekdate7)
    TextView tvWeekdate7;
    @BindView(R.id.rl_zhu1)
    RelativeLayout rlZhu1;
    @BindView(R.id.rl_zhu2)
    RelativeLayout rlZhu2;
    @BindView(R.id.rl_zhu3)
    RelativeLayout rlZhu3;
    @BindView(R.id.rl_zhu4)
    RelativeLayout rlZhu4;
    @BindView(R.id.rl_zhu5)
    RelativeLayout rlZhu5;
    @BindView(R.id.rl_zhu6)
    RelativeLayout rlZhu6;
    @BindView(R.id.rl_zhu7)
    RelativeLayout rlZhu7;
    @BindView(R.id.ll_week1)
    LinearLayout llWeek1;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.ll_week2)
    LinearLayout llWeek2;
    @BindView(R.id.v_line2)
    View vLine2;
    @BindView(R.id.ll_week3)
    LinearLayout llWeek3;
    @BindView(R.id.v_line3)
    View vLine3;
    @BindView(R.id.ll_week4)
    LinearLayout llWeek4;
    @BindView(R.id.v_line4)
    View vLine4;
    @BindView(R.id.ll_week5)
    LinearLayout llWeek5;
    @BindView(R.id.v_line5)
    View vLine5;
    @BindView(R.id.ll_week6)
    LinearLayout llWeek6;
    @BindView(R.id.v_line6)
    View vLine6;
    @BindView(R.id.ll_week7)
    LinearLayout llWeek7;
    @BindView(R.id.v_line7)
    View vLine7;
    @BindView(R.id.tv_jinbu)
    TextView tvJinbu;
    @BindView(R.id.tv_bottom_7_yiwancheng)
    TextView tvBottom7Yiwancheng;
    @BindView(R.id.tv_bottom_7zong)
    TextView tvBottom7zong;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_zhufuview)
    LinearLayout llZhufuview;
    @BindView(R.id.ll_zhuview)
    LinearLayout llZhuview;
    @BindView(R.id.ll_zhuview_weight1)
    View llZhuviewWeight1;

    /**
     * When true every bar, total and label uses word_num; when false they use no_punctuation_num.
     * Loaded from AppSettings in initData2.
     */
    boolean showAllData;
    /**
     * Daily word target from the stored plan; it scales the bars, the circle's maximum and the
     * over-target label.
     */
    int targetWordNum = 0;
    /**
     * Exactly seven entries once initPresenter succeeds, position 0 being day 1 of the plan.
     */
    List<WordPlanWeekBean> weekPlans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_plan_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dark status-bar icons over the app theme colour so they stay readable on the coloured
        // header.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("码字计划");
        setHeadFunctionText("修改计划").setOnClickListener(new WordPlanDetailsBackClickListener(this));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        showAllData = AppSettings.getInstance().isShowStatisticsAllData();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Without a stored plan there is nothing to show, so the screen is left immediately.
        WordPlanBean wordPlanBean = BookDbManager.getInstance().getWordPlanData();
        if (wordPlanBean == null) {
            onBackPressed();
        } else {
            targetWordNum = wordPlanBean.getPlan_word_num();
            tv3.setText("目标" + targetWordNum);
            weekPlans = BookDbManager.getInstance().getPlanWordDetailsData();
            // A missing or wrong-sized week is replaced with seven zero-count days so the fixed
            // seven-column layout can always be filled.
            if (weekPlans == null || weekPlans.size() != 7) {
                List<WordPlanWeekBean> weekPlans2 = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    WordPlanWeekBean weekBean = new WordPlanWeekBean();
                    weekBean.setWord_num(0);
                    weekBean.setNo_punctuation_num(0);
                    // Days are spaced one day in seconds apart from the plan start: plan_time T
                    // gives T, T+86400, … up to T+518400 for the seventh entry.
                    weekBean.setTime(wordPlanBean.getPlan_time() + (86400 * i));
                    weekPlans2.add(weekBean);
                }
                wordPlanBean.setWord_num_arr(weekPlans2);
                this.weekPlans = weekPlans2;
                // The rebuilt week is written back so the next load finds seven entries.
                BookDbManager.getInstance().resetWordPlanWeekData(weekPlans2);
            }
            // Local data is drawn first, before any network step, so the screen has content while
            // uploads and the fetch run.
            fillWeekViews();
            updateSummary(wordPlanBean);
            List<UserCreateCountBean> listDai = BookDbManager.getInstance().getUserCreateDataNoUploadData();
            // Pending local statistics are uploaded before the plan is fetched; only when none are
            // pending is the fetch started directly.
            if (listDai.size() > 0) {
                uploadPendingData(listDai);
            } else {
                fetchWordPlanData();
            }
        }
    }

    /**
     * 补偿未上传的创作统计数据
     */
    private void uploadPendingData(List<UserCreateCountBean> dataList) {
        // Entry point for the upload chain; the list passed in is consumed by uploadCreateData.
        uploadCreateData(dataList);
    }

    /**
     * 依次上传创作数据到服务器；全部完成后刷新计划后台数据。
     */
    private void uploadCreateData(List<UserCreateCountBean> dataList) {
        // Each call uploads only the head of the list and recurses from the success callback, so
        // requests go out strictly one after another. A null or empty list skips straight to the
        // fetch.
        if (dataList != null && dataList.size() > 0) {
            UserCreateCountBean bean = dataList.get(0);
            // update_time comes from the record's own date; if DateUtils yields an empty string
            // the current time in whole seconds is sent instead.
            String timestamp = DateUtils.getTimeYMDStr(bean.getTimeData());
            if (TextUtils.isEmpty(timestamp)) {
                timestamp = "" + (System.currentTimeMillis() / 1000);
            }
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("unique_code", AppSettings.getInstance().getUnique_code());
            paramsMap.put("update_time", timestamp);
            paramsMap.put("channel", "2");
            paramsMap.put("date", bean.getTimeData());
            // Negative counts are sent as 0: a pc_word of -5 goes out as "0". The same clamp
            // applies to all_word, no_punctuation_word and all_nopunctuation.
            paramsMap.put("pc_word", "" + (bean.getWordCount() < 0 ? 0 : bean.getWordCount()));
            paramsMap.put("all_word", "" + (bean.getAll_word() < 0 ? 0 : bean.getAll_word()));
            // The two increase fields are sent unclamped, so a net decrease for the day can be
            // reported as a negative number.
            paramsMap.put("netIncrease", "" + bean.getIncreaseWordCount());
            paramsMap.put("no_punctuation_word", "" + (bean.getNoPuncWordCount() < 0 ? 0 : bean.getNoPuncWordCount()));
            paramsMap.put("all_nopunctuation", "" + (bean.getNoPuncAll_word() < 0 ? 0 : bean.getNoPuncAll_word()));
            paramsMap.put("nopunctuation_increase_word_num", "" + bean.getNoPuncIncreaseWordCount());
            paramsMap.put("write_time", "" + bean.getTimeCount());
            paramsMap.put("speed", "" + bean.getSpeedCount());
            addDisposable(RemoteRepository.getInstance().saveData(paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(netUploadCreateResponse -> {
                        // Only a response without error removes the record, first from the
                        // database and then from the list, and moves on. The fetch runs once the
                        // last record has been uploaded.
                        if (netUploadCreateResponse.noError()) {
                            BookDbManager.getInstance().delDaiUpUserCreateData(bean);
                            dataList.remove(0);
                            if (dataList.size() > 0) {
                                uploadCreateData(dataList);
                            } else {
                                fetchWordPlanData();
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
        } else {
            fetchWordPlanData();
        }
    }

    /**
     * 从服务器获取最新的码字计划数据
     */
    private void fetchWordPlanData() {
        // Result and error handling are delegated to the two consumer classes, each given this
        // activity; the subscription is tied to the activity through addDisposable.
        addDisposable(RemoteRepository.getInstance().getNetWordPlanData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WordPlanDetailsSaveConsumer(this), new WordPlanDetailsErrorConsumer(this)));
    }

    /**
     * 将本地缓存的周进度数据显示到界面上。
     */
    private void fillWeekViews() {
        // bindWeek1…7 read positions 0–6 directly, so anything other than seven entries clears the
        // stored plan and leaves the screen.
        if (weekPlans != null && weekPlans.size() == 7) {
            bindWeek1(weekPlans.get(0));
            bindWeek2(weekPlans.get(1));
            bindWeek3(weekPlans.get(2));
            bindWeek4(weekPlans.get(3));
            bindWeek5(weekPlans.get(4));
            bindWeek6(weekPlans.get(5));
            bindWeek7(weekPlans.get(6));
        } else {
            BookDbManager.getInstance().clearWordPlanData();
            onBackPressed();
        }
    }

    /**
     * 根据当前显示模式（全部/无标点），更新汇总数字及完成率。
     */
    private void updateSummary(WordPlanBean wordPlanBean) {
        // Week total over the current mode's count against plan_word_num × 7. Example: a target of
        // 1000 and a sum of 3500 show 3500, /7000 and 3500*100/7000 = 50%. The integer division
        // truncates, so 3499 shows 49%.
        int sumWordNum = 0;
        for (int i = 0; i < weekPlans.size(); i++) {
            sumWordNum = sumWordNum + (showAllData ? weekPlans.get(i).getWord_num() : weekPlans.get(i).getNo_punctuation_num());
        }
        tvBottom7Yiwancheng.setText("" + sumWordNum);
        tvBottom7zong.setText("/" + (wordPlanBean.getPlan_word_num() * 7));
        tvJinbu.setText("完成" + (sumWordNum * 100 / (wordPlanBean.getPlan_word_num() * 7)) + "%");
    }

    private void bindWeek1(WordPlanWeekBean weekBean) {
        // The day whose plan date string equals today's is selected while binding; if none
        // matches, no day is selected here.
        String todayStr = DateUtils.getPlanDate(System.currentTimeMillis() / 1000);
        String dateStr = DateUtils.getPlanDate(weekBean.getTime());
        if (todayStr.equals(dateStr)) {
            selectWeek(1);
        }
        tvWeek1.setText(DateUtils.getWhatDay(weekBean.getTime()));
        tvWeekdate1.setText(dateStr);
        // bindWeek2 to bindWeek7 repeat this for their own column and views, and only the index
        // passed to selectWeek differs.
        setBarHeight(vProBlue1, vProGreen1, showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num());
    }

    private void bindWeek2(WordPlanWeekBean weekBean) {
        String todayStr = DateUtils.getPlanDate(System.currentTimeMillis() / 1000);
        String dateStr = DateUtils.getPlanDate(weekBean.getTime());
        if (todayStr.equals(dateStr)) {
            selectWeek(2);
        }
        tvWeek2.setText(DateUtils.getWhatDay(weekBean.getTime()));
        tvWeekdate2.setText(dateStr);
        setBarHeight(vProBlue2, vProGreen2, showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num());
    }

    private void bindWeek3(WordPlanWeekBean weekBean) {
        String todayStr = DateUtils.getPlanDate(System.currentTimeMillis() / 1000);
        String dateStr = DateUtils.getPlanDate(weekBean.getTime());
        if (todayStr.equals(dateStr)) {
            selectWeek(3);
        }
        tvWeek3.setText(DateUtils.getWhatDay(weekBean.getTime()));
        tvWeekdate3.setText(dateStr);
        setBarHeight(vProBlue3, vProGreen3, showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num());
    }

    private void bindWeek4(WordPlanWeekBean weekBean) {
        String todayStr = DateUtils.getPlanDate(System.currentTimeMillis() / 1000);
        String dateStr = DateUtils.getPlanDate(weekBean.getTime());
        if (todayStr.equals(dateStr)) {
            selectWeek(4);
        }
        tvWeek4.setText(DateUtils.getWhatDay(weekBean.getTime()));
        tvWeekdate4.setText(dateStr);
        setBarHeight(vProBlue4, vProGreen4, showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num());
    }

    private void bindWeek5(WordPlanWeekBean weekBean) {
        String todayStr = DateUtils.getPlanDate(System.currentTimeMillis() / 1000);
        String dateStr = DateUtils.getPlanDate(weekBean.getTime());
        if (todayStr.equals(dateStr)) {
            selectWeek(5);
        }
        tvWeek5.setText(DateUtils.getWhatDay(weekBean.getTime()));
        tvWeekdate5.setText(dateStr);
        setBarHeight(vProBlue5, vProGreen5, showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num());
    }

    private void bindWeek6(WordPlanWeekBean weekBean) {
        String todayStr = DateUtils.getPlanDate(System.currentTimeMillis() / 1000);
        String dateStr = DateUtils.getPlanDate(weekBean.getTime());
        if (todayStr.equals(dateStr)) {
            selectWeek(6);
        }
        tvWeek6.setText(DateUtils.getWhatDay(weekBean.getTime()));
        tvWeekdate6.setText(dateStr);
        setBarHeight(vProBlue6, vProGreen6, showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num());
    }

    private void bindWeek7(WordPlanWeekBean weekBean) {
        String todayStr = DateUtils.getPlanDate(System.currentTimeMillis() / 1000);
        String dateStr = DateUtils.getPlanDate(weekBean.getTime());
        if (todayStr.equals(dateStr)) {
            selectWeek(7);
        }
        tvWeek7.setText(DateUtils.getWhatDay(weekBean.getTime()));
        tvWeekdate7.setText(dateStr);
        setBarHeight(vProBlue7, vProGreen7, showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num());
    }

    /**
     * Draws one day's bar, 80 dp tall at full height and 22 dp wide, anchored bottom-centre. At or
     * below zero both bars are hidden. At exactly the target the blue bar is full height. Below
     * the target it is scaled, and above the target it is full height with the bottom-style
     * background and the green bar shown.
     */
    private void setBarHeight(View vProBlue, View vProGreen, int num) {
        //设置蓝色条的高度
        if (num <= 0) {
            vProBlue.setVisibility(View.GONE);
            vProGreen.setVisibility(View.GONE);
        } else if (num == targetWordNum) {
            vProBlue.setVisibility(View.VISIBLE);
            // Layout params are rebuilt each time, so the centre and bottom rules must be added
            // again or the bar would move to the top-left.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewSizeUtils.dp2px(currentActivity, 22), ViewSizeUtils.dp2px(currentActivity, 80));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            vProBlue.setLayoutParams(params);
            vProBlue.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.bt_plan_blue_2bg));
            vProGreen.setVisibility(View.GONE);
        } else if (num < targetWordNum) {
            vProBlue.setVisibility(View.VISIBLE);
            // Height is num*80/target dp, divided by MathUtils.div to 2 places. Example: a target
            // of 1000 and 250 words give 20 dp.
            int height = ViewSizeUtils.dp2px(currentActivity, (float) MathUtils.div(num * 80, targetWordNum, 2));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewSizeUtils.dp2px(currentActivity, 22), height);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            vProBlue.setLayoutParams(params);

            vProBlue.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.bt_plan_blue_2bg));
            vProGreen.setVisibility(View.GONE);
        } else {
            vProBlue.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewSizeUtils.dp2px(currentActivity, 22), ViewSizeUtils.dp2px(currentActivity, 80));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            vProBlue.setLayoutParams(params);
            vProBlue.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.bt_plan_blue_bottom_2bg));
            vProGreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The day header (ll_week) and the bar container (rl_zhu) of the same column both select that
     * column's day.
     */
    @OnClick({R.id.ll_week1, R.id.ll_week2, R.id.ll_week3, R.id.ll_week4,
            R.id.ll_week5, R.id.ll_week6, R.id.ll_week7, R.id.rl_zhu1, R.id.rl_zhu2,
            R.id.rl_zhu3, R.id.rl_zhu4, R.id.rl_zhu5, R.id.rl_zhu6, R.id.rl_zhu7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_week1:
                selectWeek(1);
                break;
            case R.id.ll_week2:
                selectWeek(2);
                break;
            case R.id.ll_week3:
                selectWeek(3);
                break;
            case R.id.ll_week4:
                selectWeek(4);
                break;
            case R.id.ll_week5:
                selectWeek(5);
                break;
            case R.id.ll_week6:
                selectWeek(6);
                break;
            case R.id.ll_week7:
                selectWeek(7);
                break;
            case R.id.rl_zhu1:
                selectWeek(1);
                break;
            case R.id.rl_zhu2:
                selectWeek(2);
                break;
            case R.id.rl_zhu3:
                selectWeek(3);
                break;
            case R.id.rl_zhu4:
                selectWeek(4);
                break;
            case R.id.rl_zhu5:
                selectWeek(5);
                break;
            case R.id.rl_zhu6:
                selectWeek(6);
                break;
            case R.id.rl_zhu7:
                selectWeek(7);
                break;
        }

    }

    /**
     * 选中周几时的逻辑
     *
     * @param weekIndex 选中的周几（1-7）
     */
    void selectWeek(int weekIndex) {
        // Exactly one header is marked selected and one underline shown; any index outside 1–7
        // clears them all, but weekPlans.get below then throws.
        tvWeek1.setSelected(weekIndex == 1);
        tvWeek2.setSelected(weekIndex == 2);
        tvWeek3.setSelected(weekIndex == 3);
        tvWeek4.setSelected(weekIndex == 4);
        tvWeek5.setSelected(weekIndex == 5);
        tvWeek6.setSelected(weekIndex == 6);
        tvWeek7.setSelected(weekIndex == 7);
        vLine1.setVisibility(weekIndex == 1 ? View.VISIBLE : View.GONE);
        vLine2.setVisibility(weekIndex == 2 ? View.VISIBLE : View.GONE);
        vLine3.setVisibility(weekIndex == 3 ? View.VISIBLE : View.GONE);
        vLine4.setVisibility(weekIndex == 4 ? View.VISIBLE : View.GONE);
        vLine5.setVisibility(weekIndex == 5 ? View.VISIBLE : View.GONE);
        vLine6.setVisibility(weekIndex == 6 ? View.VISIBLE : View.GONE);
        vLine7.setVisibility(weekIndex == 7 ? View.VISIBLE : View.GONE);
        // The day number is turned into a list position: day 1 reads weekPlans.get(0).
        WordPlanWeekBean weekBean = weekPlans.get(weekIndex - 1);
        int num = showAllData ? weekBean.getWord_num() : weekBean.getNo_punctuation_num();
        // The circle is reset to zero with the target as its maximum, then a task holding num is
        // posted 300 ms later, so each selection restarts from empty.
        if (circleprogress != null) {
            circleprogress.setMaxProgress(targetWordNum);
            circleprogress.setProgress(0, false);
            circleprogress.postDelayed(new WordPlanProgressUpdateTask(this, num), 300);
        }
        tv2.setText(num + "");
        tv3.setText("目标" + targetWordNum);
        // INVISIBLE rather than GONE keeps the label laid out so its width can be measured;
        // alignWeekBar sets it visible again after positioning it.
        llZhufuview.setVisibility(View.INVISIBLE);
        // Counts above the target show as target plus excess: a target of 1000 and 1300 words give
        // "1000+300". Zero or negative shows "0".
        if (num <= 0) {
            tvZhusum.setText("0");
        } else if (num <= targetWordNum) {
            tvZhusum.setText("" + num);
        } else {
            tvZhusum.setText(targetWordNum + "+" + (num - targetWordNum));
        }
        // Posting to llZhuview defers positioning until after the label text set above has been
        // laid out and its new width is known.
        llZhuview.post(new WordPlanDetailsPositionRunnable(this, weekIndex));
    }

    /**
     * 柱状图进度顶部视图位置调整
     *
     * @param weekIndex 要对齐的周几
     */
    void alignWeekBar(int weekIndex) {
        // Padding positions the label inside llZhufuview, which is split into seven equal columns
        // ww wide. Example: a width of 700 gives ww 100. A 60-wide label on day 3 gets a left
        // padding of (100-60)/2 + 100*2 = 220, centring it over the third column.
        final int fuWidth = llZhufuview.getWidth();
        final int zhuWidth = llZhuview.getWidth();
        final int ww = (fuWidth / 7);
        // The weight spacer is hidden first so that it only appears in the day-7 case below where
        // the label is as wide as a column.
        llZhuviewWeight1.setVisibility(View.GONE);
        if (weekIndex == 1) {
            // On the first day a label at least a column wide gets zero padding so it starts at
            // the left edge and is not pushed off-centre to the right.
            if (zhuWidth < ww) {
                llZhufuview.setPadding((ww - zhuWidth) / 2, 0, 0, 0);
            } else {
                llZhufuview.setPadding(0, 0, 0, 0);
            }
        } else if (weekIndex == 7) {
            if (zhuWidth < ww) {
                // On the seventh day a narrow label is centred in the last column; a wider one is
                // not padded but has the weight spacer shown instead.
                llZhufuview.setPadding((ww - zhuWidth) / 2 + ww * 6, 0, 0, 0);
            } else {
                llZhuviewWeight1.setVisibility(View.VISIBLE);
            }
        } else {
            // Middle days always use the centring formula; if the label is wider than a column,
            // (ww - zhuWidth)/2 is negative and moves it left of the column start.
            llZhufuview.setPadding((ww - zhuWidth) / 2 + ww * (weekIndex - 1), 0, 0, 0);
        }
        llZhufuview.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void doBack(View view) {
        super.doBack(view);
        // After the base back handling, onBackPressed is also called, but only when AppManager
        // reports a WordPlanActivity.
        if (AppManager.getAppManager().isHaveActivity(WordPlanActivity.class)) {
            onBackPressed();
        }
    }
}
