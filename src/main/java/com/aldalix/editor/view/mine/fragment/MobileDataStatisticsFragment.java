/*
 * Shows the phone's writing statistics for the last seven days: summary figures in text views and
 * a seven-column bar chart with four switchable series (words, speed, writing time, increase).
 * afterBind creates the working lists and the seven date strings. initListener then reads the
 * local per-day series and the summary row from BookDbManager, fills the summary views, and
 * precomputes every series' labels, ratios and value strings, drawing the word chart first. After
 * that it uploads locally pending count rows one request at a time and fetches the server's data
 * only once that queue is empty. Tab clicks only redraw from the precomputed arrays.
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.UserDataPackage;
import com.aldalix.editor.custom.graph.GraphItem;
import com.aldalix.editor.custom.graph.VerticalColumnarGraphView;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Desc 手机端的数据展示,有上传本地统计数据
 */
public class MobileDataStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_chartWord)
    TextView tvChartWord;
    @BindView(R.id.tv_chartSpeed)
    TextView tvChartSpeed;
    @BindView(R.id.tv_chartTime)
    TextView tvChartTime;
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
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.view)
    VerticalColumnarGraphView verticalColumnarGraphView;
    @BindView(R.id.tv_increaseWrite)
    TextView tvIncreaseWrite;
    /**
     * Read once in afterBind; when true, the word and increase figures come from the plain series,
     * otherwise from the no-punctuation series, in both the summary and the chart.
     */
    boolean showAllData;
    /**
     * Y-axis arrays hold five labels and xAxisLabels seven; all stay null until buildChartData
     * runs with a date list of one to seven entries.
     */
    private String[] xAxisLabels, wordAxisLabels, speedAxisLabels, timeAxisLabels, increaseAxisLabels;
    /**
     * Per-day display strings, seven entries each, index-aligned with dates and xAxisLabels.
     */
    private String[] wordValues, speedValues, timeValues, increaseValues;
    /**
     * Column heights as a fraction of each series' maximum, seven entries each; every entry is 0
     * when that maximum is 0.
     */
    float[] wordRatios, speedRatios, timeRatios, increaseRatios;
    /**
     * One list per series, filled in loadLocalStatistics and read by index as the same day as
     * dates; dates holds seven yyyy-MM-dd strings, oldest first. All are null until afterBind
     * creates them.
     */
    List<String> speedCounts, timeCounts, wordCounts, noPuncWordCounts, noPuncIncreaseCounts, dates;
    /**
     * dayFormat renders the MM/dd x-axis labels; dateFormat below parses the yyyy-MM-dd entries of
     * dates.
     */
    DateFormat dayFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    List<String> increaseWordCounts;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder19;

    /**
     * Returns defaultValue for null, empty or unparseable text, so a bad per-day string gives a
     * zero-height column instead of an exception.
     */
    public static float convertToFloat(String str, float defaultValue) {

        if (TextUtils.isEmpty(str))
            return defaultValue;

        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
        }

        return defaultValue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Until this runs, the @BindView fields are null; the Unbinder is kept for onDestroyView.
        unbinder19 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view and click listener; a second unbind throws IllegalStateException,
        // so it must run exactly once per onCreateView.
        unbinder19.unbind();
    }

    /**
     * Each tab marks itself selected, then redraws from the arrays built by buildChartData; the
     * last argument is the unit shown as the chart head. If those arrays were never built,
     * buildGraphItems returns null and drawChart skips setItems.
     */
    @OnClick({R.id.tv_chartWord, R.id.tv_chartSpeed, R.id.tv_chartTime, R.id.tv_increaseWrite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chartWord:
                selectChartTab(view.getId());
                drawChart(wordAxisLabels, buildGraphItems(wordRatios, wordValues), "字");
                break;
            case R.id.tv_chartSpeed:
                selectChartTab(view.getId());
                drawChart(speedAxisLabels, buildGraphItems(speedRatios, speedValues), "字/时");
                break;
            case R.id.tv_chartTime:
                selectChartTab(view.getId());
                drawChart(timeAxisLabels, buildGraphItems(timeRatios, timeValues), "分");
                break;
            case R.id.tv_increaseWrite:
                selectChartTab(view.getId());
                drawChart(increaseAxisLabels, buildGraphItems(increaseRatios, increaseValues), "字");
                break;
            default:
                break;
        }
    }

    /**
     * Clears the lists first, so a repeat call does not append a second week; they must already
     * exist, so afterBind has to have run. The second argument picks the series: 0 speed, 1 time,
     * 2 words, 3 increase, and 4 and 5 the no-punctuation words and increase, the same order
     * buildChartData reads. The first argument 0 is the type saveLocalData stores.
     */
    private void loadLocalStatistics() {

        speedCounts.clear();
        timeCounts.clear();
        wordCounts.clear();
        increaseWordCounts.clear();
        noPuncWordCounts.clear();
        noPuncIncreaseCounts.clear();
        speedCounts.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(0, 0));
        timeCounts.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(0, 1));
        wordCounts.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(0, 2));
        increaseWordCounts.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(0, 3));
        noPuncWordCounts.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(0, 4));
        noPuncIncreaseCounts.addAll(BookDbManager.getInstance().getUserCreateTongJi7Data(0, 5));

        // Fetched with "2", the same value sent as channel in uploads and passed to userData.
        UserCreateHistoryTopBean top = BookDbManager.getInstance().getUserCreateSumHistoryByType("2");
        showSummary(top);
        // Must come after the lists are filled, because buildChartData reads them by index.
        buildChartData(top);//构建统计图的数据的x,y轴

    }

    //加载服务器上的统计数据
    private void loadServerData() {

        // The request runs on the io scheduler and its result arrives on the main thread. Only a
        // response with noError is handed to StatisticsDataUpdateTask; a failed request is
        // printed, and the views keep the local figures.
        addDisposable(RemoteRepository.getInstance().userData("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDataPackage -> {
                    if (userDataPackage.noError()) {
                        UserDataPackage.ContentBean contentBean = userDataPackage.getContent();
                        activity.runOnUiThread(new StatisticsDataUpdateTask(this, contentBean));
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Writes one type-0 count row for each entry of dates from the per-day lists. A list shorter
     * than dates, or an empty entry, gives "0" for that day instead of failing, and every field is
     * parsed with CommonUtils.toInt defaulting to 0.
     */
    final void saveLocalData() {
        for (int i = 0; i < dates.size(); i++) {
            String wordCount = null;
            String speedCount = null, speedCount2 = null, noPuncWordCount = null, noPuncIncreaseWordCount = null;
            String increaseWordCount = null;
            // When the list is shorter than dates, the IndexOutOfBoundsException is caught; the
            // value stays null and becomes "0" below.
            try {
                wordCount = wordCounts.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                increaseWordCount = increaseWordCounts.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                noPuncWordCount = noPuncWordCounts.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                noPuncIncreaseWordCount = noPuncIncreaseCounts.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                speedCount = speedCounts.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                speedCount2 = timeCounts.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(wordCount)) {
                wordCount = "0";
            }
            if (TextUtils.isEmpty(increaseWordCount)) {
                increaseWordCount = "0";
            }
            if (TextUtils.isEmpty(noPuncWordCount)) {
                noPuncWordCount = "0";
            }
            if (TextUtils.isEmpty(noPuncIncreaseWordCount)) {
                noPuncIncreaseWordCount = "0";
            }
            if (TextUtils.isEmpty(speedCount)) {
                speedCount = "0";
            }
            if (TextUtils.isEmpty(speedCount2)) {
                speedCount2 = "0";
            }

            UserCreateCountBean countBean = new UserCreateCountBean();
            countBean.setTimeData(dates.get(i));
            countBean.setSpeedCount(CommonUtils.toInt(speedCount, 0));
            countBean.setTimeCount(CommonUtils.toInt(speedCount2, 0));
            countBean.setWordCount(CommonUtils.toInt(wordCount, 0));
            countBean.setIncreaseWordCount(CommonUtils.toInt(increaseWordCount, 0));
            countBean.setNoPuncWordCount(CommonUtils.toInt(noPuncWordCount, 0));
            countBean.setNoPuncIncreaseWordCount(CommonUtils.toInt(noPuncIncreaseWordCount, 0));
            // 0 marks a local row, the same type that loadLocalStatistics and buildChartData
            // query.
            countBean.setType(0);//本地类型
            BookDbManager.getInstance().insertUserCreateCount(countBean);
        }
    }

    /**
     * Local figures are shown before any network call. If there are pending rows, the server fetch
     * waits until the upload chain finishes; with none, it starts at once.
     */
    @Override
    protected void initListener() {
        super.initListener();
        loadLocalStatistics();
        List<UserCreateCountBean> data = BookDbManager.getInstance().getUserCreateDataNoUploadData();
        if (data.size() > 0) {
            uploadPendingCounts(data);
        } else {
            loadServerData();
        }

    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        // Selecting the word tab matches the word chart that buildChartData draws first.
        super.afterBind(savedInstanceState);
        tv.setText("手机端数据");
        tvChartWord.setSelected(true);
        showAllData = AppSettings.getInstance().isShowStatisticsAllData();
        speedCounts = new ArrayList<>();
        timeCounts = new ArrayList<>();
        wordCounts = new ArrayList<>();
        noPuncWordCounts = new ArrayList<>();
        noPuncIncreaseCounts = new ArrayList<>();
        dates = new ArrayList<>();
        increaseWordCounts = new ArrayList<>();
        //得到最近7天的时间列表
        for (int i = 6; i >= 0; i--) {
            dates.add(DateUtils.getStrTime_ymd_new((System.currentTimeMillis() / 1000 - 86400 * i) + ""));
        }
    }

    //保存上载用户编辑的统计记录到服务器
    private void uploadCountData(List<UserCreateCountBean> list) {
        if (list != null && list.size() > 0) {
            UserCreateCountBean countBean = list.get(0);
            String date_time_obj = DateUtils.getTimeYMDStr(countBean.getTimeData());
            // Falls back to the current epoch seconds when the row's date gives an empty string.
            String update_time_str = TextUtils.isEmpty(date_time_obj) ? (System.currentTimeMillis() / 1000 + "") : date_time_obj;
            Map<String, String> map = new HashMap<>();
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("update_time", update_time_str);//保存更新的字段
            map.put("channel", "2");
            map.put("date", countBean.getTimeData());
            // Word totals are clamped at 0 before sending, so -12 is sent as "0"; netIncrease and
            // nopunctuation_increase_word_num are sent unclamped and can be negative.
            int pcWorld = countBean.getWordCount() < 0 ? 0 : countBean.getWordCount();
            int allWorld = countBean.getAll_word() < 0 ? 0 : countBean.getAll_word();
            map.put("pc_word", pcWorld + "");
            map.put("all_word", allWorld + "");
            map.put("netIncrease", countBean.getIncreaseWordCount() + "");
            int no_punctuation_world = countBean.getNoPuncWordCount() < 0 ? 0 : countBean.getNoPuncWordCount();
            int all_no_punctuation_world = countBean.getNoPuncAll_word() < 0 ? 0 : countBean.getNoPuncAll_word();
            map.put("no_punctuation_word", no_punctuation_world + "");
            map.put("all_nopunctuation", all_no_punctuation_world + "");
            map.put("nopunctuation_increase_word_num", countBean.getNoPuncIncreaseWordCount() + "");
            map.put("write_time", countBean.getTimeCount() + "");
            map.put("speed", countBean.getSpeedCount() + "");
            addDisposable(RemoteRepository.getInstance().saveData(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseBean -> {

                        if (baseBean.noError()) {//保存一条数据
                            // The local row is deleted only after success, so a row whose upload
                            // fails stays pending for the next initListener.
                            BookDbManager.getInstance().delDaiUpUserCreateData(countBean);
                            list.remove(0);
                            if (list.size() > 0) {
                                uploadCountData(list);
                            } else {
                                loadServerData();
                            }
                        }

                    }, throwable -> throwable.printStackTrace()));
        } else {
            loadServerData();
        }
    }

    //先上传，再重新获取该用户网络数据
    private void uploadPendingCounts(List<UserCreateCountBean> list) {
        // The upload chain itself calls loadServerData when it completes.
        uploadCountData(list);
    }

    /**
     * 其它统计，如最快时速，最大时长，总字数，总时长
     */
    void showSummary(UserCreateHistoryTopBean top) {
        // With a null top, nothing is written and the views keep their layout text. Both time
        // figures go through MathUtils.divX with 60, the same conversion buildChartData applies to
        // the time series.
        if (top != null) {
            tvFastSpeed.setText(top.getMax_speed() + "");
            tvLongTime.setText(MathUtils.divX(top.getMax_write_time(), 60) + "");

            tvTotalTime.setText(MathUtils.divX(top.getSum_write_time(), 60) + "");

            if (showAllData) {
                tvDailyOutput.setText(top.getMax_word() + "");
                tvWordCount.setText(top.getSum_word() + "");
            } else {
                tvDailyOutput.setText(top.getMax_no_punctuation() + "");
                tvWordCount.setText(top.getSum_no_punctuation() + "");
            }

        }


    }

    @Override
    protected void initView() {
        super.initView();
    }

    //点击每项tab选项，选择 视图效果
    private void selectChartTab(int id) {
        // ll is null after unbind, so a late call does nothing.
        if (ll == null) {
            return;
        }
        //处理选中的效果
        for (int i = 0; i < ll.getChildCount(); i++) {
            if (ll.getChildAt(i) == null || ll.getChildAt(i).getVisibility() != View.VISIBLE) {
                continue;
            }
            if (ll.getChildAt(i).getId() == id) {
                ll.getChildAt(i).setSelected(true);
            } else {
                ll.getChildAt(i).setSelected(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_presion_mobile_data;
    }

    /**
     * Each column's ratio is its per-day value from the lists divided by a series maximum from a
     * separate query, getUserCreateTongJiData; the method then draws the word chart.
     */
    void buildChartData(UserCreateHistoryTopBean top) {

        List<Integer> speedValues = BookDbManager.getInstance().getUserCreateTongJiData(0, 0);
        List<Integer> timeValues = BookDbManager.getInstance().getUserCreateTongJiData(0, 1);
        List<Integer> wordValues = BookDbManager.getInstance().getUserCreateTongJiData(0, 2);
        List<Integer> increaseWords = BookDbManager.getInstance().getUserCreateTongJiData(0, 3);
        List<Integer> no_punctuation_worlds = BookDbManager.getInstance().getUserCreateTongJiData(0, 4);
        List<Integer> no_punctuation_increases = BookDbManager.getInstance().getUserCreateTongJiData(0, 5);

        // Collections.max throws on an empty list, so this needs at least one stored row per
        // series; a maximum of 0 gives ratios of 0 below.
        int max_speed_value = Collections.max(speedValues);
        // Converted with divX by 60 like each day's time value below, so time ratios compare
        // values in the same unit.
        int max_time_value = MathUtils.divX(Collections.max(timeValues), 60);
        int max_world_value = showAllData ? Collections.max(wordValues) : Collections.max(no_punctuation_worlds);
        int max_increase_value = showAllData ? Collections.max(increaseWords) : Collections.max(no_punctuation_increases);
        LogUtils.e("max_increase" + max_increase_value);
        // A negative maximum becomes 0, which makes every increase ratio 0 and every increase
        // label "0".
        if (max_increase_value <= 0) {
            max_increase_value = 0;//防止出现负值
        }

        // Outside one to seven dates, no array is built and all chart fields stay null.
        if (dates.size() > 0 && dates.size() <= 7) {
            xAxisLabels = new String[7];
            this.speedValues = new String[7];
            this.timeValues = new String[7];
            this.wordValues = new String[7];
            this.increaseValues = new String[7];
            speedAxisLabels = new String[5];
            timeAxisLabels = new String[5];
            wordAxisLabels = new String[5];
            increaseAxisLabels = new String[5];

            this.wordRatios = new float[7];
            this.speedRatios = new float[7];
            this.timeRatios = new float[7];
            this.increaseRatios = new float[7];

            // Five y-axis labels from 0 to the maximum in quarters; with a maximum of 500 they read
            // 0, 125, 250, 375, 500.
            for (int i = 1; i <= 5; i++) {
                if (i == 1) {
                    speedAxisLabels[i - 1] = "0";
                    timeAxisLabels[i - 1] = "0";
                    wordAxisLabels[i - 1] = "0";
                    increaseAxisLabels[i - 1] = "0";
                } else {
                    speedAxisLabels[i - 1] = String.valueOf(max_speed_value * (i - 1) / 4);
                    timeAxisLabels[i - 1] = String.valueOf(max_time_value * (i - 1) / 4);
                    wordAxisLabels[i - 1] = String.valueOf(max_world_value * (i - 1) / 4);
                    // The product is formed before dividing by 4, so integer rounding happens
                    // once; a non-positive product shows as 0.
                    int alue = max_increase_value * (i - 1);
                    increaseAxisLabels[i - 1] = alue > 0 ? String.valueOf(alue / 4) : "0";
                }
            }

            for (int index = 0; index < dates.size(); index++) {
                // Parses each yyyy-MM-dd entry and reformats it as MM/dd for the x-axis.
                String dateStr = TimeUtils.millis2String(TimeUtils.string2Millis(dates.get(index), dateFormat), dayFormat);
                LogUtils.e(dateStr);
                xAxisLabels[index] = dateStr;

                String world_value = null;
                String increase_value = null;
                String speed_value = null;
                String time_value = null;


                try {
                    // A list shorter than dates throws IndexOutOfBoundsException here; it is
                    // caught and the day falls back to "0" below.
                    world_value = showAllData ? wordCounts.get(index) : noPuncWordCounts.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    increase_value = showAllData ? increaseWordCounts.get(index) : noPuncIncreaseCounts.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    speed_value = speedCounts.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    time_value = MathUtils.divX(CommonUtils.toInt(timeCounts.get(index), 0), 60) + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(world_value)) {
                    world_value = "0";
                }
                if (TextUtils.isEmpty(increase_value)) {
                    increase_value = "0";
                }
                // Any value containing "-" is treated as negative and shown as a zero column.
                if (increase_value != null && increase_value.contains("-")) {
                    increase_value = "0";//防止出现负值
                }
                if (TextUtils.isEmpty(speed_value)) {
                    speed_value = "0";
                }
                if (TextUtils.isEmpty(time_value)) {
                    time_value = "0";
                }

                // For example, 300 words against a maximum of 600 gives a ratio of 0.5; a maximum
                // of 0 gives 0 instead of dividing by zero.
                this.wordRatios[index] = max_world_value == 0 ? 0 : convertToFloat(world_value, 0) / max_world_value;
                this.increaseRatios[index] = max_increase_value == 0 ? 0 : convertToFloat(increase_value, 0) / max_increase_value;
                this.speedRatios[index] = max_speed_value == 0 ? 0 : convertToFloat(speed_value, 0) / max_speed_value;
                this.timeRatios[index] = max_time_value == 0 ? 0 : convertToFloat(time_value, 0) / max_time_value;

                this.wordValues[index] = world_value;
                this.speedValues[index] = speed_value;
                this.timeValues[index] = time_value;
                // A value is shown as is only when toInt reads it as positive; anything else shows
                // "0".
                this.increaseValues[index] = StringUtils.isEmpty(increase_value) ? "0" : CommonUtils.toInt(increase_value, 0) > 0 ? increase_value : "0";

            }
            // Drawing the word chart first matches the word tab selected in afterBind.
            drawChart(wordAxisLabels, buildGraphItems(wordRatios, this.wordValues), "字");
        }
    }

    //绘制柱状图表
    private void drawChart(String[] yAxisLabels, List<GraphItem> items, String tableHead) {

        // The graph config is rebuilt on every call from the shared seven x-axis labels, the
        // series' five y-axis labels and its unit; items are set only when non-null and non-empty.
        verticalColumnarGraphView.initCustomUI(new VerticalColumnarGraphView.GraphConfig()
                .setYAxisLabels(yAxisLabels)
                .setXAxisLabels(xAxisLabels)
                .setTableHead(tableHead)
                .setOffset(20, 100, 0, 30));
        if (items != null && items.size() > 0) {
            verticalColumnarGraphView.setItems(items);
        }
    }

    private List<GraphItem> buildGraphItems(float[] values, String[] valueText) {
        // Always builds exactly seven items, so both arrays need at least seven entries; returns
        // null when either array is null or empty.
        if (values != null && values.length > 0 && valueText != null && valueText.length > 0) {
            List<GraphItem> items = new ArrayList<>();
            // Item i pairs ratio i with value string i, and both line up with x-axis label i.
            for (int i = 0; i < 7; i++) {
                GraphItem item = new GraphItem();
                item.setRatio(values[i]);
                item.setValue(valueText[i]);
                items.add(item);
            }
            return items;
        }
        return null;
    }
}
