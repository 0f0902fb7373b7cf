package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookNameNumBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.CreateTextChangeRecordBean;
import com.aldalix.editor.greendao.bean.KuaiJieYuBean;
import com.aldalix.editor.greendao.bean.MemoCountBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.CreateTextChangeRecordBeanDao;
import com.aldalix.editor.greendao.gen.KuaiJieYuBeanDao;
import com.aldalix.editor.greendao.gen.MemoCountBeanDao;
import com.aldalix.editor.greendao.gen.OutlineMultipleBeanDao;
import com.aldalix.editor.greendao.gen.SynAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.utils.DateUtils;
import java.util.List;

/**
 * 书籍的数据库
 */
public class BookDbManager {
    private static final String TAG = "CollBookManager";
    /**
     * volatile is required for the double-checked locking in getInstance, so other threads never
     * see a half-built instance.
     */
    private static volatile BookDbManager instance;
    private EditorDaoSession session;

    private BookDbManager() {
        // The session is taken once, so every call on this singleton uses the same DAO session.
        session = DatabaseManager.getInstance().getSession();
    }

    public static BookDbManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (BookDbManager.class) {
                if (instance == null) {
                    instance = new BookDbManager();
                }
            }
        }
        return instance;
    }

    //添加或更新修改笔记
    public void addUpdateAddNote(UploadAllDataBean newInfo) {
        try {
            // Plain insert with no lookup first, so every note addition adds a new pending row.
            session.getUploadAllDataBeanDao().insert(newInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加或更新修改书籍信息
    public void addUpdateBookInfo(UploadAllDataBean updateInfo) {
        try {
            // Reuses the id of this book's existing type-2 record so insertOrReplace overwrites
            // it, keeping at most one pending type-2 entry per book. If more than one matching row
            // exists, unique() throws and the exception is only printed.
            UploadAllDataBean oldInfo = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Book_id.eq(updateInfo.getBook_id())
                            , UploadAllDataBeanDao.Properties.Change_type.eq(2)).unique();
            if (oldInfo != null) {
                updateInfo.setId(oldInfo.getId());
            }
            // With no earlier row the id stays as given, so a new pending record is inserted.
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(updateInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs in its own try block so a failure while renaming the shelf entry cannot undo the
        // upload record already stored above.
        try {
            String bookName = updateInfo.getBookName();
            int bookId = updateInfo.getBook_id();
            // If no shelf row has this book id, setBook_name throws, the exception is printed, and
            // the shelf keeps its old name.
            BookshelfBean bookshelfBean = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
            bookshelfBean.setBook_name(bookName);
            session.getBookshelfBeanDao().insertOrReplaceInTx(bookshelfBean);
            session.getBookshelfBeanDao().updateInTx();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    //添加或更新修改删除笔记信息
    public void addUpdateDeleteNote(UploadAllDataBean deleteInfo) {
        try {
            // Every pending record for this memo id is removed whatever its change type, so only
            // the delete record is left to upload for that note.
            List<UploadAllDataBean> uploadAllDataBeans = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Memo_id.eq(deleteInfo.getMemo_id())).list();

            //先去掉前面添加的修改备忘录
            if (uploadAllDataBeans != null && uploadAllDataBeans.size() > 0) {
                session.getUploadAllDataBeanDao().deleteInTx(uploadAllDataBeans);
            }
            // Runs after the delete, so the delete record itself is never removed by the query
            // above.
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(deleteInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加或更新换章节位置
    public void addUpdateMoveChapter(UploadAllDataBean moveChapterInfo) {
        try {
            // Inserted with no deduplication, so every move is kept as its own record, in the
            // order it was made.
            session.getUploadAllDataBeanDao().insert(moveChapterInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加或更新修改笔记颜色的接口
    public void addUpdateNoteChangeColor(UploadAllDataBean allDataBean) {
        UploadAllDataBean alreadlyUpload = null;
        try {
            //先查询同一笔记已存在的类型15记录
            alreadlyUpload = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(15)
                            , UploadAllDataBeanDao.Properties.Memo_id.eq(allDataBean.getMemo_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no type-15 record, the record is deduplicated by its own change type and memo id,
        // so repeated changes of the same kind overwrite one row.
        if (alreadlyUpload == null) {
            try {
                UploadAllDataBean uploadUnique = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq(allDataBean.getChange_type())
                                , UploadAllDataBeanDao.Properties.Memo_id.eq(allDataBean.getMemo_id())).unique();
                if (uploadUnique != null) {
                    allDataBean.setId(uploadUnique.getId());
                }
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(allDataBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                alreadlyUpload.setChangNoteColor(allDataBean.getChangNoteColor());
                alreadlyUpload.setColor(allDataBean.getColor());
                alreadlyUpload.setChangNoteColor(false);
                alreadlyUpload.setTime(allDataBean.getTime());
                alreadlyUpload.setNoteContent(allDataBean.getNoteContent());
                // Uses update rather than insert because the row came from the database and
                // already has an id.
                session.getUploadAllDataBeanDao().update(alreadlyUpload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //添加或更新修改用户信息
    public void addUpdateUserInfo(UploadAllDataBean updateUseInfo) {
        try {
            // Matches on change type only, with no user or book key, so each change type keeps at
            // most one pending user-info record.
            UploadAllDataBean oldInfo = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(updateUseInfo.getChange_type())).unique();
            if (oldInfo != null) {
                updateUseInfo.setId(oldInfo.getId());
            }
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(updateUseInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加上传新建 添加上传编辑
    public void addUploadCreateEditChapter(UploadAllDataBean uploadData) {
        UploadAllDataBean uploadUnique = null;
        try {
            // Book id, change type and chapter id together identify one pending record, so
            // repeated saves of the same chapter overwrite it. If the lookup throws, uploadUnique
            // stays null and a new row is inserted.
            uploadUnique = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Book_id.eq(uploadData.getBook_id())
                            , UploadAllDataBeanDao.Properties.Change_type.eq(uploadData.getChange_type())
                            , UploadAllDataBeanDao.Properties.Chapter_id.eq(uploadData.getChapter_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uploadUnique != null) {
            uploadData.setId(uploadUnique.getId());
        }
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(uploadData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delAllUploadData() {
        try {
            // Removes every pending upload record, whatever its type or book.
            session.getUploadAllDataBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加上传删除书籍数据
    public void addUploadDelBookData(UploadAllDataBean uploadDelBookDate) {
        //先将书籍的字段都删除总需信息都删除掉，就保留一条信息就行了
        List<UploadAllDataBean> notTypeAllDataBeans = null;
        try {
            // Every other pending record for the book is dropped, since uploading edits for a
            // deleted book is of no use. Type-3 rows are kept.
            notTypeAllDataBeans = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Book_id.eq(uploadDelBookDate.getBook_id()),
                            UploadAllDataBeanDao.Properties.Change_type.notEq(3)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (notTypeAllDataBeans != null && notTypeAllDataBeans.size() > 0) {
            try {
                session.getUploadAllDataBeanDao().deleteInTx(notTypeAllDataBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Inserted after the cleanup so the new record cannot be caught by that delete.
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(uploadDelBookDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearTodayMemoCountData() {
        String dayStr = DateUtils.getDayStr();
        MemoCountBean memoCountBean = null;

        try {
            // Only today's row is looked up, keyed by the date string from DateUtils. If several
            // rows share that date, unique() throws and nothing is deleted.
            memoCountBean = session.getMemoCountBeanDao().queryBuilder()
                    .where(MemoCountBeanDao.Properties.Date.eq(dayStr))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (memoCountBean != null) {
            try {
                session.getMemoCountBeanDao().deleteInTx(memoCountBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //清除创建新建书籍名称的次数
    public void clearCreateBookNum() {
        try {
            session.getBookNameNumBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除上传的数据
    public void clearUploadData() {
        try {
            session.getUploadAllDataBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除创作成就的数据
    public void clearUserCreateCountAboutData() {
        // Each table is cleared in its own try block, so a failure on one table does not stop the
        // rest from being cleared.
        try {
            session.getUserCreateCountBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getUserCreateHistoryTopBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getWordPlanWeekBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getWordPlanBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearWordPlanData() {
        try {
            session.getWordPlanBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Separate try blocks let the weekly plan table be cleared even if clearing the plan table
        // fails.
        try {
            session.getWordPlanWeekBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除该书籍相关的同步数据，返回剩余同步数据数量
    public int delAboutBookIdSysnData(int bookId) {
        List<SynAllDataBean> synAllDataBeanDaoList = null;

        try {
            // If the query throws, the list stays null, nothing is deleted, and the remaining
            // count is still returned.
            synAllDataBeanDaoList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId)).list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (synAllDataBeanDaoList != null && synAllDataBeanDaoList.size() > 0) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(synAllDataBeanDaoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Counts what remains across all books, not only this one.
        return getAllSynDataSize();
    }

    //已经同步过的数据
    public int delAreadySynData(int changeType) {
        List<SynAllDataBean> synAllDataBeans = null;
        try {
            synAllDataBeans = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.eq(changeType))
                    .list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (synAllDataBeans != null) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(synAllDataBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the count of sync records still stored after the delete.
        return getAllSynDataSize();
    }

    //删除书籍
    public void delBookData(String bookId) {
        // Directory rows are deleted first, then chapter content, each step guarded on its own so
        // one failure does not block the other.
        List<BookMuLuBean> bookMuLuList = getBookMuLuData(bookId);
        if (bookMuLuList != null && bookMuLuList.size() > 0) {
            try {
                session.getBookMuLuBeanDao().deleteInTx(bookMuLuList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<BookChapterBean> bookContentList = null;
        try {
            bookContentList = session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookContentList != null && bookContentList.size() > 0) {
            try {
                session.getBookChapterBeanDao().deleteInTx(bookContentList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //删除书籍目录
    public void delBookMuluData(String bookId) {
        List<BookMuLuBean> bookMuLuList = null;
        try {
            bookMuLuList = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookMuLuList != null && bookMuLuList.size() > 0) {
            try {
                session.getBookMuLuBeanDao().deleteInTx(bookMuLuList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //删除书籍目录
    public void delBookMuluDataForVolumeId(String bookId, String volumeId) {
        List<BookMuLuBean> bookMuLuList = null;
        try {
            // Matches on book id only, so every directory row of the book is deleted, not only
            // those of one volume.
            bookMuLuList = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookMuLuList != null && bookMuLuList.size() > 0) {
            try {
                session.getBookMuLuBeanDao().deleteInTx(bookMuLuList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void delChapterData(String bookId, String chapterId) {
        BookMuLuBean bookMuLuBean = null;
        try {
            // Deletes the directory entry only; chapter content rows stay untouched.
            bookMuLuBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId)
                            , BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId)).unique();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookMuLuBean != null) {
            try {
                session.getBookMuLuBeanDao().deleteInTx(bookMuLuBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //删除创建新建书籍名称的次数
    public void delCreateBookNum(long id) {
        try {
            // Builds a bean holding only the key, which is enough for the DAO to delete by primary
            // key without reading the row first.
            BookNameNumBean createBookNameBean = new BookNameNumBean(id);
            session.getBookNameNumBeanDao().deleteInTx(createBookNameBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除文本修改记录
    public void delCreateTextChangeRecord(String bookId, String chapterId) {
        try {
            // An empty result still reaches deleteInTx, which then deletes nothing.
            List<CreateTextChangeRecordBean> textChangeRecordBeans = session.getCreateTextChangeRecordBeanDao().queryBuilder()
                    .where(CreateTextChangeRecordBeanDao.Properties.Book_id.eq(bookId),
                            CreateTextChangeRecordBeanDao.Properties.Chapter_id.eq(chapterId)).list();
            session.getCreateTextChangeRecordBeanDao().deleteInTx(textChangeRecordBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除待上传的创作数据
    public void delDaiUpUserCreateData(UserCreateCountBean userCreateCountBean) {
        try {
            session.getUserCreateCountBeanDao().deleteInTx(userCreateCountBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除快捷输入数据
    public void delKuaiJieYu(String bookId) {
        KuaiJieYuBean kuaiJieYuBean = null;
        try {
            // Expects at most one shortcut-phrase row per book. With more, unique() throws and
            // nothing is deleted.
            kuaiJieYuBean = session.getKuaiJieYuBeanDao().queryBuilder().where(KuaiJieYuBeanDao.Properties.BookId.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (kuaiJieYuBean != null) {
            try {
                session.getKuaiJieYuBeanDao().delete(kuaiJieYuBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //清除无用的同步数据
    public void delNOSynData() {
        List<SynAllDataBean> synAllDataBeans = null;
        try {
            // Change types below 1 or above 31 are outside the range this code handles, so those
            // sync rows are dropped.
            synAllDataBeans = session.getSynAllDataBeanDao().queryBuilder()
                    .whereOr(SynAllDataBeanDao.Properties.Change_type.lt(1)
                            , SynAllDataBeanDao.Properties.Change_type.gt(31)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (synAllDataBeans != null && synAllDataBeans.size() > 0) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(synAllDataBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<SynAllDataBean> synAllDataBeans1 = null;
        try {
            // Types 11, 12 and 18 are also cleared, even though they lie inside that range.
            synAllDataBeans1 = session.getSynAllDataBeanDao().queryBuilder()
                    .whereOr(SynAllDataBeanDao.Properties.Change_type.eq(11)
                            , SynAllDataBeanDao.Properties.Change_type.eq(12)
                            , SynAllDataBeanDao.Properties.Change_type.eq(18)
                    ).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (synAllDataBeans1 != null && synAllDataBeans1.size() > 0) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(synAllDataBeans1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //删除选中的大纲，大纲id以逗号分隔
    public void delSelOutline(String bookId, String allOrineId) {
        // Ids are split on commas with no trimming, so "1, 2" looks up " 2" and matches nothing.
        // An empty string gives one empty id.
        String[] split = allOrineId.split(",");
        // Each id is queried and deleted on its own, so a failure on one id does not stop the
        // rest.
        for (int i = 0; i < split.length; i++) {
            List<OutlineMultipleBean> outlineDataBeans = null;
            try {
                outlineDataBeans = session.getOutlineMultipleBeanDao().queryBuilder()
                        .where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),
                                OutlineMultipleBeanDao.Properties.Outline_id.eq(split[i])).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (outlineDataBeans != null) {
                try {
                    session.getOutlineMultipleBeanDao().deleteInTx(outlineDataBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //删除所有的大纲信息
    public void delAllOutlineAboutBookId(String bookId) {
        try {
            // Deletes in a single SQL statement without loading the rows. Entities already held in
            // the session cache are not detached, so they may still be returned after the delete.
            session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //创建大纲信息
    public void createOutlineDataToDB(OutlineMultipleBean newOutline) {
        try {
            session.getOutlineMultipleBeanDao().insertOrReplaceInTx(newOutline);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除恢复的章节
    public void delAllRecoveryChapter(String bookId, String chapterIds) {
        // Same comma splitting as the outline delete. Ids with no matching directory row are
        // skipped.
        String[] split = chapterIds.split(",");
        for (int i = 0; i < split.length; i++) {
            BookMuLuBean bookMuLuBean = null;
            try {
                bookMuLuBean = session.getBookMuLuBeanDao().queryBuilder()
                        .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId)
                                , BookMuLuBeanDao.Properties.Chapter_id.eq(split[i])).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bookMuLuBean != null) {
                try {
                    session.getBookMuLuBeanDao().deleteInTx(bookMuLuBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
