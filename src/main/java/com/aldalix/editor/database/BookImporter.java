/*
 * Imports a local text file as a new book: it reads the file in its detected charset, registers
 * the book with the server or falls back to a time-based local id, splits the text into volumes
 * and chapters by title patterns, stores them in the local database, then starts remote volume
 * creation. A single shared instance holds the current Activity, the listener that receives the
 * new shelf entry, and the last server book id. Control runs importBookReturn, then
 * createImportedBook, then (after the response) addBookToShelf and importVolumes, which calls
 * importChapters, saveImportChapter and saveChapter, and finally createVolume. uploadChapters
 * packs stored chapters into JSON batches of 20, and batchUploadChapters sends the first batch and
 * hands the list to its consumers. Volume and chapter ids come from uniqueTimeMillis, whose
 * results strictly increase from call to call.
 */
package com.aldalix.editor.database;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.bean.CreateChapterBean;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.listener.AddBookListener;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.FileUtils;
import com.aldalix.editor.utils.TextCleaner;
import com.aldalix.editor.utils.TitleParser;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookImporter {

    /**
     * Written under the class lock in getInstance; volatile so a thread that sees it non-null
     * outside the lock also sees a fully built object.
     */
    private static volatile BookImporter instance;
    /**
     * Replaced by each getInstance call with a non-null activity; it is the context for dialogs
     * and path lookup, and it must be a MainActivity because subscriptions are added to it.
     */
    Activity activity;
    /**
     * Server book id from the last addBook response that reported no error; the local fallback
     * paths leave it unchanged.
     */
    int bookId = 0;

    private BookImporter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The instance is created only when none exists yet; a later call with a non-null activity
     * replaces the stored activity.
     */
    public static BookImporter getInstance(Activity activity) {
        if (instance == null) {
            synchronized (BookImporter.class) {
                if (instance == null || activity == null) {
                    instance = new BookImporter(activity);
                }
            }
        }
        if (activity != null) {
            instance.activity = activity;
        }
        return instance;
    }

    /**
     * Last value returned by uniqueTimeMillis, shared by every volume id and chapter id generated
     * here.
     */
    private static long lastIdTime;

    /**
     * Returns the current time in milliseconds, or one past the previous result when the clock has
     * not moved on or has gone back, so results strictly increase; two calls within millisecond
     * 5000 give 5000 and 5001.
     */
    private static synchronized long uniqueTimeMillis() {
        long now = System.currentTimeMillis();
        if (now <= lastIdTime) {
            now = lastIdTime + 1;
        }
        lastIdTime = now;
        return now;
    }

    // 创建卷
    @SuppressLint("CheckResult")
    public void createVolume(List<VolumeBean> volumeBeans, int bookId) {
        // Nothing is sent when the book has no stored volumes.
        if (volumeBeans == null || volumeBeans.size() <= 0) {
            return;
        }
        // Only the first volume's data is sent here; both consumers receive the full list together
        // with this volume's id, name and order number.
        VolumeBean volumeBean = volumeBeans.get(0);
        String oldLocalVolumeId = volumeBean.getId();
        String volumeName = volumeBean.getVolume_name();
        int orderNum = volumeBean.getOrder_num();
        String localVolumeId = volumeBean.getId();
        Map<String,String> params = new HashMap<>();
        // The local book id is mapped through syncId before it is sent.
        params.put("book_id",BookDbManager.getInstance().syncId(bookId+""));
        params.put("volume_name",volumeName);
        params.put("update_time",System.currentTimeMillis()/1000+"");
        params.put("unique_code",AppSettings.getInstance().getUnique_code());
        Disposable disposable = RemoteRepository.getInstance().createVolume(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateVolumeConsumer2(this,localVolumeId,volumeBeans,bookId,oldLocalVolumeId,volumeName,orderNum), new CreateVolumeErrorConsumer2(this,bookId,oldLocalVolumeId,volumeName,orderNum,volumeBeans));

        ((MainActivity) activity).addDisposable(disposable);
    }

    /**
     * Set by importBookReturn and used by addBookToShelf, which fails if no import has set it.
     */
    AddBookListener callback;
    /**
     * Resolves the Uri to a file path, reads the whole file in the charset that FileUtils detects,
     * and derives the book name from the file name before creating the book; the progress dialog
     * is shown first and each early exit dismisses it.
     */
    public void importBookReturn(Uri mUri,AddBookListener listener) {
        callback = listener;
        DialogHelper.getInstance().showProgressDialog(activity,"正在导入");
        String uri = FileUtils.getFilePathFromURI(activity, mUri);
        LogUtils.e("URI: " + uri);
        if (!StringUtils.isEmpty(uri)) {
            File file = new File(uri);
            String charset = FileUtils.getCharset(file);
            String content = FileIOUtils.readFile2String(uri,charset);
            // readFile2String yields null when the read fails, so the same failure message as for
            // a missing path is shown.
            if (content == null) {
                ToastUtils.showShort("获取书籍路径失败");
                DialogHelper.getInstance().dismissProgressDialog();
                return;
            }
            LogUtils.e("URI: charset: "+charset);
            int point = uri.lastIndexOf("/");
            String name = uri.substring(point+1);
            // Drops the extension after the last dot, such as ".txt", if there is one.
            int dot = name.lastIndexOf(".");
            // dot > 0 keeps names that only start with a dot whole: "/sdcard/a.b.txt" gives "a.b"
            // and ".txt" stays ".txt".
            String bookName = dot > 0 ? name.substring(0, dot) : name;
            LogUtils.e("URI: " +bookName);
            createImportedBook(bookName,content);
        } else {
            ToastUtils.showShort("获取书籍路径失败");
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Appends a chapter after the volume's last stored order number (last order 4 gives 5), using
     * one id as both the chapter id and the local chapter id.
     */
    public void saveImportChapter(String bookId,String  volumeId, String chapterName, String content) {
        // Chapter ids are the millisecond clock minus its first four digits, advanced past the
        // last id handed out so consecutive chapters differ.
        String localChapterId = (uniqueTimeMillis() + "").substring(4);
        // Order is read from the database on each call, so chapters saved earlier in the same
        // import are counted.
        int orderNum = BookDbManager.getInstance().getVolumeMuLuLastDataOrderNum(bookId, volumeId) + 1;

        saveChapter(bookId, localChapterId, chapterName, orderNum,
                localChapterId, content, volumeId);
    }


    /**
     * Stores a volume with status 1, replacing any stored row with the same id.
     */
    private void saveVolume(String bookId, String localVolumeId, String volumeName, int orderNum) {
        VolumeBean bean = new VolumeBean();
        bean.setBook_id(bookId);
        bean.setId(localVolumeId);
        bean.setVolume_name(volumeName);
        bean.setOrder_num(orderNum);
        bean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceVolume(bean);
    }

    @SuppressLint("CheckResult")
    private void createImportedBook(String bookName, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("book_name", bookName);
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        String timeSecond=(System.currentTimeMillis()/1000)+"";
        params.put("import","1");
        params.put("update_time",timeSecond);
        Disposable disposable = RemoteRepository.getInstance().addBook(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanResultBean -> {
                    if (beanResultBean.noError()){
                        // Also stored on the field; a zero id counts as failure and stops the
                        // import before anything is saved.
                        bookId = beanResultBean.getContent().getBook_id();
                        if(bookId == 0){
                            ToastUtils.showShort("书籍创建失败");
                            DialogHelper.getInstance().dismissProgressDialog();
                            return;
                        }
                        // 书架UI
                        addBookToShelf(bookId, bookName, 0);
                        // 导入章节
                        importVolumes(bookId,content);
                    }else {
                        // The time in seconds, cast to int, becomes the book id and its local id.
                        int localBookId = (int) (System.currentTimeMillis()/1000);
                        addBookToShelf(localBookId, bookName, localBookId);
                        //上传记录
                        addBookUploadRecord(localBookId, localBookId, bookName,"importBook");
                        importVolumes(localBookId,content);
                    }
                }, throwable -> {
                    // Same local fallback as for an error response, here for a request that failed
                    // outright.
                    int localBookId = (int) (System.currentTimeMillis()/1000);
                    addBookToShelf(localBookId, bookName, localBookId);
                    //上传记录
                    addBookUploadRecord(localBookId, localBookId, bookName,"importBook");
                    importVolumes(localBookId,content);
                    LogUtils.e("UploadBook: "+ BookDbManager.getInstance().getUploadAllDataSize() +" ; ");
                    throwable.printStackTrace();
                });

        ((MainActivity) activity).addDisposable(disposable);
    }

    /**
     * Passes a prepared list of upload records straight to the database.
     */
    final  void insertUploadList(List<UploadAllDataBean> uploadAllBeans) {
        BookDbManager.getInstance().insertUploadListData(uploadAllBeans);
    }


    /**
     * Queues change type 1 for the book, with the book id also placed in the volume id field and
     * other1 naming the operation; its time is one second before the current second.
     */
    private void addBookUploadRecord(int localBookId, int bookId, String bookName, String other1) {
        UploadAllDataBean uploadBookBeans = new UploadAllDataBean();
        uploadBookBeans.setChange_type(1);
        uploadBookBeans.setBook_id(localBookId);
        uploadBookBeans.setVolume_id(bookId + "");
        uploadBookBeans.setBookName(bookName);
        uploadBookBeans.setOther1(other1);
        uploadBookBeans.setTime((System.currentTimeMillis()/1000-1)+"");
        BookDbManager.getInstance().insertUploadData(uploadBookBeans);
    }

    /**
     * Splits content into volumes by the volume title pattern and saves each volume with its
     * chapters, then reloads the book's volumes and starts remote creation with them.
     */
    private void importVolumes(int bookId,String content) {
        ArrayList<String> volumeList = TitleParser.getAllSatisfyStr(content, AppUrls.volumePattern);
        String localVolumeId = "";
        // With no volume title, the whole text goes into one default volume with order 1.
        if (volumeList == null || volumeList.size() <= 0) {
            // Volume ids are the clock in milliseconds modulo 10^9, advanced past the last id
            // handed out so consecutive volumes differ.
            localVolumeId = (uniqueTimeMillis() % 1000000000)+"";
            saveVolume(bookId + "", localVolumeId, "第一卷", 1);
            importChapters(content, bookId+"",localVolumeId);
        } else {
            List<Integer> volumeStartIndex = new ArrayList<>();
            List<Integer> volumeTextLength = new ArrayList<>();
            List<String> volumeContentList = new ArrayList<>();
            int startIndex = 0;
            // Finds each title in order; after the first, each search starts past the previous
            // match by this title's length, so a title repeated in the text maps to a later
            // occurrence.
            for (int i = 0; i < volumeList.size(); i++) {
                String volumeTitle = volumeList.get(i);
                int length = volumeTitle.length();
                if (i == 0) {
                    startIndex = content.indexOf(volumeTitle);
                } else {
                    startIndex = content.indexOf(volumeTitle, startIndex + length);
                }
                volumeStartIndex.add(startIndex);
                volumeTextLength.add(length);
            }
            for (int i = 0; i < volumeStartIndex.size(); i++) {
                String volumeContent;
                int endIndex;
                // A volume's body runs from the end of its title to the start of the next title,
                // or to the end of content for the last one; titles of length 3 at 0 and 10 in 15
                // characters give bodies [3,10) and [13,15).
                int volumeStart = volumeStartIndex.get(i) + volumeTextLength.get(i);
                if (i >= volumeStartIndex.size() - 1) {
                    endIndex = content.length();
                } else {
                    endIndex = volumeStartIndex.get(i + 1);
                }
                // Adjacent or out-of-order matches yield an empty body instead of a substring
                // exception.
                if (volumeStart < endIndex) {
                    volumeContent = content.substring(volumeStart, endIndex);
                } else {
                    volumeContent = "";
                }
                volumeContentList.add(volumeContent);
                LogUtils.e("URI: chapterTitle: " + volumeList.get(i) + " ;  chapterContent:  " + volumeContent);
            }
            int orderNum = 0;
            for (int i = 0; i < volumeList.size(); i++) {
                String volumeName = volumeList.get(i);
                // The first volume always gets order 1.
                if (i == 0) {
                    localVolumeId = (uniqueTimeMillis() % 1000000000)+"";
                    saveVolume(bookId + "", localVolumeId, volumeName, 1);
                    importChapters(volumeContentList.get(i), bookId + "",localVolumeId);
                } else {
                    // A title equal to the one before reuses that volume's id, so its chapters are
                    // appended to the same volume instead of creating a second one.
                    if (volumeList.get(i).equals(volumeList.get(i - 1))) {
                        importChapters(volumeContentList.get(i), bookId + "",localVolumeId);
                    } else {
                        localVolumeId = (uniqueTimeMillis() % 1000000000)+"";
                        // Each later distinct volume takes the highest stored order plus one.
                        orderNum = BookDbManager.getInstance().getLastVolumeOrderNum(bookId + "") + 1;
                        saveVolume(bookId + "", localVolumeId, volumeName, orderNum);
                        importChapters(volumeContentList.get(i), bookId + "",localVolumeId);
                    }
                }
            }
        }

        // Reads the book's volumes back from the database and passes them to createVolume.
        List<VolumeBean> volumeBeans= BookDbManager.getInstance().getBookVolumeList(bookId +"");
        createVolume(volumeBeans,bookId);
    }



    /**
     * Finds and slices chapters in a volume's text the same way importVolumes slices volumes; text
     * before the first matched title is not saved, and a text with no title yields no chapter.
     */
    private void importChapters(String content, String bookId, String volumeId) {
        // Tabs, carriage returns and these entity strings are removed before matching, so titles
        // and bodies are located in the cleaned text.
        String  text = content.replace("\t", "").replace("\r", "").replace("&amp;", "")
                .replace("&nbsp", "").replace("&lt", "").replace("&gt", "");
        ArrayList<String> chapterList = TitleParser.getAllSatisfyStr(text, AppUrls.chapterPattern);
        List<Integer> chapterStartIndex = new ArrayList<>();
        List<Integer> chapterTextLength = new ArrayList<>();
        int startIndex = 0;
        for (int i = 0; i < chapterList.size(); i++) {
            String chapterTitle = chapterList.get(i);
            int length = chapterTitle.length();
            if (i == 0) {
                startIndex = text.indexOf(chapterTitle);
            } else {
                startIndex = text.indexOf(chapterTitle, startIndex + length);
            }
            chapterStartIndex.add(startIndex);
            chapterTextLength.add(length);
        }

        for (int i = 0; i < chapterStartIndex.size(); i++) {
            String chapterContent = "";
            int endIndex;
            int start = chapterStartIndex.get(i) + chapterTextLength.get(i);
            if (i >= chapterStartIndex.size() - 1) {
                endIndex = text.length();
            } else {
                endIndex = chapterStartIndex.get(i + 1);
            }
            if (start < endIndex) {
                chapterContent = text.substring(start, endIndex);
            }
            // Bodies are cut to their first 20000 characters.
            if(chapterContent.length()>20000){
                chapterContent = chapterContent.substring(0,20000);
            }
            String chapterTitle = chapterList.get(i);
            LogUtils.e("URI: chapterTitle: " + chapterTitle + " ;  chapterContent:  " + chapterContent+"；bookId: "+bookId+" ; volumeId: "+volumeId);
            saveImportChapter(bookId, volumeId, chapterTitle, chapterContent);
        }
    }



    /**
     * Writes the chapter's directory entry with status 1 and its word counts, then its body row,
     * both keyed by book, chapter and volume ids.
     */
    private void saveChapter(String bookId, String chapterId, String chapterName, int orderNum,
                             String localChapterId, String content, String volumeId) {
        // Both counts are lengths of cleaned text, the second with punctuation also removed.
        int chapterWordCount = TextCleaner.replaceContentStatistics(content).length();//该章节字数;
        int chapterWordCountSP = TextCleaner.replaceContentStatisticsAndDelPunctuation(content).length();//去除标点后的字数
        BookMuLuBean bean = new BookMuLuBean();
        bean.setBook_id(bookId);
        bean.setChapter_id(chapterId);
        bean.setChapter_name(chapterName);
        bean.setCreate_time((int) (System.currentTimeMillis() /1000));
        bean.setOrder_num(orderNum);
        bean.setStatus(1);
        bean.setWord_count(chapterWordCount);
        bean.setNopunctuation_word_count(chapterWordCountSP);
        bean.setVolume_id(volumeId);
        BookDbManager.getInstance().saveOrReplaceBookMulu(bean);

        BookChapterBean chapterBean = new BookChapterBean();
        chapterBean.setBook_id(bookId);
        chapterBean.setChapter_id(chapterId);
        chapterBean.setChapter_name(chapterName);
        chapterBean.setLocalChapter_id(localChapterId);
        chapterBean.setContent(content);
        chapterBean.setUpdate_time((int) (System.currentTimeMillis() /1000));
        chapterBean.setVolumeId(volumeId);

        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapterBean);
    }


    /**
     * Queues change type 25 for a volume; a bookId that does not parse becomes 0.
     */
    void addVolumeUploadRecord(String bookId, String volumeId, String volumeName, int orderNum) {
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(25);
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setVolume_id(volumeId);
        uploadAllDataBean.setVolume_name(volumeName);
        uploadAllDataBean.setOrder_num(orderNum);
        uploadAllDataBean.setTime(System.currentTimeMillis()/1000+"");
        BookDbManager.getInstance().insertUploadData(uploadAllDataBean);
    }
    /**
     * Reused by each uploadChapters call, which clears it first.
     */
    List<UploadAllDataBean> uploadList = new ArrayList<>();
    /**
     * Packs the book's stored chapters into JSON batches as change type 19 records, then starts
     * the upload; a book with no chapters ends the import at once.
     */
    void uploadChapters(int bookId) {
        uploadList.clear();
        List<BookChapterBean> chapterList = BookDbManager.getInstance().selectBookChapter(bookId + "");
        List<CreateChapterBean> objectList = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < chapterList.size(); i++) {
            String content = chapterList.get(i).getContent();
            String chapterName =chapterList.get(i).getChapter_name();
            String volumeId = chapterList.get(i).getVolumeId();
            CreateChapterBean bean = new CreateChapterBean();
            bean.setChapter_name(chapterName);
            bean.setContent(content);
            bean.setLocalChapterId(chapterList.get(i).getLocalChapter_id());
            bean.setUpdate_time(String.valueOf(System.currentTimeMillis()/1000));
            bean.setVolume_id(volumeId);
            objectList.add(bean);
            // A batch closes at 20 entries and the last chapter closes the remainder: 45 chapters
            // give batches of 20, 20 and 5, while 40 give two of 20 and no empty batch, since i =
            // 39 takes the first branch.
            if (objectList.size() == 20) {
                String json = gson.toJson(objectList);
                UploadAllDataBean uploadBean = new UploadAllDataBean();
                uploadBean.setChange_type(19);
                uploadBean.setBook_id(bookId);
                uploadBean.setImportBookChapterJson(json);
                uploadList.add(uploadBean);
                objectList.clear();
            } else if (i == chapterList.size() - 1) {
                String json = gson.toJson(objectList);
                UploadAllDataBean uploadBean = new UploadAllDataBean();
                uploadBean.setChange_type(19);
                uploadBean.setBook_id(bookId);
                uploadBean.setImportBookChapterJson(json);
                uploadList.add(uploadBean);
                objectList.clear();
            }
        }
        //批量上传章节
        batchUploadChapters(uploadList);
    }
    @SuppressLint("CheckResult")
    void batchUploadChapters(List<UploadAllDataBean> uploadList) {
        if (uploadList != null && uploadList.size() > 0) {
            UploadAllDataBean uploadBean = uploadList.get(0);
            Map<String, String> map = new HashMap<>();
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("book_id", uploadBean.getBook_id() + "");
            map.put("list", uploadBean.getImportBookChapterJson());
            Disposable disposable = RemoteRepository.getInstance().batchCreateChapter(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BatchCreateChapterConsumer(this,uploadList), new ImportErrorConsumer(this,uploadList));
            ((MainActivity) activity).addDisposable(disposable);

        } else {
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort("导入成功");
        }

    }

    /**
     * Adds the book as a type 2 shelf entry placed after the highest current order, refreshes its
     * update time and its info, then hands the entry to the listener.
     */
    private void addBookToShelf(int bookId, String bookName, int localId) {
        BookshelfBean bookshelfBean = new BookshelfBean();
        bookshelfBean.setBook_id(bookId);
        bookshelfBean.setBook_name(bookName);
        bookshelfBean.setUpdate_time((int) (System.currentTimeMillis()/1000));
        bookshelfBean.setLocalId(localId);
        bookshelfBean.setType(2);
        bookshelfBean.setOrder_num(BookDbManager.getInstance().getMaxOrderNum() + 1);
        BookDbManager.getInstance().updateBookshelf(bookshelfBean);
        BookDbManager.getInstance().updateBookUpdateTimeData(bookId + "");

        BookInfoBean infoBean = new BookInfoBean();
        infoBean.setBook_id(bookId);
        infoBean.setBook_name(bookName);
        BookDbManager.getInstance().updateBookInfo(infoBean);

        callback.onAddBook(bookshelfBean);

    }

}
