/*
 * Screen for composing a moment with text and up to nine images. Images come from the camera or a
 * multi-picker and appear in a three-column grid backed by selectImgList. That list is kept
 * index-aligned with the picker's selectedImages. A draft of the text and both lists is stored
 * through AppSettings and restored when the screen opens. uploadFiles sends the image files, and
 * postMoment sends content, pic and type to friendAdd; each reports back through its own consumer
 * classes. The header's function text is enabled only while text or images exist, and that flag
 * also decides whether back offers to keep the draft.
 */
package com.aldalix.editor.view.world.activity;

import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.PostMomentSelectImgAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.SelectImgBean;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.dialog.PostMomentSelectDialog;
import com.aldalix.editor.custom.imgPickerPreview.WeChatPresenter;
import com.aldalix.editor.custom.imgPickerPreview.WeChatPreviewPresenter;
import com.aldalix.editor.custom.GridItemDecoration;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostMomentActivity extends BaseActivity {
    @BindView(R.id.et_moment)
    EditText etMoment;
    @BindView(R.id.rv_selectImg)
    RecyclerView rvSelectImg;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    /**
     * This is the grid adapter's backing list, created in initData2. It must exist before
     * restoreSharedState fills it and initRecyclerView hands it to the adapter.
     */
    List<SelectImgBean> selectImgList;
    PostMomentSelectImgAdapter imgAdapter;
    PostMomentSelectDialog selectDialog;
    Gson gson;
    String etContent = "";

    /**
     * Holds the chosen images. Index i matches grid item i, which removeImage relies on, and the
     * list is passed to the picker and the preview.
     */
    ArrayList<ImageItem> selectedImages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_moment;
    }

    /**
     * Returns the EXIF orientation tag, or ORIENTATION_NORMAL (1) when the tag is absent. If the
     * file cannot be read, the trace is printed and 1 is returned as well.
     */
    public static int getImageOrientation(String imagePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    /**
     * Back while submit is enabled shows the keep-draft dialog, and super is skipped so the
     * default back handling does not run. Otherwise back behaves normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pageHeadFunctionText.isEnabled()) {
                showSaveDialog();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static forwarder that replaces the grid data through setImageList.
     */
    static void access$3700(PostMomentActivity activity, List list) {
        activity.setImageList(list);
    }

    /**
     * Static forwarder that starts an upload through uploadFiles.
     */
    static void access$3800(PostMomentActivity activity, List list) {
        activity.uploadFiles(list);
    }

    /**
     * position must index selectedImages, which matches the grid only while the two lists stay
     * aligned. Preview results come back through PostMomentImageResultListener.
     */
    void previewImage(int position) {
        ImagePicker.preview(
                currentActivity,
                new WeChatPreviewPresenter(),
                selectedImages,
                position,
                new PostMomentImageResultListener(this));

    }

    /**
     * The dialog is non-cancelable, so the user must pick one of its two buttons. Each button
     * listener receives the dialog instance.
     */
    void showSaveDialog() {
        final MessageDialog messageDialog = new MessageDialog(currentActivity).builder();
        messageDialog.setGone().setCancelable(false).setMsg("保留此次编辑")
                .setNegativeButton("不保留", new PostMomentDiscardClickListener(this, messageDialog))
                .setPositiveButton("保留", new PostMomentSaveDraftClickListener(this, messageDialog)).show();


    }


    /**
     * Saved text alone enables submit. Images are restored only when both saved strings are
     * non-empty and both parse to non-empty lists; the lists are then appended as saved, so they
     * must have been saved aligned. If either string is empty, a single type-2 item with an empty
     * URL at position 0 seeds the grid instead. If both strings exist, submit is enabled even when
     * parsing yields an empty list, and in that case the grid list stays empty.
     */
    private void restoreSharedState() {
        String mEtContent = AppSettings.getInstance().getSharedPostMomentEtContent();
        String strImgList = AppSettings.getInstance().getSharedPostMomentImgList();
        String mImageList = AppSettings.getInstance().getSharedPostMomentResultList();
        if (!StringUtils.isEmpty(mEtContent)) {
            etMoment.setText(mEtContent);
            pageHeadFunctionText.setEnabled(true);
        }
        if (!StringUtils.isEmpty(strImgList) && !StringUtils.isEmpty(mImageList)) {
            pageHeadFunctionText.setEnabled(true);
            Gson listGson = new Gson();
            // The TypeToken subclasses carry the full generic list type, so Gson builds
            // SelectImgBean and ImageItem objects rather than generic maps.
            List<SelectImgBean> imgLists = listGson.fromJson(strImgList, new PostMomentSelectImgTypeToken(this).getType());
            List<ImageItem> imageItems = listGson.fromJson(mImageList, new PostMomentImageTypeToken(this).getType());
            if (imgLists != null && imgLists.size() > 0 && imageItems != null && imageItems.size() > 0) {
                selectImgList.addAll(imgLists);
                selectedImages.addAll(imageItems);
            }
        } else {
            SelectImgBean selectImgBean = new SelectImgBean();
            selectImgBean.setImgUrl("");
            selectImgBean.setPosition(0);
            selectImgBean.setItemType(2);
            selectImgList.add(selectImgBean);
        }
    }

    /**
     * Builds a three-column grid with 20dp spacing converted to pixels. The adapter is constructed
     * on selectImgList, so that list must exist first.
     */
    private void initRecyclerView() {
        int columnCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity, columnCount);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(currentActivity, ConvertUtils.dp2px(20.0F), ConvertUtils.dp2px(20.0F), true, true);
        rvSelectImg.setLayoutManager(gridLayoutManager);
        imgAdapter = new PostMomentSelectImgAdapter(selectImgList);
        rvSelectImg.addItemDecoration(gridItemDecoration);
        rvSelectImg.setAdapter(imgAdapter);
    }


    void takePhoto() {
        // The current time in milliseconds names the photo, so separate captures get distinct
        // names. The result goes to PostMomentImagePickListener.
        String picId = "" + System.currentTimeMillis();
        ImagePicker.takePhoto(
                this,
                picId,
                true,
                new PostMomentImagePickListener(this));
    }

    void pickImages() {

        // The picker allows images only, up to nine, a limit that removeImage's check on eight
        // depends on. The current selectedImages list is passed as the last image list, and
        // results go to PostMomentPickListener.
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(9)//设置最大选择数
                .setColumnCount(3)//设置列数
                .mimeTypes(MimeType.ofImage())//显示的资源类型
                .showCamera(false)//是否显示拍摄
                .setPreview(true)//是否支持预览
                .setPreviewVideo(false)//是否支持视频预览
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(false)
                .setOriginal(false)
                .setSelectMode(0)//多选或单选模式
                .setLastImageList(selectedImages)
                .setShieldList(null)
                .pick(
                        this,
                        new PostMomentPickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Submit starts disabled here; restoreSharedState may enable it later. imgAdapter is
        // created here, so initPresenter and initView must run after this.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        pageHeadFunctionText.setEnabled(false);
        gson = new Gson();
        initRecyclerView();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The draft is restored into selectImgList first, and only then pushed to the adapter, so
        // restored images or the seed item appear.
        restoreSharedState();
        imgAdapter.setNewData(selectImgList);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter's child-click listener needs imgAdapter to exist already.
        pageHeadBack.setOnClickListener(new PostMomentHeadClickListener(this));
        pageHeadFunctionText.setOnClickListener(new PostMomentSubmitClickListener(this));
        etMoment.addTextChangedListener(new PostMomentTextWatcher(this));
        imgAdapter.setOnItemChildClickListener(new PostMomentItemChildClickListener(this));
    }

    /**
     * position is removed from both the grid and selectedImages, which assumes image items lead
     * the grid in the same order.
     */
    void removeImage(int position) {
        //        指定adapter删除；
        imgAdapter.remove(position);
        // An int argument makes ArrayList remove by index, not by object.
        selectedImages.remove(position);
        LogUtils.e("delete pos:" + position + " ;size: " + selectedImages.size());
//        判断添加不
        if (selectedImages.size() == 8) {
            SelectImgBean selectImgBean = new SelectImgBean();
            selectImgBean.setItemType(2);
            imgAdapter.addData(selectImgBean);
        }
        // With no images left, both saved image lists are cleared, so a later restore seeds the
        // empty grid.
        if (selectedImages.size() == 0) {
            AppSettings.getInstance().setSharedPostMomentResultList("");
            AppSettings.getInstance().setSharedPostMomentImgList("");
        }
        // Submit stays enabled only while trimmed text or at least one image remains.
        if (selectedImages.size() == 0 && StringUtils.isEmpty(etMoment.getText().toString().trim())) {
            pageHeadFunctionText.setEnabled(false);
        } else {
            if (!pageHeadFunctionText.isEnabled()) {
                pageHeadFunctionText.setEnabled(true);
            }

        }
    }


    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // This list must exist before initListener builds the adapter on it and initPresenter
        // fills it.
        selectImgList = new ArrayList<>();
    }

    void postMoment(String pic, String type) {
        // The content is sent exactly as typed, without trimming.
        String content = etMoment.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("content", content);
        params.put("pic", pic);
        // The request runs on the io scheduler, and its result is delivered on the main thread.
        // addDisposable registers the subscription with the base activity.
        addDisposable(RemoteRepository
                .getInstance()
                .friendAdd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostMomentSuccessConsumer(this), new PostMomentErrorConsumer(this)));
    }

    void uploadFiles(List<File> images) {

        // Each file becomes a form part named "file[]", with its own file name. An empty list
        // makes OkHttp's build throw, since a multipart body needs at least one part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型

        for (File image : images) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), image);
            builder.addFormDataPart("file[]", image.getName(), requestFile);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        // Only the parts are passed on. Success goes to PostMomentUploadConsumer, and errors share
        // PostMomentErrorConsumer with postMoment.
        addDisposable(RemoteRepository
                .getInstance()
                .uploadImgFile(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostMomentUploadConsumer(this), new PostMomentErrorConsumer(this)));
    }


    /**
     * Only the grid data change here; selectedImages is untouched, so callers must keep the two
     * aligned.
     */
    void setImageList(List<SelectImgBean> imgList) {
        imgAdapter.setNewData(imgList);
    }
}
