/*
 * Base for the app's activities. onCreate registers optional EventBus and IM listeners and records
 * the activity in the AppManager stack. It then inflates getLayoutId and runs the subclass hooks
 * in a fixed order: initData2, ButterKnife binding, initListener, initView and initPresenter.
 * onDestroy undoes the binding, disposes collected Rx subscriptions and unregisters from EventBus.
 * The lifecycle methods share static AppConfig fields across activities: onPause stores the paused
 * class name, onRestart compares against it to decide on the gesture lock screen, and onResume
 * uses loginFlagE to skip one floating-window event.
 */
package com.aldalix.editor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.bean.FloatEvent;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.mvp.contract.BaseContract;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.mine.activity.gesture.GestureLoginActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseActivity extends AppCompatActivity implements BaseContract.BaseView {
    private static final int NO_VALUE = -1;

    /**
     * Set to this activity in onCreate; the lifecycle methods read its simple class name.
     */
    public Activity currentActivity;

    /**
     * This activity, for the helpers that pass it on as a context.
     */
    public Activity context;

    /**
     * One timestamp shared by clickDelayed and doBack, so an accepted tap on either one throttles
     * the other.
     */
    public long lastClickTime = 0;

    public Unbinder unbinder;

    /**
     * Created lazily by addDisposable. It stays null if nothing is added, which onDestroy checks
     * before disposing.
     */
    protected CompositeDisposable disposables;

    protected ImmersionBar immersionBar;

    /**
     * 初始化顶部组件
     *
     * @param title
     */
    public TextView setPageTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        // The header views exist only in some layouts, so this setter and the other header setters
        // return null when the id is missing; callers must check the result.
        TextView pageHeadTitle = (TextView) findViewById(R.id.page_head_title);
        if (pageHeadTitle != null) {
            pageHeadTitle.setText(title);
            pageHeadTitle.setVisibility(View.VISIBLE);
        }
        return pageHeadTitle;
    }

    public void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData2(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initPresenter() {
    }

    /**
     * 初始化顶部组件
     */
    protected ImageView setHeadFunctionIcon(int resId) {
        ImageView imageView = findViewById(R.id.page_head_function);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    public ImageView setHeadFunction2Icon(int resId) {
        ImageView imageView = findViewById(R.id.page_head_function2);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    /**
     * Returns true and records the time only when more than 800 ms have passed since the last
     * accepted click. For example, clicks at 1000 and 1500 give true and then false, and a click
     * at 1900 is true again because 900 > 800.
     */
    public boolean clickDelayed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 800) {
            lastClickTime = currentTimeMillis;
            return true;
        }
        return false;
    }

    /**
     * 通过id进行顶部组件（返回按钮）的事件监听
     */
    public void doBack(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses a shorter 500 ms window than clickDelayed but the same timestamp, so a back tap
        // within 500 ms of any accepted click is ignored.
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis;

            onBackPressed();
        }
    }

    protected void hideDriverLine() {
        View driver = findViewById(R.id.driver);
        if (driver != null) {
            driver.setVisibility(View.GONE);
        }
    }

    public void setContentBefore() {
    }

    /**
     * One static listener shared by all activities. onCreate adds it to TUIKit each time any
     * BaseActivity is created.
     */
    public static IMEventListener imListener = new IMEventListenerImpl();

    /**
     * 手势解锁（判断是否需要进入解锁页面）
     */
    public void gestureLock() {
        // Opens the gesture unlock screen only for a logged-in user with a stored gesture
        // password. loginFlagE is set first, so the next onResume in any BaseActivity skips
        // posting its FloatEvent and clears the flag.
        if (UserInfoManager.getInstance().isLogin() && !TextUtils.isEmpty(AppSettings.getInstance().getGesturePwd())) {
            AppConfig.loginFlagE = true;
            Intent intent = new Intent(BaseActivity.this, GestureLoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.base_read_alpha_in, R.anim.base_slide_remain);
        }
    }

    @Override
    public void onBackPressed() {
        // The first two branches do the same thing: finish through AppManager and slide out to the
        // right. Only when MainActivity is absent and this is the sole tracked activity is
        // MainActivity started before finishing.
        if (AppManager.getAppManager().isHaveActivity(MainActivity.class)) {
            AppManager.getAppManager().finishActivity();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else if (AppManager.getAppManager().getStackSize() > 1) {
            AppManager.getAppManager().finishActivity();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else {
            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is opt-in through the EventBusEnabled annotation on the subclass, checked
        // by reflection; onDestroy repeats the same check to unregister.
        if (getClass().isAnnotationPresent(EventBusEnabled.class)) {
            EventBus.getDefault().register(this);
        }
        TUIKit.addIMEventListener(imListener);
        setContentBefore();
        currentActivity = this;
        context = this;
        String name = currentActivity.getClass().getSimpleName();
        // An activity class already on the stack is normally not added again, and
        // OutlineNewEditActivity is never added. The four classes listed below are added even when
        // an instance of the same class is already there, so several of them can stack up.
        if (!AppManager.getAppManager().isHaveActivity(currentActivity.getClass()) && !"OutlineNewEditActivity".equals(currentActivity.getClass().getSimpleName())) {
            // 不在栈里，则添加入栈
            AppManager.getAppManager().addActivity(this);
        } else {
            if ("WebActivity".equals(currentActivity.getClass().getSimpleName())
                    || "WorldUserInfoActivity".equals(currentActivity.getClass().getSimpleName())
                    || "MasterWorldDetailActivity".equals(currentActivity.getClass().getSimpleName())
                    || "MyWorldDetailsActivity".equals(currentActivity.getClass().getSimpleName())) {
                AppManager.getAppManager().addActivity(this);
            }
        }
        // The layout must be set before ButterKnife.bind and the view hooks, because binding looks
        // up views in it. initData2 runs before binding, so it cannot use bound fields.
        setContentView(getLayoutId());
        initData2(savedInstanceState);
        LogUtils.e("TAG=B=onCreate");
        unbinder = ButterKnife.bind(this);
        initListener();
        initView();
        // Runs last, after the views and listeners exist; BaseMVPActivity overrides it to create
        // and attach its presenter.
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("TAG=B=onDestroy");
        if (unbinder != null) {
            unbinder.unbind();
        }
        // 取消订阅，避免内存泄露
        if (disposables != null) {
            disposables.dispose();
        }
        if (getClass().isAnnotationPresent(EventBusEnabled.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("TAG=B=onPause=" + currentActivity.getClass().getSimpleName());
        // Stores the paused activity's simple class name in a static field shared by all
        // activities, for onRestart to compare against.
        AppConfig.userToken = currentActivity.getClass().getSimpleName();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e("TAG=B=onRestart=" + currentActivity.getClass().getSimpleName());
        String currentResult = currentActivity.getClass().getSimpleName();
        // Example: A pauses and stores "A", then opens B, and B pauses and stores "B". When the
        // user returns to A, onRestart sees "B" != "A" and skips the lock. If A is paused and
        // restarted with nothing in between, the names match and the lock check runs.
        if (TextUtils.isEmpty(AppConfig.userToken)) {
            gestureLock();
        } else if (AppConfig.userToken.equals(currentResult)) { // 进入新的activity后不再触发手势解锁方法
            // 手势解锁
            gestureLock();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("TAG=B=onResume");
        MobclickAgent.onResume(this);
        String className = currentActivity.getClass().getSimpleName();
        // Unless gestureLock has just set loginFlagE, this posts FloatEvent true for the listed
        // outline and gesture screens and false for every other activity. The flag is then
        // cleared, so it suppresses only one resume.
        if (!AppConfig.loginFlagE) {
            if ("OutlineNewActivity".equals(className) ||
                    "GestureLoginActivity".equals(className) || "GestureCheckActivity".equals(className) ||
                    "GestureSetActivity".equals(className)) {
                EventBus.getDefault().post(new FloatEvent(true));
            } else {
                EventBus.getDefault().post(new FloatEvent(false));
            }
        }
        AppConfig.loginFlagE = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("TAG=B=onStop");
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch from a BaseActivity gets the right-slide animation here, including the ones
        // in gestureLock and onBackPressed. A caller that calls overridePendingTransition
        // afterwards replaces it with its own.
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    /**
     * 初始化顶部组件
     */
    protected TextView setHeadFunctionText(String text) {
        TextView textView = findViewById(R.id.page_head_function_text);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        return textView;
    }

    protected ImageView setBackIcon(int resId) {
        ImageView imageView = findViewById(R.id.page_head_back);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    /**
     * A marker read by reflection in onCreate and onDestroy, so it needs RUNTIME retention. Put it
     * on a subclass to have that activity registered with the default EventBus.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface EventBusEnabled {

    }

}
