/*
 * Lets the user edit a stored book's name, intro, category and cover, then saves the edits locally
 * and sends them to the server. loadBookInfo reads the book from the local database, or builds a
 * record from its bookshelf entry, and fillBookInfo fills the form and keeps the loaded values as
 * the baseline. Text watchers, activity results and the crop handler set four change flags. Those
 * flags enable the done button and make back show a save prompt. saveBookInfo writes the local
 * record and posts the edit, then closes the screen when the server accepts it or the request
 * fails.
 */
package com.aldalix.editor.view.create.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.BaseMessage;
import com.aldalix.editor.bean.EditBookResultBean;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.custom.MyEditText;
import com.aldalix.editor.custom.RoundOldImageView;
import com.aldalix.editor.custom.dialog.AlertDialogBuilder;
import com.aldalix.editor.custom.dialog.BookCoverDialog;
import com.aldalix.editor.custom.dialog.OnAlertDoListener;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @describe 功能 编辑作品信息
 */
public class EditBookInfoActivity extends BaseActivity {


    @BindView(R.id.iv_editInfo_cover)
    RoundOldImageView ivEditInfoCover;    //封面图片
    @BindView(R.id.et_bookName)
    EditText etBookName;            //书名
    @BindView(R.id.tv_editBook_type)
    TextView tvEditBookType;         //作品分类
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;  //完成按钮
    @BindView(R.id.rl_editBook_type)
    RelativeLayout rlEditBookType; //选择作品分类
    @BindView(R.id.ll_setCover)
    LinearLayout llSetCover;      //设置封面
    @BindView(R.id.tv_bookcount)
    TextView tvBookcount;        //作品字数
    @BindView(R.id.tv_time)
    TextView tvTime;            //时间
    @BindView(R.id.tv_authorname)
    TextView tvAuthorname;     //作者
    @BindView(R.id.text_input_user)
    MyEditText textInputUser;  //文字输入
    BookCoverDialog coverDialog;

    /**
     * bookId comes from the launching intent's "bookId" extra and keys every database lookup. The
     * original* strings are the baseline the text watchers compare against.
     */
    String bookId = "", originalBookName = "", originalIntro = "";
    /**
     * Decimal text of cateId, sent as cate_id. It stays empty until a category is picked; while
     * empty, the local record keeps its category id.
     */
    String cateIdText = ""; //作品分类id
    /**
     * Holds either the cover returned by request 1010 or the local path of the cropped file, and
     * is sent unchanged as the cover field. It stays empty if neither ran.
     */
    String coverUrl = ""; //封面
    private boolean cateNameChanged = false;   //修改作品类型
    /**
     * Both stay true until fillBookInfo has set the fields, so its setText calls are not counted
     * as edits. While either is true, taps on category and cover only show a loading toast.
     */
    boolean skipNameChangeCheck = true, skipIntroChangeCheck = true;//首次赋值,跳过变化核验
    String channelType = "";
    /**
     * Set only after the server accepts a save; onPause then overwrites AppConfig.userToken.
     */
    boolean shouldResetFlag = false;
    /**
     * Name as loaded; saveBookInfo uses it to free that name's numbered default-title slot.
     */
    String originalTitle = ""; //原始作品名

    /**
     * cateName stays empty until a category is picked, and saves fall back to originalCateName in
     * that case.
     */
    private String cateName = "", originalCateName;    //作品分类，原始作品分类

    private int cateId = 0;

    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
            if (options <= 0) {
                options = 3;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * 返回
     */
    @Override
    public void doBack(View view) {
        // The non-short-circuit | reads all four flags. If any is set, the save prompt shows
        // instead of leaving.
        if ((introChanged | bookNameChanged | cateNameChanged | coverChanged)) {
            showUnsavedDialog();
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            //改变作品分类成功后的回调
            if (data != null) {
                // If data is null, a category picked earlier is still in cateName, so the
                // non-empty check below flags it as changed again.
                cateName = data.getStringExtra("cateName");
                // A missing extra gives cateId 0, so cateIdText becomes "0".
                cateId = data.getIntExtra("cateId", 0);
                channelType = data.getStringExtra("channel_type");
                cateIdText = "" + cateId;
            }
            if (!StringUtils.isEmpty(cateName)) {
                cateNameChanged = true;
                tvEditBookType.setText(cateName);
            }
            refreshSaveButton();
            LogUtils.e("CateName" + cateName + "; cateId: " + cateId);
        } else if (requestCode == 1011) { //相册选图后裁切
            // The picked image URI goes to the crop screen, whose result returns under 69, UCrop's
            // request code.
            if (data != null && data.getData() != null) {
                startCropCover(data.getData());
            }
        } else if (requestCode == 69) {  //裁切返回的位图数据
            // A cancelled crop is ignored. The thread only posts the output file path to mHandler,
            // which shows the cover on the main thread and closes the progress dialog opened here.
            if (resultCode == RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    DialogHelper.getInstance().showProgressDialog(currentActivity, "");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1006;
                            message.obj = resultUri.getPath();
                            mHandler.sendMessage(message);
                        }
                    }).start();
                }
            }
        } else if (requestCode == 1010) {  //选择封面返回
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // A non-empty cover is shown with 12-pixel rounded corners and marks the cover
                    // as changed. An empty one leaves the view and the flags as they were.
                    coverUrl = bundle.getString("cover");
                    if (!StringUtils.isEmpty(coverUrl)) {
                        LogUtils.e(coverUrl);
                        GlideHelper.with(currentActivity).load(coverUrl).apply(
                                RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL))).error(R.drawable.cz_fm_mr)
                                .into(ivEditInfoCover);
                        coverChanged = true;
                        refreshSaveButton();
                    }
                }
            }
        } else {
            // Any other request code reloads the book from the database, which resets the baseline
            // values and the form fields.
            loadBookInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 监听物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // & and | evaluate both sides here. The prompt replaces the default back only when
        // something changed, and every other key passes through.
        if ((keyCode == KeyEvent.KEYCODE_BACK) & (introChanged | bookNameChanged | cateNameChanged | coverChanged)) {
            showUnsavedDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (shouldResetFlag) {
            AppConfig.userToken = "No";
        }
    }

    /**
     * 通过是否有修改作品名，作品类型来决定右上角文字是否可点击
     */
    final void refreshSaveButton() {
        LogUtils.e("introChange: " + introChanged + "; bookNameChange: " + bookNameChanged + "; cateNameChange: " + cateNameChanged + "; coverChange: " + coverChanged);
        // This only ever enables the button: if every edit is reverted the flags clear, but the
        // button stays enabled and blue.
        if (introChanged | bookNameChanged | cateNameChanged | coverChanged) {
            pageHeadFunctionText.setEnabled(true);
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue));
        }
    }

    /**
     * Set by the watchers, the cover result and the crop handler. Together with cateNameChanged
     * they drive the done button and the back prompt.
     */
    boolean introChanged = false, bookNameChanged = false, coverChanged = false;

    /**
     * 监听作品名和简介的变化
     */
    private void addTextWatchers() {
        etBookName.addTextChangedListener(new TextWatcher() { //作品名
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The guard ignores the setText in fillBookInfo. After that the flag tracks
                // whether the text differs from the loaded name, so typing the original name back
                // clears it.
                if (skipNameChangeCheck) {
                    return;
                }
                bookNameChanged = !s.toString().equals(originalBookName);
                refreshSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        textInputUser.addTextChangedListener(new TextWatcher() { //作品简介
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (skipIntroChangeCheck) {
                    return;
                }
                // Compares the untrimmed text, while doSaveAction trims the intro before saving.
                introChanged = !s.toString().equals(originalIntro);
                refreshSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadBookInfo() {
        // A local book record is used first. Otherwise a record holding only id, name and the
        // book's update time as create time is built from the shelf entry and stored before
        // filling. If neither exists, nothing is filled and the skip flags stay set.
        BookInfoBean bookInfoBean = BookDbManager.getInstance().selectBookInfo(bookId);
        if (bookInfoBean != null) {
            fillBookInfo(bookInfoBean);
        } else {
            //如果本地为空，那么先创建一个空数据；如果能在书架中查到数据，通过书架数据填充
            BookshelfBean bookshelfBean = BookDbManager.getInstance().getShuJiaBookForBookId(bookId);
            if (bookshelfBean != null) {
                int updateTime = BookDbManager.getInstance().getBookUpdateTime(bookshelfBean.getBook_id() + "");
                BookInfoBean bookInfoBean1 = new BookInfoBean();
                bookInfoBean1.setBook_id(bookshelfBean.getBook_id());
                bookInfoBean1.setBook_name(bookshelfBean.getBook_name());
                bookInfoBean1.setCreate_time(updateTime + "");
                BookDbManager.getInstance().updateBookInfo(bookInfoBean1);
                fillBookInfo(bookInfoBean1);
            }
        }
    }

    /**
     * 打开封面图片选择器
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        currentActivity.startActivityForResult(intent, 1011);
    }


    /**
     * 更换封面图片
     */
    final void pickCover() {
        openImagePicker();
    }

    /**
     * 显示未保存警告框
     */
    private void showUnsavedDialog() {
        // The dialog can't be cancelled, so the user must choose. Cancel finishes and drops the
        // edits; save runs the same path as the done button.
        new AlertDialogBuilder(this)
                .builder()
                .setGone()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("作品信息已发生变化，是否保存？")
                .setNegativeButton("取消", new OnAlertDoListener() {
                    @Override
                    public void doWhat() {
                        finish();
                    }
                }).setPositiveButton("保存", new OnAlertDoListener() {
            @Override
            public void doWhat() {
                doSaveAction();
            }
        }).show();
    }

    /**
     * 进行保存操作
     */
    private void doSaveAction() {
        DialogHelper.getInstance().showProgressDialog(this, "");
        // The name is sent as typed and the intro trimmed. The progress dialog is closed on an
        // empty name and when the server replies.
        saveBookInfo(etBookName.getText().toString(), textInputUser.getText().toString().trim(), cateIdText, coverUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_book_info;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        // Loads the book into the form; fillBookInfo clears the skip flags once the fields are
        // set.
        loadBookInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();

        // The done button starts disabled until refreshSaveButton sees a change.
        pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.selector_verify_code));
        pageHeadFunctionText.setEnabled(false);
    }

    @Override
    protected void initView() {
        super.initView();


        //选择作品类型
        rlEditBookType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks category changes until the book has loaded; the cover tap below uses the
                // same guard.
                if (skipNameChangeCheck | skipIntroChangeCheck) {
                    ToastUtils.showShort("数据加载中，请稍后");
                    return;
                }
                new EditBookInfoTypeClick(EditBookInfoActivity.this).onClick(v);
            }
        });
        //完成
        pageHeadFunctionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSaveAction();
            }
        });
        //设置封面
        ivEditInfoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skipNameChangeCheck | skipIntroChangeCheck) {
                    ToastUtils.showShort("数据加载中，请稍后");
                    return;
                }
                pickCover();
            }
        });
        addTextWatchers();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        setPageTitle("作品信息");
        setHeadFunctionText("完成");

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent, replacing the empty default.
            bookId = intent.getStringExtra("bookId");
        }

    }


    /**
     * Checks the name, updates the local record, then posts the edit. The body carries the sync
     * id, the update time in epoch seconds and the device unique code, and the intro is left out
     * when empty.
     */
    final void saveBookInfo(String book_name, String introSave, String cidSave, String coverSave) {
        if (StringUtils.isEmpty(book_name)) {
            ToastUtils.showShort("书名不能为空");
            DialogHelper.getInstance().dismissProgressDialog();
            return;
        }
        // The order time is touched before the request, so it changes even if the save later
        // fails.
        BookDbManager.getInstance().updateBookOrderTime(CommonUtils.toInt(BookDbManager.getInstance().syncId(bookId), 0));
        Map<String, String> body = new HashMap<>();
        String unique_code = AppSettings.getInstance().getUnique_code();
        String update_time = System.currentTimeMillis() / 1000L + "";
        body.put("book_id", BookDbManager.getInstance().syncId(bookId));
        body.put("book_name", book_name);
        body.put("channel_type", channelType + "");
        body.put("cate_id", cidSave);
        if (!StringUtils.isEmpty(introSave)) {
            body.put("intro", introSave); //简介允许为空
        }
        body.put("cover", coverSave);
        body.put("update_time", update_time);
        body.put("unique_code", unique_code);
        //防止由于作品编辑导致的作品串号，从中间数字表中去掉
        if (!TextUtils.isEmpty(originalTitle) && originalTitle.startsWith("我的作品")) {
            String num = originalTitle.substring(4, originalTitle.length());
            if (!TextUtils.isEmpty(num) && ChapterNameUtils.isNum(num)) {
                int currentNum = CommonUtils.toInt(num, 0);
                if (currentNum > 0) {
                    BookDbManager.getInstance().delCreateBookNum(currentNum);
                }
            }
        }
        //防止由于编辑作品信息发生串号，而将作品名标题改成新的编号
        if (!TextUtils.isEmpty(book_name) && book_name.startsWith("我的作品")) {
            String num = book_name.substring(4, book_name.length());
            if (!TextUtils.isEmpty(num) && ChapterNameUtils.isNum(num)) {
                long currentNum = CommonUtils.toInt(num, 0);
                if (currentNum > 0) {
                    BookDbManager.getInstance().insertCreateBookNum(currentNum);
                }
            }
        }
        // The local record is written before the request, so the edit is kept even if the request
        // fails. The category id changes only when a category was picked.
        BookInfoBean bookInfoBean = BookDbManager.getInstance().selectBookInfo(bookId);
        if (bookInfoBean != null) {
            bookInfoBean.setBook_id(CommonUtils.toLong(bookId, 0));
            bookInfoBean.setBook_name(book_name);
            bookInfoBean.setIntro(introSave);
            bookInfoBean.setCate_name(StringUtils.isEmpty(cateName) ? originalCateName : cateName);
            //避免分类搜索不到的情况
            if (!StringUtils.isEmpty(cidSave)) {
                bookInfoBean.setCate_id(CommonUtils.toInt(cidSave, 0));
            }
            BookDbManager.getInstance().updateBookInfo(bookInfoBean);
        }
        addDisposable(RemoteRepository.getInstance().editBook(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EditBookResultBean>() {
                               @Override
                               public void accept(EditBookResultBean createBookEmpty) {
                                   DialogHelper.getInstance().dismissProgressDialog();
                                   if (createBookEmpty != null) {
                                       // Only a reply without error counts as success. Any
                                       // other reply shows the retry toast and keeps the screen
                                       // open. A null response does neither and only closes the
                                       // progress dialog.
                                       if (createBookEmpty.noError()) {
                                           //进行保存操作
                                           BookInfoBean bookInfoBean = BookDbManager.getInstance().selectBookInfo(bookId);
                                           // On success the record is read again and only the name
                                           // and category name are rewritten; the intro and
                                           // category id were stored before the request.
                                           if (bookInfoBean != null) {
                                               bookInfoBean.setBook_id(CommonUtils.toLong(bookId, 0));
                                               bookInfoBean.setBook_name(book_name);
                                               bookInfoBean.setCate_name(StringUtils.isEmpty(cateName) ? originalCateName : cateName);
                                               BookDbManager.getInstance().updateBookInfo(bookInfoBean);
                                           }
                                           //新增放到书架
                                           BookDbManager.getInstance().insertMyShelfBook(bookId);
                                           //提示作品信息保存成功
                                           ToastUtils.showShort("保存成功");
                                           // RESULT_OK reports the save to the caller, and
                                           // shouldResetFlag arms the token overwrite in onPause.
                                           setResult(RESULT_OK);
                                           shouldResetFlag = true;
                                           finish();
                                       } else {
                                           ToastUtils.showShort("保存异常，请重试");
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtils.e("地方保存" + bookId);
                                //新增放到书架
                                if (!StringUtils.isEmpty(bookId) && CommonUtils.toInt(bookId, 0) > 0) {
                                    BookInfoBean bookInfoBean = BookDbManager.getInstance().selectBookInfo(bookId);
                                    if (bookInfoBean != null) {
                                        bookInfoBean.setBook_id(CommonUtils.toInt(bookId, 0));
                                        bookInfoBean.setBook_name(book_name);
                                        bookInfoBean.setIntro(introSave);
                                        bookInfoBean.setCate_name(StringUtils.isEmpty(cateName) ? originalCateName : cateName);
                                        //避免分类搜索不到的情况
                                        if (!StringUtils.isEmpty(cidSave)) {
                                            bookInfoBean.setCate_id(CommonUtils.toInt(cidSave, 0));
                                        }
                                        BookDbManager.getInstance().updateBookInfo(bookInfoBean);
                                    }
                                    BookDbManager.getInstance().insertMyShelfBook(bookId);
                                }
                                ToastUtils.showShort("保存成功");
                                setResult(RESULT_OK);
                                finish();

                            }
                        }));
    }


    /**
     * 填充书籍信息
     *
     * @param bookInfoBean 书籍信息对象
     */
    @SuppressLint("SetTextI18n")
    private void fillBookInfo(BookInfoBean bookInfoBean) {
        if (bookInfoBean != null) {
            // originalTitle gets the same loaded name but, unlike the watcher baseline, is read
            // only by saveBookInfo.
            originalBookName = bookInfoBean.getBook_name();
            originalTitle = bookInfoBean.getBook_name();
            originalIntro = bookInfoBean.getIntro();

            originalCateName = bookInfoBean.getCate_name();


            GlideHelper.with(currentActivity).load(bookInfoBean.getCover()).
                    error(R.drawable.cz_fm_mr).into(ivEditInfoCover);
            int wordCount = BookDbManager.getInstance().getBookWordSum(bookInfoBean.getBook_id() + "");
            tvBookcount.setText("作品字数：" + wordCount + "字");
            String createTime = bookInfoBean.getCreate_time();
            // A missing or "0" create time falls back to the current epoch seconds, so the label
            // shows today.
            if (TextUtils.isEmpty(createTime) || "0".equals(createTime)) {
                createTime = System.currentTimeMillis() / 1000 + "";
            }
            tvTime.setText("创建时间：" + DateUtils.getStrTime_ymd_new(createTime));
            tvAuthorname.setText(UserInfoManager.getInstance().getUserInfo().getAuthor_name());
            // setText fires the watcher at once while the skip flag is still true, which is why
            // each flag is cleared only after its field is set.
            etBookName.setText(originalBookName);  //作品名
            skipNameChangeCheck = false;

            textInputUser.setText(originalIntro);
            skipIntroChangeCheck = false;

            // The category label shows the loaded name until a pick through request 1002 replaces
            // it.
            tvEditBookType.setText(originalCateName);
        }
    }


    private void startCropCover(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        // Crop output always goes to the same file in the external cache dir. Each crop overwrites
        // it, and coverUrl later holds that path.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(this.getExternalCacheDir(), "uBookInfoImgCrop.jpg")));
        // Fixed 116:156 width-to-height ratio for the cover.
        uCrop = uCrop.withAspectRatio(116, 156);//固定比例
        // One gesture setting per UCrop tab: scale, rotate and aspect ratio.
        options.setAllowedGestures(
                UCropActivity.ALL,
                UCropActivity.NONE,
                UCropActivity.ALL
        );//允许的手势
        options.setToolbarTitle("裁剪图片");//title名称
        options.setCropGridStrokeWidth(2);
        options.setMaxScaleMultiplier(3.0f);
        options.setCompressionQuality(90);//图片质量
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);//裁剪框背景
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#333333"));//字体标题颜色
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));//背景色
        options.setToolbarColor(Color.parseColor("#FFFFFF"));  //图片页面header色
        options.setStatusBarColor(Color.parseColor("#FFFFFF"));
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));
        uCrop = uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * Created as a field, so it uses the looper of the thread building the activity. Only message
     * 1006, which carries the cropped file path, is handled, and returning false also lets
     * Handler.handleMessage run.
     */
    Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 1006:
                DialogHelper.getInstance().dismissProgressDialog();
                coverUrl = (String) msg.obj;
                //更新封面显示
                if (!StringUtils.isEmpty(coverUrl)) {
                    LogUtils.e(coverUrl);
                    GlideHelper.with(currentActivity).load(coverUrl).apply(
                            RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL))).error(R.drawable.cz_fm_mr)
                            .into(ivEditInfoCover);
                    // A non-empty path is shown with rounded corners and flagged as changed, which
                    // enables the done button.
                    coverChanged = true;
                    refreshSaveButton();
                }
                break;
        }
        return false;
    });
}
