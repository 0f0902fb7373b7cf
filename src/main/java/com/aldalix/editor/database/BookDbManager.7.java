package com.aldalix.editor.database;

import android.text.TextUtils;
import android.util.Log;
import com.aldalix.editor.listener.SaveChapterListener;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.greendao.bean.BookUpdateTimeBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.greendao.bean.BooksChildrenCateBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.CreateTextChangeRecordBean;
import com.aldalix.editor.greendao.bean.KuaiJieYuBean;
import com.aldalix.editor.greendao.bean.MemoCountBean;
import com.aldalix.editor.greendao.bean.MyWordCommentHistoryBean;
import com.aldalix.editor.greendao.bean.NameBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookCommentSeeBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.CreateRecordBeanDao;
import com.aldalix.editor.greendao.gen.CreateTextChangeRecordBeanDao;
import com.aldalix.editor.greendao.gen.KuaiJieYuBeanDao;
import com.aldalix.editor.greendao.gen.MemoCountBeanDao;
import com.aldalix.editor.greendao.gen.MyWordCommentHistoryBeanDao;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateCountBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * Database helpers for books, chapters, volumes, catalogue entries and related records.
 */
public class BookDbManager {
    private EditorDaoSession mDaoSession = DaoDbHelper.getInstance().getSession();

    /**
     * Matches an existing row by type, time and completion state. A match gets its counts
     * overwritten with the new values instead of adding to them; with no match the bean is
     * inserted as is. A query error leaves serverData null and falls through to the insert.
     */
    public void insertUserCreateCount(UserCreateCountBean userCreateCountBean) {
        UserCreateCountBean serverData = null;
        try {
            // unique() throws when more than one row matches; that is caught, and the bean is then
            // inserted as a new row.
            serverData = mDaoSession.getUserCreateCountBeanDao().queryBuilder().where(
                    UserCreateCountBeanDao.Properties.Type.eq(userCreateCountBean.getType()),
                    UserCreateCountBeanDao.Properties.TimeData.eq(userCreateCountBean.getTimeData()),
                    UserCreateCountBeanDao.Properties.Completed.eq(userCreateCountBean.getCompleted())
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (serverData != null) {
            serverData.setSpeedCount(userCreateCountBean.getSpeedCount());
            serverData.setTimeCount(userCreateCountBean.getTimeCount());
            serverData.setWordCount(userCreateCountBean.getWordCount());
            serverData.setIncreaseWordCount(userCreateCountBean.getIncreaseWordCount());
            serverData.setAll_word(userCreateCountBean.getAll_word());
            serverData.setNoPuncWordCount(userCreateCountBean.getNoPuncWordCount());
            serverData.setNoPuncIncreaseWordCount(userCreateCountBean.getNoPuncIncreaseWordCount());
            serverData.setNoPuncAll_word(userCreateCountBean.getNoPuncAll_word());
            try {
                mDaoSession.getUserCreateCountBeanDao().updateInTx(serverData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                mDaoSession.getUserCreateCountBeanDao().insertOrReplaceInTx(userCreateCountBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A query error is printed and reported as not cached.
     */
    public boolean isChapterCached(String bookId, String chapterId) {
        BookChapterBean bookChapterBean = null;
        try {
            bookChapterBean = mDaoSession.getBookChapterBeanDao().queryBuilder().where(
                    BookChapterBeanDao.Properties.Book_id.eq(bookId),
                    BookChapterBeanDao.Properties.Chapter_id.eq(chapterId)
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookChapterBean != null;
    }

    /**
     * True when the chapter is not the last entry in ascending catalogue order, including when the
     * id is not in the list at all. An empty or missing catalogue gives false.
     */
    public boolean isHasNextChapter(String bookId, String chapterId) {
        List<BookMuLuBean> chapterBeanList = getBookAllMuLuListDataAsc(bookId);
        if (chapterBeanList != null && chapterBeanList.size() > 0) {
            if (!chapterBeanList.get(chapterBeanList.size() - 1)
                    .getChapter_id().equals(chapterId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the chapter is not the first catalogue entry; like the next-chapter check, an
     * unknown id also counts as having a previous chapter.
     */
    public boolean isHasPreChapter(String bookId, String chapterId) {
        List<BookMuLuBean> chapterBeanList = getBookAllMuLuListDataAsc(bookId);
        if (chapterBeanList != null && chapterBeanList.size() > 0) {
            if (!chapterBeanList.get(0)
                    .getChapter_id().equals(chapterId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any volume of the book has at least one catalogue entry; volume order does
     * not change the result.
     */
    public boolean isHaveBookVolumeLastChapter(String book_id) {
        List<VolumeBean> books = getInstance().getBookVolumeListDesc(book_id);
        if (books != null && books.size() > 0) {
            for (int i = 0; i < books.size(); i++) {
                List<BookMuLuBean> muluList = getVolumeBookMuLuListData(book_id, books.get(i).getId());
                if (muluList != null && muluList.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isHaveChapter(String bookId, String chapterId) {
        BookChapterBean bookChapterBean = null;
        try {
            bookChapterBean = mDaoSession.getBookChapterBeanDao().queryBuilder().where(
                    BookChapterBeanDao.Properties.Book_id.eq(bookId),
                    BookChapterBeanDao.Properties.Chapter_id.eq(chapterId)
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookChapterBean != null;
    }

    /**
     * Only volumes with status 1 count; a row with any other status reports false.
     */
    public boolean isHaveVolumeBean(String bookId, String volumeId) {
        VolumeBean volumeBean = null;
        try {
            volumeBean = mDaoSession.getVolumeBeanDao().queryBuilder().where(
                    VolumeBeanDao.Properties.Book_id.eq(bookId),
                    VolumeBeanDao.Properties.Id.eq(volumeId),
                    VolumeBeanDao.Properties.Status.eq(1)
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volumeBean != null;
    }

    /**
     * Only catalogue entries with status 1 count, matched within the given volume.
     */
    public boolean isHaveVolumeMuluBean(String bookId, String volumeId, String chapterId) {
        BookMuLuBean bookMuLuBean = null;
        try {
            bookMuLuBean = mDaoSession.getBookMuLuBeanDao().queryBuilder().where(
                    BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                    BookMuLuBeanDao.Properties.Volume_id.eq(volumeId),
                    BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId),
                    BookMuLuBeanDao.Properties.Status.eq(1)
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookMuLuBean != null;
    }

    public void removeCommentHistoryStr(String key) {
        MyWordCommentHistoryBean myWordCommentHistoryBean = null;
        try {
            myWordCommentHistoryBean = mDaoSession.getMyWordCommentHistoryBeanDao().queryBuilder().where(
                    MyWordCommentHistoryBeanDao.Properties.CommentKey.eq(key)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (myWordCommentHistoryBean != null) {
            try {
                mDaoSession.getMyWordCommentHistoryBeanDao().deleteInTx(myWordCommentHistoryBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 去除bookid中多余的记录，同时返回保留的第一条记录
     */
    public CreateRecordBean removeErrorCreateRecordForBookId(String bookId) {
        // Keeps the first row the query returns and deletes the rest. With zero or one row nothing
        // is deleted and null is returned, so callers get a record back only when duplicates
        // existed.
        List<CreateRecordBean> recordBeanList = mDaoSession.getCreateRecordBeanDao().queryBuilder().where(CreateRecordBeanDao.Properties.BookId.eq(bookId)).list();
        if (recordBeanList != null && recordBeanList.size() > 1) {
            CreateRecordBean recordBean = recordBeanList.get(0);
            recordBeanList.remove(0);
            try {
                mDaoSession.getCreateRecordBeanDao().deleteInTx(recordBeanList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return recordBean;
        }
        return null;
    }

    /**
     * Deletes sync records whose book id is not among the given shelf books. An empty or null list
     * returns early and deletes nothing, rather than wiping every record.
     */
    public void removeNoSynAboutBookData(List<BookshelfBean> bookshelfBeans) {
        if (bookshelfBeans == null || bookshelfBeans.size() <= 0) {
            return;
        }
        List<Integer> belongBookIdList = new ArrayList<>();
        for (BookshelfBean bookshelfBean : bookshelfBeans) {
            belongBookIdList.add(bookshelfBean.getBook_id());
        }
        List<SynAllDataBean> dbBookDatas = getSynAboutBookData();
        List<SynAllDataBean> deleteData = new ArrayList<>();
        if (dbBookDatas != null && dbBookDatas.size() > 0) {
            for (SynAllDataBean bean : dbBookDatas) {
                if (!belongBookIdList.contains(bean.getBook_id())) {
                    deleteData.add(bean);
                }
            }
        }
        if (deleteData.size() > 0) {
            try {
                mDaoSession.getSynAllDataBeanDao().deleteInTx(deleteData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeUpload1024Data() {
        List<UploadAllDataBean> uploadAllDataBeans = null;
        try {
            // Only rows stored under book id -1024 are removed.
            uploadAllDataBeans = mDaoSession.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Book_id.eq(-1024)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uploadAllDataBeans != null && uploadAllDataBeans.size() > 0) {
            try {
                mDaoSession.getUploadAllDataBeanDao().deleteInTx(uploadAllDataBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void resetWordPlanWeekData(List<WordPlanWeekBean> drafts) {
        try {
            // Failures are handled separately so the insert is still tried after a failed
            // deleteAll; the list fully replaces the week plan data.
            mDaoSession.getWordPlanWeekBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mDaoSession.getWordPlanWeekBeanDao().insertOrReplaceInTx(drafts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every catalogue row of the book named by the first draft, then inserts the drafts on
     * the async session. All drafts are assumed to belong to that one book; an empty list does
     * nothing and the listener is not called.
     */
    public void saveAndDeleteBeforeBookMuluWithAsync(List<BookMuLuBean> drafts, final SaveChapterListener listener) {
        if (drafts.size() > 0) {
            // 首先清空该书原有的目录
            String book_id = drafts.get(0).getBook_id();
            List<BookMuLuBean> muluList = null;
            try {
                muluList = mDaoSession.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(book_id)).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If the query failed, muluList is still null here and the delete call's failure
                // is just printed; the insert below still runs.
                mDaoSession.getBookMuLuBeanDao().deleteInTx(muluList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The delete above runs synchronously while the insert is queued, so a read made
                // right after this call can see the book with no catalogue rows.
                mDaoSession.startAsyncSession().runInTx(() -> {
                    mDaoSession.getBookMuLuBeanDao().insertOrReplaceInTx(drafts);
                    Log.d("CollBookManager", "saveBookChaptersWithAsync: 目录进行存储");
                    if (listener != null) {
                        listener.onSaveBookChapter(true);
                    }
                });
            } catch (Exception e) {
                // The failure path reports true as well, so the listener cannot tell success from
                // failure; here, unlike inside the task, the listener is not null-checked.
                listener.onSaveBookChapter(true);
                e.printStackTrace();
            }
        }
    }

    public void saveBookCateBeanList(List<BooksCateBean> drafts) {
        try {
            mDaoSession.getBooksCateBeanDao().insertOrReplaceInTx(drafts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each child category is tagged with its parent's cate_id before saving, so children are
        // saved even if the parent insert above failed.
        for (int i = 0; i < drafts.size(); i++) {
            BooksCateBean bean = drafts.get(i);
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                List<BooksChildrenCateBean> childs = bean.getChildren();
                for (int j = 0; j < childs.size(); j++) {
                    childs.get(j).setFcate_id(bean.getCate_id());
                }
                try {
                    mDaoSession.getBooksChildrenCateBeanDao().insertOrReplaceInTx(childs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void saveBookChaptersWithAsync(List<BookChapterBean> beans) {
        try {
            mDaoSession.startAsyncSession().runInTx(() -> {
                mDaoSession.getBookChapterBeanDao().insertOrReplaceInTx(beans);
                Log.d("CollBookManager", "saveBookChaptersWithAsync: 章节进行存储");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBookMuluWithAsync(List<BookMuLuBean> drafts, final SaveChapterListener listener) {
        try {
            mDaoSession.startAsyncSession().runInTx(() -> {
                mDaoSession.getBookMuLuBeanDao().insertOrReplaceInTx(drafts);
                Log.d("CollBookManager", "saveBookChaptersWithAsync: 目录进行存储");
                if (listener != null) {
                    listener.onSaveBookChapter(true);
                }
            });
        } catch (Exception e) {
            // Same as the success path: true is reported even when queuing the transaction fails,
            // and a null listener throws here.
            listener.onSaveBookChapter(true);
            e.printStackTrace();
        }
    }

    public void saveBookRecord(BookRecordBean record) {
        try {
            mDaoSession.getBookRecordBeanDao().insertOrReplaceInTx(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the typed shelf entries with the given list, then refreshes per-book update times
     * and the created-book numbering. The list must not be null, since it is iterated after the
     * insert.
     */
    public void saveBookShelf(List<BookshelfBean> listData) {
        List<BookshelfBean> bookshelfBeans = null;
        try {
            // Only shelf rows of types 1, 2 and 3 are removed before inserting; rows of any other
            // type stay in the table alongside the new list.
            bookshelfBeans = mDaoSession.getBookshelfBeanDao().queryBuilder().whereOr(
                    BookshelfBeanDao.Properties.Type.eq(1),
                    BookshelfBeanDao.Properties.Type.eq(2),
                    BookshelfBeanDao.Properties.Type.eq(3)
            ).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mDaoSession.getBookshelfBeanDao().deleteInTx(bookshelfBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Plain insert, not insert-or-replace: if a row with the same key survived the delete,
            // this throws and the error is only printed, leaving the shelf partly written.
            mDaoSession.getBookshelfBeanDao().insertInTx(listData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 添加默认的第一本书
        FirstBookInitializer.getInstance().addFirstBookToDB();
        // 保存最新更新时间
        for (BookshelfBean bookItem : listData) {
            BookUpdateTimeBean bookUpdateTime = getInstance().getBookUpdateTime2(bookItem.getBook_id() + "");
            // The stored update time only moves forward: a shelf entry whose time is not newer
            // than the saved one leaves the record unchanged.
            if (bookItem.getUpdate_time() > bookUpdateTime.getUpdateTime()) {
                int updateTime = bookItem.getUpdate_time();
                // Sync times earlier than this cutoff are treated as invalid and replaced with the
                // current time in seconds since the epoch; the stored update time is an int of
                // seconds, so milliseconds are divided by 1000 before the cast.
                if (updateTime < 946656000) {
                    // 同步的时间如果有问题。那么直接使用当前的时间。
                    updateTime = (int) (System.currentTimeMillis() / 1000L);
                }
                bookUpdateTime.setUpdateTime(updateTime);
                getInstance().saveBookUpdateTime(bookUpdateTime);
            }
        }
        // 重置我的作品的数值
        clearCreateBookNum();
        for (int i = 0; i < listData.size(); i++) {
            String bookName = listData.get(i).getBook_name();
            if (!TextUtils.isEmpty(bookName) && bookName.startsWith("我的作品")) {
                // Only names that are the prefix followed by a purely numeric suffix count; for a
                // name like the prefix plus "3", the suffix "3" becomes id 3 and is recorded,
                // while a suffix of 0 or a non-number is ignored.
                String tempStr = bookName.substring(4, bookName.length());
                if (!TextUtils.isEmpty(tempStr)) {
                    if (ChapterNameUtils.isNum(tempStr)) {
                        long id = CommonUtils.toInt(tempStr, 0);
                        if (id > 0) {
                            insertCreateBookNum(id);
                        }
                    }
                }
            }
        }
    }

    public void saveBookVolumeWithAsync(List<VolumeBean> beans, final SaveChapterListener listener) {
        try {
            mDaoSession.startAsyncSession().runInTx(() -> {
                mDaoSession.getVolumeBeanDao().insertOrReplaceInTx(beans);
                Log.d("CollBookManager", "saveBookVolumeWithAsync: 分卷进行存储");
                if (listener != null) {
                    listener.onSaveBookChapter(true);
                }
            });
        } catch (Exception e) {
            // Unlike the catalogue save, a null listener is tolerated on the failure path too; the
            // result is always reported as true.
            if (listener != null) {
                listener.onSaveBookChapter(true);
            }
            e.printStackTrace();
        }
    }

    public void saveCommentSeeDataFromNet(BookCommentSeeBean seeBean) {
        BookCommentSeeBean bookCommentSeeBean = null;
        try {
            bookCommentSeeBean = mDaoSession.getBookCommentSeeBeanDao().queryBuilder().where(
                    BookCommentSeeBeanDao.Properties.Book_id.eq(seeBean.getBook_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new book inserts the whole bean; an existing one keeps every stored field except
        // isred, which is taken from the server value.
        if (bookCommentSeeBean == null) {
            try {
                mDaoSession.getBookCommentSeeBeanDao().insertOrReplaceInTx(seeBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                bookCommentSeeBean.setIsred(seeBean.getIsred());
                mDaoSession.getBookCommentSeeBeanDao().insertOrReplaceInTx(bookCommentSeeBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveCreateRecord(CreateRecordBean record) {
        try {
            mDaoSession.getCreateRecordBeanDao().insertOrReplaceInTx(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts one row per book and chapter and overwrites the change count rather than adding to
     * it.
     */
    public void saveCreateTextChangeRecord(String bookId, String chapterId, int change_count) {
        CreateTextChangeRecordBean data = null;
        try {
            data = mDaoSession.getCreateTextChangeRecordBeanDao().queryBuilder().where(CreateTextChangeRecordBeanDao.Properties.Book_id.eq(bookId),
                    CreateTextChangeRecordBeanDao.Properties.Chapter_id.eq(chapterId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) {
            data = new CreateTextChangeRecordBean();
        }
        data.setBook_id(bookId);
        data.setChapter_id(chapterId);
        data.setChange_count(change_count);
        try {
            mDaoSession.getCreateTextChangeRecordBeanDao().insertOrReplaceInTx(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveKuaiJieYu(String book_id, String kuai_jie) {
        // An empty book id saves nothing.
        if (TextUtils.isEmpty(book_id)) {
            return;
        }
        KuaiJieYuBean bean = null;
        try {
            bean = mDaoSession.getKuaiJieYuBeanDao().queryBuilder().where(KuaiJieYuBeanDao.Properties.BookId.eq(book_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            bean = new KuaiJieYuBean();
            bean.setBookId(book_id);
            bean.setKuaiJieStr(kuai_jie);
        } else {
            bean.setKuaiJieStr(kuai_jie);
        }
        try {
            mDaoSession.getKuaiJieYuBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveMemoCountData(int memoWordNum, int outlineWordNum) {
        // One row per calendar day, keyed by the day string.
        String dayStr = DateUtils.getDayStr();
        MemoCountBean dateBean = null;
        try {
            dateBean = mDaoSession.getMemoCountBeanDao().queryBuilder().where(MemoCountBeanDao.Properties.Date.eq(dayStr)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dateBean == null) {
            dateBean = new MemoCountBean(dayStr, memoWordNum, outlineWordNum);
            try {
                mDaoSession.getMemoCountBeanDao().insertOrReplaceInTx(dateBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the per-type creation counts, memo and outline word numbers add up over the
            // day: a saved 100 plus a call with 20 stores 120.
            dateBean.setMemo_word_num(dateBean.getMemo_word_num() + memoWordNum);
            dateBean.setOutline_word_num(dateBean.getOutline_word_num() + outlineWordNum);
            try {
                mDaoSession.getMemoCountBeanDao().updateInTx(dateBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renames only the entry matched by book, volume and chapter; nothing happens if it does not
     * exist, and status is not checked here.
     */
    public void saveMuluChapterName(String bookId, String volumeId, String chapterId, String newChapterName) {
        BookMuLuBean bean = null;
        try {
            bean = mDaoSession.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                    BookMuLuBeanDao.Properties.Volume_id.eq(volumeId),
                    BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean != null) {
            bean.setChapter_name(newChapterName);
            try {
                mDaoSession.getBookMuLuBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveNameData(List<NameBean> nameBeanList) {
        try {
            // deleteAll runs immediately while the insert is queued asynchronously, so the table
            // is briefly empty; if deleteAll throws, the insert is skipped entirely.
            mDaoSession.getNameBeanDao().deleteAll();
            mDaoSession.startAsyncSession().runInTx(() -> {
                mDaoSession.getNameBeanDao().insertOrReplaceInTx(nameBeanList);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
