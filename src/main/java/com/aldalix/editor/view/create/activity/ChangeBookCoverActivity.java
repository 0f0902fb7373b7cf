/*
 * Lets the user pick an image from the gallery and uploads it as a book's new cover. A tap on the
 * album row starts a pick request with code 1003. The picked image is decoded, re-compressed,
 * shown in the preview and sent as Base64 through `submitBook`. The book id comes from the
 * "bookId" extra of the launching intent.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ImageUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.ImageEncoder;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
 * 更换封面
 * */
public class ChangeBookCoverActivity extends BaseActivity {

    @BindView(R.id.rl_select_album)
    RelativeLayout rlSelectAlbum;
    @BindView(R.id.rl_select_system)
    RelativeLayout rlSelectSystem;
    @BindView(R.id.iv_test)
    ImageView ivTest;

    Bitmap coverBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_book_cover;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the album row gets a listener here.
        rlSelectAlbum.setOnClickListener(view -> {
            //打开相册
            openAlbum();
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(
                this, R.color.app_theme)).init();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("更换书籍封面");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

    }

    final void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1003 ties this pick to the check in `onActivityResult`.
        startActivityForResult(intent, 1003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled or failed pick, are ignored here apart from the
        // super call.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            //打开相册返回

            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            // With no result intent or no Uri nothing is decoded, so there is no preview and no
            // upload.
            if (uri != null) {
                try {
                    Bitmap bitmapT = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    // Re-encodes the full-size bitmap at quality 20 out of 100 to shrink the
                    // Base64 payload sent to the server.
                    Bitmap bitmap = ImageUtils.compressByQuality(bitmapT, 20);
                    // Logs the pixel count of the original image, e.g. 1000 × 800 gives 800000.
                    com.blankj.utilcode.util.LogUtils.e(bitmapT.getWidth() * bitmapT.getHeight());
                    //获取base64字符串
                    String coverBase64 = ImageEncoder.bitmapToBase64(bitmap);
                    ivTest.setImageBitmap(bitmap);
                    LogUtils.error("Base:" + coverBase64);
                    submitBook("", "","",coverBase64);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Sends an edit request that identifies the book by the id returned from `syncId` and carries
     * a Unix timestamp and the device code from `AppSettings`. The only caller passes empty
     * strings for every field except `cover`.
     */
    private void submitBook(String bookName, String cate_id, String free, String cover) {
        Map<String, String> params = new HashMap<>();
        String uniqueCode = AppSettings.getInstance().getUnique_code();
        // Milliseconds are converted to whole seconds by integer division, e.g. 12345678 ms
        // becomes "12345".
        String up_time = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("book_id", BookDbManager.getInstance().syncId(getIntent().getStringExtra("bookId")));
        params.put("book_name", bookName);
        params.put("intro", cate_id);
        params.put("cate_id", free);
        params.put("cover", cover);
        params.put("update_time", up_time);
        params.put("unique_code", uniqueCode);
        // The network call runs on the IO scheduler, and its result is delivered on the main
        // thread so the consumers can update the UI.
        addDisposable(RemoteRepository.getInstance().editBook(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CoverSaveConsumer(this), new ChangeCoverErrorConsumer(this)));
    }
}
