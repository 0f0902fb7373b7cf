/*
 * Lets the user pick a daily word target on a ruler view and submit it to the server.
 * WordPlanScaleListener turns each ruler move into planWordNum and the daily and weekly labels,
 * and the OK button is handled by WordPlanClickListener. submitPlan and loadWordPlan both run
 * their request on the io scheduler and handle the result on the main thread. Each subscription
 * goes through addDisposable. A WordPlanScaleTask is posted to the ruler once the listeners are
 * set up.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.ruler.BooheeRuler;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WordPlanActivity extends BaseActivity {
    @BindView(R.id.tv_riword)
    TextView tvRiword;
    @BindView(R.id.br_top_head)
    BooheeRuler brTopHead;
    @BindView(R.id.tv_zhouword)
    TextView tvZhouword;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Static, so the cached reciprocal is shared by every instance of this activity; it is paired
     * with lastFactor to avoid recomputing 1/factor on every scroll.
     */
    private static float inverseFactor = 1;
    private static float lastFactor;
    //默认每日计划是3000
    int planWordNum = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WordPlanActivity_ViewBinding; initView and the
        // listeners dereference those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_plan;
    }

    @Override
    protected void initView() {
        brTopHead.setCallback(new WordPlanScaleListener(this));

        tvOk.setOnClickListener(new WordPlanClickListener(this));
    }

    final void submitPlan() {
        // A zero target shows a toast and sends no request.
        if (planWordNum == 0) {
            ToastUtils.showShort("每日字数不能为0");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string, and update_time is Unix time in whole seconds.
        params.put("plan_word_num", planWordNum + "");
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        params.put("update_time",
                System.currentTimeMillis() / 1000 + "");
        addDisposable(
                RemoteRepository.getInstance()
                        .commitPlan(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new WordPlanSaveConsumer(this),
                                new WordPlanLocalFallbackConsumer(this)));
    }

    final void loadWordPlan() {
        addDisposable(
                RemoteRepository.getInstance()
                        .getNetWordPlanData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new WordPlanResultConsumer(this),
                                new WordPlanErrorConsumer(this)));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("码字计划");
        // post queues the task on the ruler's message queue instead of running it immediately
        // inside initListener.
        brTopHead.post(new WordPlanScaleTask(this));

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    // Converts a ruler scale value into a word count using the ruler's factor
    public int resultValueOf(float currentScaleInt, float factor) {
        int result;
        float decimalResult;
        if (factor >= 1) {
            decimalResult = currentScaleInt * factor;
            result = (int) decimalResult;
        } else if (factor > 0) {
            // lastFactor starts at 0, so the first positive factor below 1 always fills the cache.
            if (lastFactor != factor) {
                lastFactor = factor;
                inverseFactor = 1 / factor;
            }
            decimalResult = 1000 * currentScaleInt * 1.f / inverseFactor;
            result = (int) decimalResult;
        } else {
            try {
                throw new Exception("Invalid factor!");
            } catch (Exception e) {
                result = 0;

                e.printStackTrace();
            }
        }
        return result;
    }

    public void saveUploadData(String content) {
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(1000);
        uploadAllDataBean.setContent(content);
        // Stores the time as seconds since the epoch, as a string, matching the update_time format
        // used in submitPlan.
        uploadAllDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        BookDbManager.getInstance().addUpdateDeleteNote(uploadAllDataBean);
    }

    public void startToPlanDetails() {
        // When a WordPlanDetailsActivity is already tracked by AppManager, back is pressed one
        // extra time before this screen is closed and a new details screen is started from
        // currentActivity.
        if (AppManager.getAppManager().isHaveActivity(WordPlanDetailsActivity.class)) {
            onBackPressed();
        }
        onBackPressed();
        startActivity(new Intent(currentActivity, WordPlanDetailsActivity.class));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

    }



}
