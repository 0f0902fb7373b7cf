/*
 * Sends friend-circle requests through RemoteRepository: loading a page of the list, posting and
 * deleting comments, deleting moments, uploading a background image and adding a zan. Each request
 * runs on the io scheduler and delivers its outcome on the Android main thread to a pair of
 * success and error handlers. Each subscription is registered through addDisposable. Form fields
 * travel as string maps keyed by the server's field names.
 */
package com.aldalix.editor.presenter;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.aldalix.editor.base.BasePresenter;
import com.aldalix.editor.mvp.contract.FriendCircleContract;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MomentPresenter extends BasePresenter<FriendCircleContract.FriendCircleView> implements FriendCircleContract.FriendCirclePresenter {
    private static final String TAG = "ReadPresenter";

    @Override
    public void getFriendList(int page) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back to it so the handlers can update the view.
        addDisposable(RemoteRepository.getInstance()
                .getFriendList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendListLoadedHandler(this),
                        new FriendListErrorHandler(this)));
    }

    @Override
    public void commitCommentToNet(String main_id, String parent_id, String content) {
        Map<String, String> mapParams = new HashMap<>();
        // Both ids are joined to an empty string, so a null id is sent as the text "null" rather
        // than being left out; content is put as it is.
        mapParams.put("main_id", "" + main_id);
        mapParams.put("parent_id", "" + parent_id);
        mapParams.put("content", content);
        addDisposable(RemoteRepository.getInstance()
                .commitCommentToNet(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentCommittedHandler(this, content),
                        new CommentCommitErrorHandler(this)));
    }

    @Override
    public void delCommentToNet(int commentId, int position, String id) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("id", id);
        addDisposable(RemoteRepository.getInstance()
                .delCommentToNet(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelCommentConsumer(this, commentId, position), new CommentDeleteErrorHandler(this)));
    }

    @Override
    public void delMomentNet(int momentId, String id) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("id", id);
        addDisposable(RemoteRepository.getInstance()
                .delMomentNet(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelMomentConsumer(this, momentId),
                        new DelMomentErrorConsumer(this)));
    }

    @Override
    public void uploadBackgroundFile(Uri uri) {
        // The URI is resolved to a local file, which is sent as a multipart part under the form
        // field "file" using the file's own name.
        File file = UriUtils.uri2File(uri);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(RemoteRepository.getInstance()
                .uploadBackgroundImgFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackgroundUploadedHandler(this),
                        new BackgroundUploadErrorHandler(this)));
    }

    @Override
    public void addZan(String main_id) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("main_id", main_id);
        addDisposable(RemoteRepository.getInstance()
                .addZan(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreResultHandler(this),
                        new ErrorLogHandler(this)));
    }
}
