/*
 * Screen where the user sets a new unlock gesture by drawing it twice. isFirstDraw and
 * firstPattern carry state between the two onComplete calls. The first accepted drawing on
 * gestureview1 is kept, then gestureview2 takes over for the confirmation. A matching second
 * drawing is MD5-hashed and sent through RemoteRepository.createGesture, with the hash also passed
 * to SetGestureSuccessConsumer. onProgress mirrors the pattern being drawn on the thumbnail view.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncryptUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.library.GestureLockThumbnailView;
import com.aldalix.library.GestureLockView;
import com.aldalix.library.listener.GestureLockListener;
import com.aldalix.library.painter.DefaultPainter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GestureSetActivity extends BaseActivity implements GestureLockListener {


    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.glt_view)
    GestureLockThumbnailView mGestureLockThumbnailView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.gestureview1)
    GestureLockView mGestureLockView1;
    @BindView(R.id.gestureview2)
    GestureLockView mGestureLockView2;


    /**
     * True until a first pattern of at least four characters is accepted; nothing in this class
     * sets it back to true.
     */
    boolean isFirstDraw = true;
    String firstPattern = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("设置手势密码");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        pageHeadFunctionText.setOnClickListener(new ResetGestureClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(
                ContextCompat.getColor(this, R.color.app_theme)).init();
        mGestureLockView1.setPainter(new DefaultPainter());
        mGestureLockView1.setGestureLockListener(this);
        mGestureLockView2.setPainter(new DefaultPainter());
        mGestureLockView2.setGestureLockListener(this);
        pageHeadFunctionText.setText("重设");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_gesture;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // As on the login screen, each pause overwrites the global AppConfig.userToken.
        AppConfig.userToken = "No";
    }


    @Override
    public void onStarted() {

    }


    @Override
    public void onProgress(String progress) {
        // Each progress update redraws the thumbnail in the 0xff3470FF colour with the pattern
        // drawn so far.
        mGestureLockThumbnailView.setThumbnailView(progress, 0xff3470FF);
    }

    @Override
    public void onComplete(String gesturePwd) {

        if (isFirstDraw) {
            if (gesturePwd.length() < 4) {
                mGestureLockView1.clearView();
                tvTip.setText("至少连接四个点，请重新绘制");
                tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.gesture_error));
                // A pattern that is too short is discarded, and the thumbnail is redrawn with the
                // fixed string "012345678" in 0xffCECECE while the screen stays in the first step.
                mGestureLockThumbnailView.setThumbnailView("012345678", 0xffCECECE);
                return;
            }

            firstPattern = gesturePwd;
            tvTip.setText("再次绘制解锁图案");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_font1));
            mGestureLockView1.clearView();
            // The views are swapped so the first drawing is off screen during confirmation; the
            // reset text becomes visible only from this step on.
            mGestureLockView1.setVisibility(View.INVISIBLE);
            mGestureLockView2.setVisibility(View.VISIBLE);

            pageHeadFunctionText.setVisibility(View.VISIBLE);

            isFirstDraw = false;

            return;
        }


        if (gesturePwd.length() < 4) {
            mGestureLockView2.clearView();
            tvTip.setText("至少连接四个点，请重新绘制");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.gesture_error));
            mGestureLockThumbnailView.setThumbnailView("012345678", 0xffCECECE);
            return;
        }


        // For example, a first pattern 0147 followed by 0147 goes to setGestureToNet. A second
        // drawing of 0148 shows the mismatch and keeps firstPattern, so only the confirmation
        // needs redrawing.
        if (gesturePwd.equals(firstPattern)) {

            tvTip.setText("设置中...");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_font1));
            setGestureToNet(gesturePwd);
        } else {
            mGestureLockView2.showErrorStatus(400);
            tvTip.setText("与上一次绘制不一致，请重新绘制");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.gesture_error));

        }
    }


    /**
     * Only the MD5 hex is sent, under the lock key, and the same value is handed to the success
     * consumer.
     */
    public void setGestureToNet(String gesturePwd) {

        Map<String, String> paramsMap = new HashMap<>();
        final String mdPwd = EncryptUtils.encryptMD5ToString(gesturePwd);
        paramsMap.put("lock", mdPwd);

        addDisposable(RemoteRepository.getInstance().createGesture(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetGestureSuccessConsumer(this,mdPwd), new SetGestureErrorConsumer(this)));
    }


}
