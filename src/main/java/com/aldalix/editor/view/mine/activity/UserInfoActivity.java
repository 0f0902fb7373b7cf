/*
 * Profile editing screen. It loads the stored user info into the nickname, gender, sign and avatar
 * views, tracks which of them the user changes, and enables the header save text once any change
 * flag is set. A new avatar goes through image picking (request 1011), a square uCrop crop, then
 * PNG preview bytes and a Base64 string for upload. Saving writes nickname, sex and sign to the
 * local DB, sends them with updateAuthor, then uploads the avatar if it changed. Sign edits arrive
 * as EventBus events, so the activity registers in initData2 and unregisters in onDestroy.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.EditUserSignEvent;
import com.aldalix.editor.custom.dialog.BottomDialog;
import com.aldalix.editor.custom.dialog.GenderDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.ImageEncoder;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.UCrop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料页面
 */

public class UserInfoActivity extends BaseActivity {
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
    @BindView(R.id.rl_userImg)
    RelativeLayout rlUserImg;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_usersign)
    TextView tvUsersign;
    @BindView(R.id.iv_userImg)
    ImageView ivUserImg;
    GenderDialog genderDialog;
    BottomDialog bottomDialog;
    /**
     * loadingUserInfo starts true so the nickname watcher ignores the text set while loading, and
     * initListener clears it after filling the field. The four change flags drive both
     * updateSaveButton and the save path chosen by SaveClickListener.
     */
    boolean loadingUserInfo = true, nicknameChanged = false, genderChanged = false,
            signChanged = false, avatarChanged = false;
    public static Bitmap avatarBitmap;
    private String genderText = "";

    /**
     * avatarBase64 holds the encoded cropped avatar waiting for upload. sex holds the gender code,
     * where "F" and "M" get labels and any other value shows as not set; it starts as "O" until
     * the stored info is loaded.
     */
    String avatarBase64 = "", sex = "O";

    /**
     * When set, onPause overwrites the shared AppConfig.userToken with "No" each time the screen
     * leaves the foreground.
     */
    boolean resetStatusOnPause = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }


    /**
     * 个人简介发生改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editUserSignEvent(EditUserSignEvent eue) {
        String sign = eue.getSign();
        // An empty sign is ignored, so neither the flag nor the views change. A non-empty sign is
        // also mirrored into AppConfig.deviceName, as initListener does for the stored sign.
        if (!TextUtils.isEmpty(sign)) {
            signChanged = true;
            AppConfig.deviceName = sign;
            tvUsersign.setText(sign);
            updateSaveButton();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of pickImage: the chosen image URI is handed to the cropper. A cancelled pick
        // with no data is skipped.
        if (requestCode == 1011 && data != null && data.getData() != null) {
            startCrop(data.getData());
        }

        // After a successful crop, the output file is decoded and re-encoded as full-quality PNG
        // bytes for the circular preview. The same bitmap is Base64-encoded for upload, and
        // setting avatarChanged lets updateSaveButton enable saving.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) { //裁剪成功后返回的数据
            Uri resultUri = UCrop.getOutput(data);
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUri));
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                byte[] imgData = outputStream.toByteArray();
                GlideHelper.with(currentActivity).load(imgData).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserImg);
                avatarBase64 = ImageEncoder.bitmapToBase64(bitmap);
                avatarChanged = true;
                updateSaveButton();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // A failed crop only shows a toast; the previous avatar and flags are kept.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {  //裁剪失败返回的数据
            final Throwable cropError = UCrop.getError(data);
            ToastUtils.showShort("裁剪失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (resetStatusOnPause) AppConfig.userToken = "No";
    }

    /**
     * Only ever enables the save text and turns it theme blue; nothing here disables it again, so
     * it stays active once any flag is set. The non-short-circuit | reads all four flags and gives
     * the same result as ||.
     */
    final void updateSaveButton() {
        if (nicknameChanged | genderChanged | avatarChanged | signChanged) {
            pageHeadFunctionText.setEnabled(true);
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue));
        }
    }

    final void pickImage() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        i.setAction(Intent.ACTION_PICK);
        currentActivity.startActivityForResult(i, 1011);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    /**
     * Sends the Base64 image with a seconds timestamp and the stored unique code. A no-error
     * response with content writes the returned head image URL into the local user info.
     */
    final void uploadAvatar(String img) {
        Map<String, String> map = new HashMap<>();
        map.put("img", img);
        // Milliseconds are divided by 1000 with integer division, so 5999 ms becomes "5".
        map.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance()
                .uploadImg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.noError() && bean.getContent() != null) {
                        UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
                        userInfoBean.setHeadimg(bean.getContent().getHeadimg());
                        BookDbManager.getInstance().saveUserInfoToDB(userInfoBean);
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                    // The screen closes after any response, successful or not; a network error
                    // only prints a trace and keeps the screen open.
                    onBackPressed();
                }, Throwable::printStackTrace));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        // The save text starts disabled in the selector colour until a change flag lets
        // updateSaveButton enable it.
        pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.selector_verify_code));
        pageHeadFunctionText.setEnabled(false);
        UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
        // Without stored user info, the views keep their layout defaults and sex stays "O".
        if (userInfoBean != null) {
            sex = userInfoBean.getSex();
            String author_name = userInfoBean.getAuthor_name();
            String headImg = userInfoBean.getHeadimg();
            // getGenderText also recolours tvGender, greying it for the not-set case.
            tvGender.setText(getGenderText(sex));
            etNickname.setText(author_name);
            GlideHelper.with(currentActivity).load(headImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    error(R.drawable.morentouxiang)
                    .into(ivUserImg);
            loadingUserInfo = false;
            tvUsersign.setText(TextUtils.isEmpty(userInfoBean.getSign()) ? "未设置" : userInfoBean.getSign());
            // deviceName receives the raw sign or "", while the view shows the not-set placeholder
            // for an empty sign.
            AppConfig.deviceName = TextUtils.isEmpty(userInfoBean.getSign()) ? "" : userInfoBean.getSign();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Clicks on the sign, avatar row and gender open their editors, and the header text saves.
        tvUsersign.setOnClickListener(new EditUserSignClickListener(this));

        rlUserImg.setOnClickListener(new UserInfoDialogOpenClickListener(this));

        tvGender.setOnClickListener(new GenderClickListener(this));

        pageHeadFunctionText.setOnClickListener(new SaveClickListener(this));
        etNickname.addTextChangedListener(new NicknameTextWatcher(this));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so sign events reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);
        setPageTitle("编辑资料");
        setHeadFunctionText("保存");
    }

    /**
     * Crops to a 1:1 ratio under a circular dimmed layer, matching the circular avatar preview,
     * with zoom limited by a max scale multiplier of 3. Output always goes to uCrop.jpg in the
     * external cache directory, so each crop overwrites the previous file. The result comes back
     * under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getExternalCacheDir(), "uCrop.jpg")));
        uCrop.withAspectRatio(1, 1);
        options.setAllowedGestures(3, 0, 3);
        options.setToolbarTitle("裁剪图片");
        options.setCropGridStrokeWidth(2);
        options.setMaxScaleMultiplier(3);
        options.setHideBottomControls(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(true);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#333333"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#FFFFFF"));
        options.setStatusBarColor(Color.parseColor("#FFFFFF"));
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));
        uCrop.withOptions(options);
        uCrop.start(UserInfoActivity.this);
    }

    /**
     * Maps "F" and "M" to their labels and any other code to the not-set label, stores the label
     * in genderText and sets tvGender's colour. For example, "M" gives the male label in the
     * normal colour, and "O" gives the not-set label in grey.
     */
    String getGenderText(String gender) {
        tvGender.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
        if (gender.equals("F")) {
            genderText = "女";
        } else if (gender.equals("M")) {
            genderText = "男";
        } else {
            genderText = "未设置";
            tvGender.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_fontnoread_r));
        }
        return genderText;
    }

    final void saveUserInfo(String username, String gender, String sign) {
        // One seconds timestamp is shared by the request and the queued failure record, so both
        // carry the same time.
        String update_time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> map = new HashMap<>();
        map.put("author_name", username);
        map.put("sex", gender);
        map.put("sign", sign);
        map.put("update_time", update_time);
        map.put("unique_code", AppSettings.getInstance().getUnique_code());

        // 无论成功还是失败都将修改后的昵称存入DB
        UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
        userInfoBean.setSex(gender);
        userInfoBean.setAuthor_name(username);
        userInfoBean.setSign(sign);
        BookDbManager.getInstance().saveUserInfoToDB(userInfoBean);

        addDisposable(RemoteRepository.getInstance()
                .updateAuthor(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (!bean.noError()) {
                        // An error response is handled like a failed request below.
                        ToastUtils.showShort(bean.getMsg());
                        throw new IllegalStateException(bean.getMsg());
                    }
                    // On success, the avatar is uploaded next when it changed, and uploadAvatar's
                    // handler then closes the screen; otherwise the screen closes here.
                    if (avatarChanged) uploadAvatar(avatarBase64);
                    else onBackPressed();
                }, e -> {
                    // 修改失败时记录修改信息以待上传
                    UploadAllDataBean dataBean = new UploadAllDataBean();
                    // A failed or rejected update is queued through addUpdateUserInfo with change
                    // type 13, carrying the nickname, gender and timestamp for later upload. The
                    // screen then closes as it does on success.
                    dataBean.setChange_type(13);
                    dataBean.setUserName(username);
                    dataBean.setTime(update_time);
                    dataBean.setGender(gender);
                    BookDbManager.getInstance().addUpdateUserInfo(dataBean);
                    onBackPressed();
                }));
    }
}
