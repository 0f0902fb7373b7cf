/*
 * Shows PC-side writing statistics: five summary totals and a seven-day bar chart that switches
 * between words, speed and writing time. On start it requests the type "1" user data from the
 * remote repository. On success the server lists replace the local ones, and the summary is saved
 * and then reread from the database. Each day is also stored, and the charts are rebuilt. An error
 * reply or a failed request falls back to the values already stored in the database. updateCharts
 * fills the label, value and ratio arrays that later tab clicks reuse, and it draws the word chart
 * first.
 */
package com.aldalix.editor.view.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.UserDataPackage;
import com.aldalix.editor.custom.graph.GraphItem;
import com.aldalix.editor.custom.graph.VerticalColumnarGraphView;
import com.aldalix.editor.custom.graph.VerticalColumnarGraphView.GraphConfig;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.MathUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PCDataStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_chartWord)
    TextView tvChartWord;
    @BindView(R.id.tv_chartSpeed)
    TextView tvChartSpeed;
    @BindView(R.id.tv_chartTime)
    TextView tvChartTime;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Handle from onCreateView, kept so the ButterKnife bindings can be released in onDestroyView.
     */
    Unbinder unbinder20;
    @BindView(R.id.tv_fastSpeed)
    TextView tvFastSpeed;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_dailyOutput)
    TextView tvDailyOutput;
    @BindView(R.id.tv_longTime)
    TextView tvLongTime;
    @BindView(R.id.tv_wordCount)
    TextView tvWordCount;
    @BindView(R.id.tv_totalTime)
    TextView tvTotalTime;
    @BindView(R.id.view)
    VerticalColumnarGraphView verticalColumnarGraphView;
    /**
     * Seven MM/dd day texts for the x axis. This is null until updateCharts runs, and drawChart
     * draws nothing while it is null.
     */
    private String[] xLabels;
    /**
     * Five y-axis tick texts per chart, built by updateCharts from each series' maximum.
     */
    private String[] wordLabels;
    private String[] speedLabels;
    private String[] timeLabels;
    /**
     * Seven per-day display strings per chart, indexed in the same order as xLabels.
     */
    private String[] wordValues;
    private String[] speedValues;
    private String[] timeValues;
    /**
     * Bar heights per day: the day's value divided by the series maximum, or 0 when that maximum
     * is 0.
     */
    float[] wordRatios;
    float[] speedRatios;
    float[] timeRatios;
    /**
     * Raw per-day strings filled from the server or the database. saveWeekCounts pairs them by
     * index with dateLabels.
     */
    private List<String> speedData;
    private List<String> writeTimeData;
    private List<String> wordData;
    /**
     * Word counts without punctuation. These are used instead of wordData when showAllData is
     * false.
     */
    private List<String> noPunctuationWordData;
    private List<String> dateLabels;
    /**
     * Read from AppSettings in afterBind; true makes the word chart use wordData, false uses
     * noPunctuationWordData.
     */
    boolean showAllData;

    /**
     * dayFormat produces the x-axis text; dateFormat parses the stored yyyy-MM-dd labels in
     * updateCharts.
     */
    DateFormat dayFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_presion_data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class; unbinder20 keeps the handle so onDestroyView
        // can release it.
        unbinder20 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null.
        unbinder20.unbind();
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        tv.setText("电脑端数据");
        // The word tab starts selected, matching the word chart that updateCharts draws first.
        tvChartWord.setSelected(true);
        showAllData = AppSettings.getInstance().isShowStatisticsAllData();
        speedData = new ArrayList<>();
        writeTimeData = new ArrayList<>();
        wordData = new ArrayList<>();
        noPunctuationWordData = new ArrayList<>();
        dateLabels = new ArrayList<>();

        // Builds seven date labels, oldest first, from six days ago to today. Each is the current
        // Unix time in seconds minus i * 86400, passed as a string to DateUtils. For i = 6 that is
        // exactly six days before now; for i = 0 it is now.
        for (int i = 6; i >= 0; i--) {
            String s = "" + (System.currentTimeMillis() / 1000 - (60 * 60 * 24 * i));
            dateLabels.add(DateUtils.getStrTime_ymd_new(s));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Data loading starts here, and each call issues one remote request.
        loadRemoteData();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick({R.id.tv_chartWord, R.id.tv_chartSpeed, R.id.tv_chartTime})
    public void onViewClicked(View view) {
        // Each tab highlights itself and redraws from the arrays left by the last updateCharts.
        // The unit text becomes the chart's table head: characters, characters per hour, or
        // minutes.
        switch (view.getId()) {
            case R.id.tv_chartWord: {
                // 字数
                selectTab(view.getId());
                drawChart(wordLabels, buildGraphItems(wordRatios, wordValues), "字");
            }
            break;
            case R.id.tv_chartSpeed: {
                // 速度
                selectTab(view.getId());
                drawChart(speedLabels, buildGraphItems(speedRatios, speedValues), "字/时");
            }
            break;

            case R.id.tv_chartTime: {
                // 时间
                selectTab(view.getId());
                drawChart(timeLabels, buildGraphItems(timeRatios, timeValues), "分");
            }
            break;
        }
    }

    private void showSummary(UserCreateHistoryTopBean userCreateHistoryTopBean) {
        // A null bean leaves all five summary texts unchanged.
        if (userCreateHistoryTopBean != null) {
            tvFastSpeed.setText(userCreateHistoryTopBean.getMax_speed() + "");
            tvDailyOutput.setText(userCreateHistoryTopBean.getMax_word() + "");
            // Time values are divided by 60 through MathUtils.divX before display, the same
            // conversion the time chart uses.
            tvLongTime.setText(MathUtils.divX(userCreateHistoryTopBean.getMax_write_time(), 60) + "");
            tvTotalTime.setText(MathUtils.divX(userCreateHistoryTopBean.getSum_write_time(), 60) + "");
            tvWordCount.setText(userCreateHistoryTopBean.getSum_word() + "");
        }
    }

    private void drawChart(String[] labels, List<GraphItem> items, String unit) {
        // Until updateCharts has built xLabels nothing is drawn, so a tab tap before data arrives
        // only changes the selection.
        if (xLabels == null) return;
        // A fresh GraphConfig is built on every draw, so switching tabs replaces the y-axis labels
        // and unit along with the bars.
        GraphConfig graphConfig = new GraphConfig()
                .setYAxisLabels(labels)
                .setXAxisLabels(xLabels)
                .setTableHead(unit)
                .setOffset(20, 100, 0, 30);
        verticalColumnarGraphView.initCustomUI(graphConfig);
        verticalColumnarGraphView.setItems(items);

    }

    private void selectTab(int id) {
        // Returns when the views are not bound, such as after onDestroyView.
        if (ll == null) return;
        for (int i = 0; i < ll.getChildCount(); i++) {
            // Only visible children are updated; a hidden child keeps its previous selected state.
            if (ll.getChildAt(i) != null && ll.getChildAt(i).getVisibility() == View.VISIBLE) {
                if (ll.getChildAt(i).getId() == id) {
                    ll.getChildAt(i).setSelected(true);
                } else {
                    ll.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    private void loadLocalData() {
        // The summary and the four type 1 series come from the database. The second argument of
        // getUserCreateTongJi7Data picks the series by the list it fills: 0 speed, 1 writing time,
        // 2 words, 4 words without punctuation.
        UserCreateHistoryTopBean data = BookDbManager.getInstance().getUserCreateSumHistoryByType("1");
        showSummary(data);
        // The lists are cleared and refilled in place, so the same list objects stay in the
        // fields.
        speedData.clear();
        writeTimeData.clear();
        wordData.clear();
        noPunctuationWordData.clear();
        speedData.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(1, 0));
        writeTimeData.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(1, 1));
        wordData.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(1, 2));
        noPunctuationWordData.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(1, 4));
        updateCharts(data);
    }

    private void loadRemoteData() {
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // they update views. The subscription is registered through the base class's
        // addDisposable.
        addDisposable(RemoteRepository.getInstance().userData("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDataPackage -> {
                    if (userDataPackage.noError()) {
                        UserDataPackage.ContentBean contentBean = userDataPackage.getContent();
                        // On success the server's lists replace the field lists outright;
                        // saveWeekCounts and updateCharts then read these new references.
                        speedData = contentBean.getSpeedData();
                        writeTimeData = contentBean.getWriteTimeData();
                        wordData = contentBean.getWordData();
                        noPunctuationWordData = contentBean.getNo_punctuation_wordArr();
                        UserCreateHistoryTopBean data = contentBean.getHistoryData();
                        // The bean is tagged as type "1" before saving, so the type-filtered read
                        // that follows returns it. The summary shown is the stored row, not the
                        // server object.
                        data.setType("1");
                        BookDbManager.getInstance().saveUserCreateHistoryTopData(data);
                        UserCreateHistoryTopBean userCreateSumHistoryByType = BookDbManager.getInstance().getUserCreateSumHistoryByType("1");
                        showSummary(userCreateSumHistoryByType);
                        // 把服务器数据保存到本地方便读取
                        saveWeekCounts();
                        updateCharts(userCreateSumHistoryByType);
                    } else {
                        // The server reported an error, so the values already in the database are
                        // shown instead.
                        loadLocalData();
                    }
                }, throwable -> {
                    // The request failed; the same database fallback runs, and then the stack
                    // trace is printed.
                    loadLocalData();
                    throwable.printStackTrace();
                }));
    }

    private void saveWeekCounts() {
        // For each of the seven days, the four series are read by index. A null or short list
        // throws inside the try, the exception is printed, and that day's value becomes "0"; empty
        // strings also become "0". For example, a wordData of size 5 stores 0 words for days 5 and
        // 6.
        for (int i = 0; i < 7; i++) {
            String wordCount = null;
            try {
                wordCount = wordData.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String noPuncWordCount = null;
            try {
                noPuncWordCount = noPunctuationWordData.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String speedCount = null;
            try {
                speedCount = speedData.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String timeCount = null;
            try {
                timeCount = writeTimeData.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(wordCount)) {
                wordCount = "0";
            }
            if (TextUtils.isEmpty(noPuncWordCount)) {
                noPuncWordCount = "0";
            }
            if (TextUtils.isEmpty(speedCount)) {
                speedCount = "0";
            }
            if (TextUtils.isEmpty(timeCount)) {
                timeCount = "0";
            }

            // One row is stored per day, with that day's label from dateLabels, type 1, and counts
            // parsed by CommonUtils.toInt with 0 passed as the fallback.
            UserCreateCountBean countBean = new UserCreateCountBean();
            countBean.setTimeData(dateLabels.get(i));
            countBean.setWordCount(CommonUtils.toInt(wordCount, 0));
            countBean.setNoPuncWordCount(CommonUtils.toInt(noPuncWordCount, 0));
            countBean.setSpeedCount(CommonUtils.toInt(speedCount, 0));
            countBean.setTimeCount(CommonUtils.toInt(timeCount, 0));
            countBean.setType(1);
            BookDbManager.getInstance().insertUserCreateCount(countBean);
        }
    }

    private List<GraphItem> buildGraphItems(float[] ratios, String[] values) {
        List<GraphItem> pillars = new ArrayList<>();
        // If either array is missing, an empty list is returned and the chart gets no bars.
        if (ratios == null || values == null) return pillars;
        // Exactly seven entries are read, so both arrays need at least seven elements.
        for (int i = 0; i < 7; i++) {
            GraphItem pillar = new GraphItem();
            pillar.setRatio(ratios[i]);
            pillar.setValue(values[i]);
            pillars.add(pillar);
        }
        return pillars;
    }

    private void updateCharts(UserCreateHistoryTopBean userCreateHistoryTopBean) {
        // The chart maxima come from the type 1 database series, chosen by the same second
        // argument as in loadLocalData. The per-day values below come from the field lists
        // instead.
        List<Integer> speedChart = BookDbManager.getInstance().getUserCreateTongJiData(1, 0);
        List<Integer> writeTimeChart = BookDbManager.getInstance().getUserCreateTongJiData(1, 1);
        List<Integer> wordChart = BookDbManager.getInstance().getUserCreateTongJiData(1, 2);
        List<Integer> noPunctuationWordChart = BookDbManager.getInstance().getUserCreateTongJiData(1, 4);

        // 取数据源最大值
        int maxSpeed = Collections.max(speedChart);
        // Collections.max needs each of these lists to be non-empty.
        int maxWriteTime = Collections.max(writeTimeChart);
        int maxWord = showAllData
                ? Collections.max(wordChart)
                : Collections.max(noPunctuationWordChart);// 是否显示所有数据（即字数是否包含标点）— 显示字数

        // The time maximum is divided by 60 so it is in the same unit as the per-day time values
        // converted below.
        maxWriteTime = MathUtils.divX(maxWriteTime, 60);
        // The arrays are rebuilt only for one to seven date labels. afterBind always creates
        // exactly seven, so this branch runs.
        if (dateLabels.size() > 0 && dateLabels.size() <= 7) {
            // 横坐标时间
            xLabels = new String[7];
            String defaultValue = "0";

            speedValues = new String[7];
            timeValues = new String[7];
            wordValues = new String[7];

            // 纵坐标的三种单位
            speedLabels = new String[5];
            timeLabels = new String[5];
            wordLabels = new String[5];

            wordRatios = new float[7];
            speedRatios = new float[7];
            timeRatios = new float[7];

            // Five y-axis ticks: 0, then max*(i-1)/4 for i = 2..5 in integer arithmetic; with max 1000
            // that gives 0, 250, 500, 750, 1000.
            for (int i = 1; i <= 5; i++) {
                if (i == 1) {
                    speedLabels[i - 1] = defaultValue;
                    timeLabels[i - 1] = defaultValue;
                    wordLabels[i - 1] = defaultValue;
                } else {
                    // 纵坐标数据
                    speedLabels[i - 1] = maxSpeed * (i - 1) / 4 + "";
                    timeLabels[i - 1] = maxWriteTime * (i - 1) / 4 + "";
                    wordLabels[i - 1] = maxWord * (i - 1) / 4 + "";
                }
            }

            // For each day, the stored yyyy-MM-dd label is reformatted as MM/dd for the x axis.
            // That day's values are then taken with the same fallback to "0" as in saveWeekCounts.
            for (int i = 0; i < dateLabels.size(); i++) {
                long l = TimeUtils.string2Millis(dateLabels.get(i), dateFormat);
                String time = TimeUtils.millis2String(l, dayFormat);
                LogUtils.e(time);
                xLabels[i] = time;
                String wordCount = null;
                try {
                    wordCount = showAllData ? wordData.get(i) : noPunctuationWordData.get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String speedCount = null;
                try {
                    speedCount = speedData.get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String timeCount = null;
                try {
                    // Writing time is parsed, divided by 60 and turned back into text, so the time
                    // chart shows the converted unit. Unparsable text becomes 0 before the
                    // division.
                    timeCount = MathUtils.divX(CommonUtils.toInt(writeTimeData.get(i), 0), 60) + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(wordCount)) {
                    wordCount = "0";
                }
                if (TextUtils.isEmpty(speedCount)) {
                    speedCount = "0";
                }
                if (TextUtils.isEmpty(timeCount)) {
                    timeCount = "0";
                }

                // Each bar's height is value/max in float; a maximum of 0 gives a height of 0.
                wordRatios[i] = maxWord == 0 ? 0 : convertToFloat(wordCount, 0) / maxWord;
                speedRatios[i] = maxSpeed == 0 ? 0 : convertToFloat(speedCount, 0) / maxSpeed;
                timeRatios[i] = maxWriteTime == 0 ? 0 : convertToFloat(timeCount, 0) / maxWriteTime;
                // The value labels keep the day's raw strings; only the ratios are scaled.
                wordValues[i] = wordCount;
                speedValues[i] = speedCount;
                timeValues[i] = timeCount;
            }
            // The word chart is drawn after each rebuild.
            drawChart(wordLabels, buildGraphItems(wordRatios, wordValues), "字");
        }
    }

    /**
     * Parses text to a float. Null, empty or unparsable text returns defaultValue: "12.5" gives
     * 12.5, while "abc" gives the default.
     */
    public static float convertToFloat(String number, float defaultValue) {
        if (TextUtils.isEmpty(number)) return defaultValue;
        try {
            return Float.parseFloat(number);
        } catch (Exception e) {
        }
        return defaultValue;
    }

}
