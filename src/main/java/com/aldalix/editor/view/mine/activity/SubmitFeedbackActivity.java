/*
 * Feedback screen where the user picks a platform type from a dialog and submits text to the
 * server. showTypeDialog stores the chosen entry in selectedIndex and selectedType and shows it in
 * tvEditBookType. submitFeedback sends a scene, content and app version map through
 * RemoteRepository and closes the screen on success. Click listeners in separate classes call
 * these two package-private methods.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.dialog.FeedbackTypeDialog;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubmitFeedbackActivity extends BaseActivity {
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.tv_editBook_type)
    TextView tvEditBookType;
    @BindView(R.id.rl_submit_type)
    RelativeLayout rlSubmitType;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private FeedbackTypeDialog typeDialog;

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        super.initListener();

        rlSubmitType.setOnClickListener(new SubmitFeedbackClickListener(this));
        tvFeedback.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("我要反馈");
    }

    final void showTypeDialog() {
        // Dialog positions start at 1 for the first platform, so position 3 gives platforms[2],
        // "Android". Position 0 changes nothing.
        typeDialog = new FeedbackTypeDialog(this, llRoot, position -> {
            if (position > 0) {
                selectedIndex = position;
                selectedType = platforms[position - 1];
                tvEditBookType.setText(selectedType);
                tvEditBookType.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
            }
            // The dialog is cancelled for every position, including 0, so it closes even when
            // nothing is chosen.
            if (typeDialog != null) {
                typeDialog.cancel();
            }
        });
        typeDialog.show();
    }

    /**
     * These are the selectable scene values, shown in dialog order from position 1.
     */
    String[] platforms = new String[]{"Win", "Mac", "Android", "iOS"};
    /**
     * Null until a type has been chosen.
     */
    String selectedType = null;
    /**
     * Zero means no type chosen yet; otherwise it holds the dialog position, from 1 to 4.
     */
    int selectedIndex = 0;

    final void submitFeedback(String type, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("scene", type);
        params.put("content", content);
        // The version is sent as "android_" followed by the app's version name.
        params.put("version", "android_" + AppVersionUtils.getVersionName());

        addDisposable(RemoteRepository.getInstance().submitFeedBack(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // Success toasts a confirmation and leaves the screen. Any other response
                    // shows the server message and stays, and request failures only print a trace.
                    if (baseBean.noError()) {
                        ToastUtils.showShort("反馈提交成功");
                        onBackPressed();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }, Throwable::printStackTrace));
    }
}
