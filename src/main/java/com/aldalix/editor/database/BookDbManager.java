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
import android.text.TextUtils;
import android.util.Log;
import com.aldalix.editor.bean.BookOutlineSortBean;
import com.aldalix.editor.bean.ChapterNewSortBean;
import com.aldalix.editor.bean.ExportBookBean;
import com.aldalix.editor.bean.VolumeSortBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.greendao.bean.BookUpdateTimeBean;
import com.aldalix.editor.greendao.bean.BookWordNumChangeBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.greendao.bean.BooksChildrenCateBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.IdNetIdBean;
import com.aldalix.editor.greendao.bean.MyWordCommentHistoryBean;
import com.aldalix.editor.greendao.bean.NameBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.SensitiveWordsBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean1;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean2;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean3;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean4;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.greendao.gen.BookCommentSeeBeanDao;
import com.aldalix.editor.greendao.gen.BookInfoBeanDao;
import com.aldalix.editor.greendao.gen.BookRecordBeanDao;
import com.aldalix.editor.greendao.gen.BookUpdateTimeBeanDao;
import com.aldalix.editor.greendao.gen.BookWordNumChangeBeanDao;
import com.aldalix.editor.greendao.gen.BooksCateBeanDao;
import com.aldalix.editor.greendao.gen.CreateRecordBeanDao;
import com.aldalix.editor.greendao.gen.IdNetIdBeanDao;
import com.aldalix.editor.greendao.gen.MyWordCommentHistoryBeanDao;
import com.aldalix.editor.greendao.gen.NameBeanDao;
import com.aldalix.editor.greendao.gen.NoteBeanDao;
import com.aldalix.editor.greendao.gen.SensitiveWordsBeanDao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean1Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean2Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean3Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean4Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateCountBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateHistoryTopBeanDao;
import com.aldalix.editor.greendao.gen.UserInfoBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.listener.SaveChapterListener;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DateUtils2;
import com.aldalix.editor.view.newread.page.PageChapter;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 书籍的数据库
 */
public class BookDbManager {
    /**
     * Log tag printed by the debug lines of the async save methods.
     */
    private static final String TAG = "CollBookManager";
    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed manager rather than a partly initialised one.
     */
    private static volatile BookDbManager instance;
    /**
     * The single session this manager uses. It is taken once in the constructor, and every DAO
     * below is reached through it.
     */
    private EditorDaoSession session;

    /**
     * Private, so getInstance is the only way to obtain a manager; the session is captured here
     * once and never refreshed afterwards.
     */
    private BookDbManager() {
        session = DatabaseManager.getInstance().getSession();
    }

    /**
     * Double-checked locking: the first null test keeps later calls lock-free, and the second test
     * inside the lock stops two threads that both saw null from each building a manager.
     */
    public static BookDbManager getInstance() {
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
            // A plain insert with no lookup for an earlier row, so every call adds a new queue
            // entry. If the insert fails, for example on a key clash, the error is only printed
            // and nothing is stored.
            session.getUploadAllDataBeanDao().insert(newInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加或更新修改书籍信息
    public void addUpdateBookInfo(UploadAllDataBean updateInfo) {
        try {
            // Keeps at most one change type 2 row per book: when one is stored, its id is copied
            // onto the incoming bean so insertOrReplace overwrites it. If several such rows exist,
            // unique() throws and the catch skips the write, so the new info is not stored.
            UploadAllDataBean oldInfo = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Book_id.eq(updateInfo.getBook_id())
                            , UploadAllDataBeanDao.Properties.Change_type.eq(2)).unique();
            if (oldInfo != null) {
                updateInfo.setId(oldInfo.getId());
            }
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(updateInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The second step copies the new name onto the shelf row of the same book. With no
            // shelf row the bean is null, the setter throws, and the catch leaves the shelf
            // unchanged; the queue write above has already happened either way.
            String bookName = updateInfo.getBookName();
            int bookId = updateInfo.getBook_id();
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
            // Every queued row for this memo id is collected whatever its change type, so no
            // earlier queued record for the note stays next to the delete record written below.
            List<UploadAllDataBean> uploadAllDataBeans = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Memo_id.eq(deleteInfo.getMemo_id())).list();

            //先去掉前面添加的修改备忘录
            if (uploadAllDataBeans != null && uploadAllDataBeans.size() > 0) {
                session.getUploadAllDataBeanDao().deleteInTx(uploadAllDataBeans);
            }
            // insertOrReplace adds the bean as a new row unless its own id is already set, in
            // which case it replaces that row.
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(deleteInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加或更新换章节位置
    public void addUpdateMoveChapter(UploadAllDataBean moveChapterInfo) {
        try {
            // Each call appends a new queue row; earlier move records for the same chapter are not
            // looked up and stay in the table.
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
        // No type 15 row exists for this memo, so the bean replaces the stored row that has the
        // bean's own change type and memo id, or is added when there is none. A duplicate pair
        // makes unique() throw and the write is skipped.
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
                // A type 15 row already exists, so that row absorbs the new colour, time and note
                // text instead of a second row being added. The colour-change flag is copied and
                // then set to false two lines later, so the stored row always ends with false; the
                // incoming bean itself is not stored.
                alreadlyUpload.setChangNoteColor(allDataBean.getChangNoteColor());
                alreadlyUpload.setColor(allDataBean.getColor());
                alreadlyUpload.setChangNoteColor(false);
                alreadlyUpload.setTime(allDataBean.getTime());
                alreadlyUpload.setNoteContent(allDataBean.getNoteContent());
                session.getUploadAllDataBeanDao().update(alreadlyUpload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //添加或更新修改用户信息
    public void addUpdateUserInfo(UploadAllDataBean updateUseInfo) {
        try {
            // Matches on change type alone, with no book or memo filter, so the queue holds at
            // most one row per change type for user info. A second matching row makes unique()
            // throw and the write is skipped.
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
            // The key is book id, change type and chapter id. A stored row with the same three
            // values lends its id, so repeating a create or edit of one chapter overwrites the
            // earlier queue row rather than stacking records.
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

    /**
     * Empties the whole upload table; it has the same effect as clearUploadData.
     */
    public void delAllUploadData() {
        try {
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
            // Rows of this book with any change type except 3 are gathered, so type 3 rows for the
            // book survive while every other pending change of the book is removed.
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
            // The bean is written after the cleanup on purpose: written first, a bean whose type
            // is not 3 would be caught by the query above and deleted with the rest.
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(uploadDelBookDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up today's row by the day string from DateUtils.getDayStr() and deletes it; rows for
     * earlier days are kept.
     */
    public void clearTodayMemoCountData() {
        String dayStr = DateUtils.getDayStr();
        MemoCountBean memoCountBean = null;

        try {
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
            // Forgets every recorded book-name number; getCreateBookNum then returns 1 until
            // numbers are recorded again, for example by saveBookShelf.
            session.getBookNameNumBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除上传的数据
    public void clearUploadData() {
        try {
            // Deletes every queued upload row for every book.
            session.getUploadAllDataBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除创作成就的数据
    public void clearUserCreateCountAboutData() {
        // Four tables are cleared in separate try blocks so a failure on one does not stop the
        // others from being emptied.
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

    /**
     * Clears the plan row and its day rows together; getWordPlanData and getIsHavePlanWordData
     * treat a plan without day rows as invalid anyway.
     */
    public void clearWordPlanData() {
        try {
            session.getWordPlanBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
            // All sync rows of the book are removed, whatever their change type.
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
        // The remaining count comes from getAllSynDataSize, which loads every sync row to count
        // it.
        return getAllSynDataSize();
    }

    //已经同步过的数据
    public int delAreadySynData(int changeType) {
        List<SynAllDataBean> synAllDataBeans = null;
        try {
            // All sync rows of this change type are removed, for every book at once.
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
        return getAllSynDataSize();
    }

    //删除书籍
    public void delBookData(String bookId) {
        // Catalogue rows are found through getBookAllMuLuListDataAsc, so only active (status 1)
        // rows inside active volumes are deleted here; recycled rows and rows of deleted volumes
        // stay in the table.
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
            // Chapter text rows are matched on book id alone, so every text row of the book goes,
            // whatever the status of its catalogue row.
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
            // Unlike delBookData this matches on book id alone, so recycled rows and rows in
            // deleted volumes are deleted too.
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
            // Matches on book id and volume id, so only the directory rows of that volume are
            // deleted.
            bookMuLuList = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volumeId)).list();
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

    /**
     * Removes one catalogue row by book and chapter id, whatever its volume or status; the chapter
     * text row is left in place. If the pair matches several rows, unique() throws and nothing is
     * deleted.
     */
    public void delChapterData(String bookId, String chapterId) {
        BookMuLuBean bookMuLuBean = null;
        try {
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
            // The bean is built from the number alone, the same way insertCreateBookNum builds it,
            // and then deleted as an entity.
            BookNameNumBean createBookNameBean = new BookNameNumBean(id);
            session.getBookNameNumBeanDao().deleteInTx(createBookNameBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除文本修改记录
    public void delCreateTextChangeRecord(String bookId, String chapterId) {
        try {
            // Deletes every matching row, so duplicates for one chapter go as well;
            // getCreateTextChangeRecordCount relies on this when its unique() lookup fails.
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
            // Deletes the given entity as it is, without looking it up first.
            session.getUserCreateCountBeanDao().deleteInTx(userCreateCountBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除快捷输入数据
    public void delKuaiJieYu(String bookId) {
        KuaiJieYuBean kuaiJieYuBean = null;
        try {
            // One KuaiJieYu row per book is expected; with several rows unique() throws and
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
            // First pass removes change types outside 1 to 31, for example 0 or 32.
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
            // Second pass removes types 11, 12 and 18 from inside that range. saveSynAllData calls
            // this method after each insert, so rows of these types do not stay in the table.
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
        // The id list is split on commas and each id is queried and deleted on its own; for
        // example "3,7" runs two queries and two deletes. Trailing empty pieces are dropped by
        // split.
        String[] split = allOrineId.split(",");
        for (int i = 0; i < split.length; i++) {
            List<OutlineMultipleBean> outlineDataBeans = null;
            try {
                outlineDataBeans = session.getOutlineMultipleBeanDao().queryBuilder()
                        .where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),
                                OutlineMultipleBeanDao.Properties.Outline_id.eq(split[i])).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A deleteInTx on an empty list deletes nothing, so ids without a stored outline are
            // passed over without error.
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
            // Deletes in SQL without detaching entities, so outline objects already loaded in the
            // session stay in its cache after their rows are gone.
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
            // A bean without a stored id becomes a new row; one with an id replaces that row.
            session.getOutlineMultipleBeanDao().insertOrReplaceInTx(newOutline);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除恢复的章节
    public void delAllRecoveryChapter(String bookId, String chapterIds) {
        // Each comma-separated chapter id removes at most one catalogue row of the book, whatever
        // its status; an id that matches several rows makes unique() throw and is skipped.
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



    /**
     * 根据书籍id删除书架中的内容
     *
     * @param book_id
     */
    public void delShuJiaForBookId(String book_id) {
        BookshelfBean mBookData = null;
        try {
            // Deletes the book's shelf row, whatever its type; if the book id matches several
            // rows, unique() throws and nothing is deleted.
            mBookData = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(book_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mBookData != null) {
            try {
                session.getBookshelfBeanDao().deleteInTx(mBookData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 获取所有分卷的目录数据
     * @param bookId 书籍ID
     * @return
     */
    public List<BookMuLuBean> getBookAllMuLuListDataAsc(String bookId){
        // Volumes come back active only and in ascending order_num, and each volume's active
        // chapters are appended in ascending order_num, so the result is the book's reading order
        // across volumes.
        List<VolumeBean> vlmeList = getBookVolumeList(bookId);
        if (vlmeList!=null&&vlmeList.size()>0){
            List<BookMuLuBean> mulu = new ArrayList<>();
            for (int i = 0; i <vlmeList.size(); i++) {
                List<BookMuLuBean> muluList = getVolumeBookMuLuListData(bookId, vlmeList.get(i).getId());
                if (muluList.size()>0){
                    // The first chapter of each non-empty volume is flagged on the object only;
                    // the flag is not saved. Example: volumes A with two chapters, B with none and
                    // C with one give three entries, with the first of A and the single chapter of
                    // C flagged.
                    muluList.get(0).setVolumeChapterOne(true);
                }
                mulu.addAll(muluList);
            }
            return mulu;
        }else {
            // A book without active volumes yields an empty list even when catalogue rows exist
            // for it.
            return new ArrayList<>();
        }

    }

    /**
     * 编辑或者更新大纲数据
     * @param bean 大纲bean
     */
    public void editOutLineOfBookData(OutlineMultipleBean bean) {
        // Beans without a book id or outline id (0) are ignored, since the lookup below keys on
        // both.
        if (bean==null||bean.getBook_id()==0||bean.getOutline_id()==0){
            return;
        }

        OutlineMultipleBean outlineBean = null;
        try {
            outlineBean = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bean.getBook_id()), OutlineMultipleBeanDao.Properties.Outline_id.eq(bean.getOutline_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //不存在则新建，否则沿用已有记录的 _id 覆盖
        if (outlineBean == null) {
            createOutlineDataToDB(bean);
        } else {
            // Copying the stored _id makes insertOrReplace overwrite that row instead of adding a
            // second outline with the same book and outline ids.
            bean.set_id(outlineBean.get_id());
            try {
                session.getOutlineMultipleBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取所有大纲
     *
     * @param bookId
     * @return
     */

    public List<OutlineMultipleBean> getAllOutline(String bookId) {
        List<OutlineMultipleBean> beanList = null;
        try {
            // Highest order_num first; an error or no rows gives an empty list, never null.
            beanList = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId)).orderDesc(OutlineMultipleBeanDao.Properties.Order_num).list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beanList == null) {
            return new ArrayList<>();
        } else {
            return beanList;
        }
    }


    /**
     * 删除大纲内容
     * @param bookId 书籍id
     * @param id 大纲id
     */
    public void deleteOutlineData(String bookId,String id) {
        List<OutlineMultipleBean> list = null;
        try {
            // Every row with this book and outline id is deleted, so duplicates go too.
            list = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId), OutlineMultipleBeanDao.Properties.Outline_id.eq(id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {

            try {
                session.getOutlineMultipleBeanDao().deleteInTx(list);
                getAllOutline(bookId).size();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * 获取书籍章节内容，查不到时返回空对象
     *
     * @param book_id    书籍
     * @param chapter_id 章节ID
     * @return
     */
    public BookChapterBean getBookChapterData(String book_id, String chapter_id) {
        // Unlike getBookChapterInfoData, a missing row or a failed lookup returns a new empty
        // bean, so callers never receive null but cannot tell a missing chapter from an empty one.
        BookChapterBean bean = null;
        try {
            bean = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Book_id.eq(book_id)
                    , BookChapterBeanDao.Properties.Chapter_id.eq(chapter_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            return new BookChapterBean();
        } else {
            return bean;
        }
    }
    /**
     * Same lookup as getBookChapterData, but null is returned when nothing matches or unique()
     * throws.
     */
    public BookChapterBean getBookChapterInfoData(String book_id, String chapter_id) {
        BookChapterBean  bean = null;
        try {
            bean = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Book_id.eq(book_id)
                    , BookChapterBeanDao.Properties.Chapter_id.eq(chapter_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Builds a page descriptor from the book's first active chapter in reading order; null when
     * the book has none.
     */
    public PageChapter getBookFirstChapterInfo(String book_id) {
        BookMuLuBean  muLuBean = null;
        PageChapter pageChapter=null;
        try {
            // The first entry of the book's ascending catalogue, across volumes, is taken.
            List<BookMuLuBean> muluList = getBookAllMuLuListDataAsc(book_id);
            if (muluList.size() > 0) {
                muLuBean = muluList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (muLuBean!=null){
            pageChapter=new PageChapter();
            pageChapter.setBook_id(muLuBean.getBook_id());
            pageChapter.setChapter_id(muLuBean.getChapter_id());
            pageChapter.setChapter_name(muLuBean.getChapter_name());
        }

        return pageChapter;
    }

    /**
     * True only when the stored isred value is exactly 1; a missing row or a failed lookup counts
     * as false.
     */
    public boolean getBookIsRed(String bookId){
      int isRed=0;
        BookCommentSeeBean see=null;
        try {
            see= session.getBookCommentSeeBeanDao().queryBuilder().where(BookCommentSeeBeanDao.Properties.Book_id.eq(bookId)).unique();
        }catch (Exception e){
            see=null;
            e.printStackTrace();
        }
        if (see!=null){
            isRed=see.getIsred();
        }

        return isRed==1;

    }





    /**
     * Deletes every volume of the book, whatever its status; the int book id is compared with the
     * column directly.
     */
    public void delVolumeBeanForBookId(int bookId) {
        List<VolumeBean> mData = null;
        try {
            mData = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mData!=null){
            try {
                session.getVolumeBeanDao().deleteInTx(mData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 删除所有书籍相关的同步数据
     * @return 剩余同步数据条数
     */
    public int delSynBookAboutData() {
        // Removes everything getSynAboutBookData returns, which spans change types below 11, type
        // 19, 21 to 24 and 25 to 29, for every book.
        List<SynAllDataBean> list = getSynAboutBookData();
        if (list!=null&&list.size()>0) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getAllSynDataSize();
    }


    /**
     * 删除 getSynBookVolume2526ListData 查到的同步数据
     */
    public void delSynBookVolume2526ListData(int bookId){
        // Only change types 25 and 26 of this book are removed; the list from
        // getSynBookVolume2526ListData is never null.
        List<SynAllDataBean> likeList=getSynBookVolume2526ListData(bookId);
        if (likeList.size()>0) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(likeList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除指定书籍的书籍相关同步数据
     */
    public void delSynAboutBookDataForBookId(int bookId){
        List<SynAllDataBean> mBookShelfSyn = null;
        try {
            // Change types strictly between 1 and 10, so types 2 to 9; rows of type 1 and 10 for
            // the book are kept.
            mBookShelfSyn = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.gt(1), SynAllDataBeanDao.Properties.Change_type.lt(10))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SynAllDataBean> mGroupPost = null;
        try {
            mGroupPost = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(19))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SynAllDataBean> mOutlineList = null;
        try {
            mOutlineList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(31))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SynAllDataBean> allList = new ArrayList<>();
        if (mBookShelfSyn!=null){
            allList.addAll(mBookShelfSyn);
        }
        if (mGroupPost!=null){
            allList.addAll(mGroupPost);
        }
        if (mOutlineList!=null){
            allList.addAll(mOutlineList);
        }

        List<SynAllDataBean> likeList=null;
        try {
            // Types 25 to 29 inclusive form the fourth group; the union of all four groups is
            // deleted in one transaction.
            likeList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(25),SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (likeList!=null){
            allList.addAll(likeList);
        }


        // allList is never null at this point, so the delete always runs, with an empty list when
        // no group matched.
        if (allList!=null){
            try {
                session.getSynAllDataBeanDao().deleteInTx(allList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除所有的 关于笔记的内容
     * @return
     */
    public int delSynNoteData(){
        // Removes change types 15 to 17 for every book, as returned by getSynAboutNoteData.
        List<SynAllDataBean> list = getSynAboutNoteData();
        if (list!=null&& list.size()>0) {
            List<SynAllDataBean> synAllDataBeans = list;
            if (synAllDataBeans != null) {
                try {
                    session.getSynAllDataBeanDao().deleteInTx(synAllDataBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return getAllSynDataSize();
    }



    /**
     * Deletes one sync row and returns how many remain.
     */
    public int delSynData(SynAllDataBean bean){
        try {
            session.getSynAllDataBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAllSynDataSize();
    }

    /**
     * 全量删除同步数据
     * @param list
     * @return
     */
    public int delSynListData(List<SynAllDataBean> list){
        // Deletes exactly the rows given and returns the remaining count; delSysListData does the
        // same.
        try {
            session.getSynAllDataBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAllSynDataSize();
    }
    /**
     * 删除给定的同步数据
     * @param list
     * @return
     */
    public int delSysListData(List<SynAllDataBean> list){
        // Same behaviour as delSynListData.
        try {
            session.getSynAllDataBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAllSynDataSize();
    }

    /**
     * Counts by loading every sync row into memory; an error gives 0.
     */
    public int getAllSynDataSize(){
        List<SynAllDataBean> list = null;
        try {
            list = session.getSynAllDataBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list==null){
            return 0;
        }else{
            return list.size();
        }

    }

    /**
     * 删除指定书籍下某一类型的所有同步快捷操作数据
     * @return
     */
    public int delSynKuaiJieData(int change,int bookId){
        List<SynAllDataBean> mKuaiJie = null;
        try {
            // Removes the sync rows of one change type for one book and returns the remaining
            // total.
            mKuaiJie = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.eq(change),SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mKuaiJie!=null){
            try {
                session.getSynAllDataBeanDao().deleteInTx(mKuaiJie);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return getAllSynDataSize();
    }

    /**
     * 全量删除上传数据
     * @return
     */
    public int delUploadDataList(List<UploadAllDataBean> uploadList){

        try {
            // Deletes the given rows and returns the remaining queue size from
            // getUploadAllDataSize.
            session.getUploadAllDataBeanDao().deleteInTx(uploadList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getUploadAllDataSize();
    }



    /**
     * 删除上传数据
     *
     * @return
     */
    public int delUploadData(UploadAllDataBean bean) {
        // Deletes one queue row and returns the remaining queue size.
        try {
            session.getUploadAllDataBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getUploadAllDataSize();
    }
    /**
     * Finds the queued change type 9 row for the bean's book and chapter and deletes that row; the
     * passed bean itself is only used for its two ids.
     */
    public void delUploadDataForBookIdAndChapterId(UploadAllDataBean bean) {
        UploadAllDataBean allDataBean=null;
        try {
            allDataBean= session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),UploadAllDataBeanDao.Properties.Change_type.eq(9),UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (allDataBean!=null){
            delUploadData(allDataBean);
        }

    }

    /**
     * 根据上传类型删除上传数据
     *
     * @return
     */
    public int delUploadDataForChangeType(int change_type) {
        List<UploadAllDataBean> list = null;
        try {
            // Every queued row of this change type is removed for every book.
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(change_type)).list();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            try {
                session.getUploadAllDataBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return getUploadAllDataSize();
    }

    /**
     * 删除一条用户创作数据
     *
     * @param bean
     * @return 剩余的用户创作数据条数
     */
    public int delUserCreateCountData(UserCreateCountBean bean) {
        try {
            // The returned count covers only rows still pending (type 0, completed 1), not every
            // statistics row.
            session.getUserCreateCountBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getUserCreateDataNoUploadData().size();
    }

    /**
     * 删除数据库中的所有用户信息
     */
    public void delUserInfoFormDB() {
        try {
            // After this, getUserInfoFormDB returns its unsaved default bean.
            session.getUserInfoBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All daily memo counts, or an empty list when there are none or the load fails.
     */
    public List<MemoCountBean> getAllMemoCountData() {
        List<MemoCountBean> list = null;
        try {
            list = session.getMemoCountBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null || list.size() < 1) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    /**
     * Deletes the given daily count row.
     */
    public void deleteMemoData(MemoCountBean bean) {
        try {
            session.getMemoCountBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delShiGuangList(String sign, List<ShiGuangJiBean> list) {
        // The sign picks the table by remainder of division by 5; for example "17" gives 2 and the
        // ShiGuangJiBean2 table. Java's remainder keeps the sign, so a negative number gives -1 to
        // -4, matches no case and deletes nothing.
        int m = CommonUtils.toInt(sign, 0);
        m = m % 5;

        switch (m) {
            case 0:
                try {
                    session.getShiGuangJiBeanDao().deleteInTx(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Sub-table beans are rebuilt from the common bean with the id copied, so the
                // delete by key reaches the stored row.
                List<ShiGuangJiBean1> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean1 bean1 = new ShiGuangJiBean1();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list1.add(bean1);
                }
                try {
                    session.getShiGuangJiBean1Dao().deleteInTx(list1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                List<ShiGuangJiBean2> list2 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean2 bean1 = new ShiGuangJiBean2();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list2.add(bean1);
                }
                try {
                    session.getShiGuangJiBean2Dao().deleteInTx(list2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                List<ShiGuangJiBean3> list3 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean3 bean1 = new ShiGuangJiBean3();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list3.add(bean1);
                }
                try {
                    session.getShiGuangJiBean3Dao().deleteInTx(list3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                List<ShiGuangJiBean4> list4 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean4 bean1 = new ShiGuangJiBean4();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list4.add(bean1);
                }
                try {
                    session.getShiGuangJiBean4Dao().deleteInTx(list4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * 删除创作笔记
     *
     * @param noteBean
     * @return
     */
    public void deleteNote(NoteBean noteBean) {
        try {
            // Deletes the note entity as given.
            session.getNoteBeanDao().delete(noteBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Categories whose sex field equals the argument; empty list when none.
     */
    public List<BooksCateBean> getBookCateBeanListForSex(int sex) {
        List<BooksCateBean> list = null;
        try {

            list = session.getBooksCateBeanDao().queryBuilder().where(BooksCateBeanDao.Properties.Sex.eq(sex)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null || list.size() < 1) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    /**
     * 删除书架中的所有书籍
     */
    public void deleteAllBooks(){
        try {
            // Deletes every shelf row, whatever its type, including groups and recycled books.
            session.getBookshelfBeanDao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 删除所有笔记
     * @return
     */
    public void deleteAllNoteData() {


        try {
            // Deletes every note.
            session.getNoteBeanDao().deleteAll();
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 删除所有同步数据的信息
     */
    public void deleteAllSyncData() {


        try {
            // Deletes every sync row.
            session.getSynAllDataBeanDao().deleteAll();
        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    /**
     * 删除给定的书架书籍
     *
     * @param shujia
     */
    public void deleteDelBookList(List<BookshelfBean> shujia) {
        try {
            // Deletes exactly the given shelf rows.
            session.getBookshelfBeanDao().deleteInTx(shujia);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every queued change type 38 row, for all books.
     */
    public void delUploadChangeBookShlefData(){
        List<UploadAllDataBean> list=null;
        try {
            list=session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(38)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list!=null){
            try {
                session.getUploadAllDataBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 返回删除数据之后的上传数据大小
     * @return
     */
    public int   delUploadChangeBookShlefDataUploadCount(){
        // The cleanup runs first so the returned size already excludes the removed rows.
        delUploadChangeBookShlefData();
        return getUploadAllDataSize();

    }



    /***
     * 获取所有的章节
     * @param bookId
     */
    public List<BookMuLuBean> getBookMuLuAllDataDesc(String bookId){
        // Active (status 1) rows only, highest order_num first, across every volume whatever the
        // volume's own status; an empty id returns an empty list without a query.
        if (TextUtils.isEmpty(bookId)){return new ArrayList<>();}
        List<BookMuLuBean> all=null;
        try {
            all=session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(1))
                    .orderDesc(BookMuLuBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (all==null){all=new ArrayList<>();}
        return all;
    }

    /**
     * Delegates to getBookAllMuLuListDataAsc, so only active chapters in active volumes, in
     * reading order.
     */
    public List<BookMuLuBean> getBookMuLuData(String bookId){
        return getBookAllMuLuListDataAsc(bookId);
    }
    public int getBookMuLuListSize(String bookId){
        int size=0;
        // The catalogue is read twice, once for the null test and once for the size; the list it
        // returns is never null.
        if (getBookMuLuData(bookId)!=null){
            size=getBookMuLuData(bookId).size();
        }
        return size;
    }

    /**
     * 获取一章
     * @param bookId
     * @param chapterId
     * @return
     */
    public BookMuLuBean getBookMuLuOneData(String bookId,String chapterId){
        BookMuLuBean bookMuLuBean = null;
        try {
            // Matches book and chapter id only, so a recycled row is returned too; null when
            // absent or when unique() finds several.
            bookMuLuBean=session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        return bookMuLuBean;
    }
    /**
     * 获取所有章节
     * @return
     */
    public List<BookMuLuBean> getBookMuluAll(){
        List<BookMuLuBean> all = null;
        try {
            // Every catalogue row of every book, any status.
            all=session.getBookMuLuBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (all==null) {all=new ArrayList<>();}
        return all;
    }

    /***
     * 获取章节数据  只是status=1
     * 作品id 分卷id 章节id
     * @param bookId
     * @param volume_id
     * @param chapterId
     * @return
     */
    public BookMuLuBean getBookMuluInfoStatus1Data(String bookId,String volume_id,String chapterId){
        // Any empty id returns null before querying; the query also requires status 1, so a
        // recycled chapter gives null as well.
        if (TextUtils.isEmpty(bookId) ||  TextUtils.isEmpty(volume_id) ||TextUtils.isEmpty(chapterId)){
            return null;
        }
        BookMuLuBean muLuBean=null;
        try {
            muLuBean= session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volume_id),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId),
                            BookMuLuBeanDao.Properties.Status.eq(1))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }

        return muLuBean;
    }
    /***
     * 获取列表，指定bookId
     * @param bookId
     */
    public List<BookMuLuBean> getBookMuluOnlyBookId(String bookId){
        List<BookMuLuBean> list = null;
        try {
            // All catalogue rows of the book, any status, with no ordering applied.
            list=session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * The book's record, or null when there is none or several.
     */
    public BookRecordBean getBookRecord(String bookId) {
        BookRecordBean bookRecord = null;
        try {
            bookRecord=session.getBookRecordBeanDao().queryBuilder()
                    .where(BookRecordBeanDao.Properties.BookId.eq(bookId)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        return bookRecord;
    }


    /**
     * 获取回收站的数据
     *
     * @param bookId
     * @return
     */
    public List<BookMuLuBean> getBookRecoveryData(String bookId) {
        // An empty book id returns before the user info is read.
        if (TextUtils.isEmpty(bookId)) {
            return new ArrayList<>();
        }
        int recoveryDay = 30;
        //vip状态
        int vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        // The window depends on the VIP status: 1 keeps 90 days, 2 sets the cutoff to 0 so every
        // dated row passes, and any other value keeps 30 days.
        int startTime30;
        if (vipStatus == 1) {
            //vip
            recoveryDay = 90;
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        } else if (vipStatus == 2) {
            //永久vip
            startTime30 = 0;
        } else {
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        }
        List<BookMuLuBean> all = null;
        try {
            all = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(0))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (all == null || all.size() <= 0) {
            return new ArrayList<>();
        }
        List<BookMuLuBean> list = new ArrayList<>();
        // Each recycled row is dated by del_time, else update_time, else create_time, and kept
        // when that date is at or after the cutoff. Example with cutoff 1000: del 900 is dropped;
        // del 0, update 0, create 1500 is kept; a row with all three at 0 is always skipped, even
        // with cutoff 0.
        for (int i = 0; i < all.size(); i++) {
            BookMuLuBean bookMuLuBean = all.get(i);
            int del_time = bookMuLuBean.getDel_time();
            if (del_time == 0) {
                //没有删除时间  按更新时间判断
                int update_time = bookMuLuBean.getUpdate_time();
                if (update_time == 0) {
                    //没有更新过的章节
                    if (bookMuLuBean.getCreate_time() == 0) {
                        continue;
                    }
                    if (bookMuLuBean.getCreate_time() >= startTime30) {
                        list.add(bookMuLuBean);
                    }
                } else {
                    if (update_time >= startTime30) {
                        list.add(bookMuLuBean);
                    }
                }
            } else if (del_time >= startTime30) {
                //删除
                list.add(bookMuLuBean);
            }

        }

        return list;
    }


    /**
     * 获取所有分组 降序
     *
     * @return
     */
    public List<BookshelfBean> getBookShelfGroupList() {
        List<BookshelfBean> list = null;
        try {
            // Shelf rows of type 1 only, highest order_num first.
            list = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(1))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();

        }catch (Exception e){
            e.printStackTrace();
        }

        if (list==null||list.size()<=0){
            list=new ArrayList<>();
        }
        return list;

    }

    /**
     *  获取这本书的修改时间
     *  早于2000年的时间视为无效，改用当前时间
     * @param bookId
     */
    public int getBookUpdateTime(String bookId){
        // getBookUpdateTime2 gives 0 for a book without a row, which falls below the threshold, so
        // such a book reads as updated at the current second; nothing is written back.
        int time = getBookUpdateTime2(bookId).getUpdateTime();
        time= time < 946656000 ? (int) (System.currentTimeMillis()/1000) : time;
        return time;
    }

    /**
     * 获取最后更新的章节
     *  按分卷降序  找第一个有章节的分卷  然后找最后一章
     * @param bookId
     * @return
     */
    public BookMuLuBean getBookVolumeLastChapter(String bookId) {
        BookMuLuBean backData = null;
        // Walks active volumes from the highest order_num down and stops at the first one holding
        // an active chapter; null when no volume has one.
        List<VolumeBean> volumeList =BookDbManager.getInstance().getBookVolumeListDesc(bookId);
        if (volumeList != null && volumeList.size() > 0) {
            //有分卷数据
            for(int i = 0; i < volumeList.size(); i++){
                VolumeBean volumeBean = volumeList.get(i);
                List<BookMuLuBean> dataList = getVolumeBookMuLuListData(bookId,volumeBean.getId());
                if (dataList!=null&&dataList.size()>0){
                    // Chapters come sorted ascending, so the last element has the highest
                    // order_num in that volume.
                    backData=dataList.get(dataList.size()-1);
                    break;
                }
            }

        }
        return backData;
    }

    /**
     * 获取此本书的所有分卷数据
     * 只是status=1
     *
     * @param bookId 作品id
     */
    public List<VolumeBean> getBookVolumeList(String bookId) {
        List<VolumeBean> list=null;
        try {
           // Active volumes only, ascending order_num; never null.
           list=session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),
                            VolumeBeanDao.Properties.Status.eq(1))
                    .orderAsc(VolumeBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null) {list=new ArrayList<>();}
        return list;
    }

    /***
     * 获取此本书的所有分卷数据
     * 只是status=1  降序
     *
     * @param bookId 作品id
     * @return
     */
    public List<VolumeBean> getBookVolumeListDesc(String bookId) {
        List<VolumeBean> list = null;
        try {
            // Same filter as getBookVolumeList, highest order_num first.
            list = session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),
                            VolumeBeanDao.Properties.Status.eq(1))
                    .orderDesc(VolumeBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * 获取小说的总字数
     *
     * @param bookId 小说id
     */
    public int getBookWordSum(String bookId) {

        BookWordNumChangeBean bookWordNumChangeBean = null;
        try {
            // The book's cached totals; if unique() fails the variable stays null, which leads to
            // a fresh count below.
            bookWordNumChangeBean = session.getBookWordNumChangeBeanDao().queryBuilder()
                    .where(BookWordNumChangeBeanDao.Properties.BookId.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookWordNumChangeBean == null) {
            // No cache row yet: the catalogue is counted through createWordNumChange and the
            // result stored.
            bookWordNumChangeBean = createWordNumChange(bookId);
            try {
                session.getBookWordNumChangeBeanDao().insertOrReplaceInTx(bookWordNumChangeBean);
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            //如果最后编辑章节的时间 不小于上次编辑的时间  实时重新统计
            if (bookWordNumChangeBean.getNowEditTime() >= bookWordNumChangeBean.getLastTimeEditTime()) {
                // setBookWordChangeEditTime moves nowEditTime forward on edits; once it is not
                // earlier than lastTimeEditTime the totals are recounted from the catalogue and
                // stored.
                bookWordNumChangeBean = createWordNumChange(bookId);
                try {
                    session.getBookWordNumChangeBeanDao().insertOrReplaceInTx(bookWordNumChangeBean);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }

        int sum = 0;
        // AppSettings decides which stored total is returned: the count with punctuation or the
        // one without.
        if (AppSettings.getInstance().isShowStatisticsAllData()) {
            //统计所有数据 含标点
            sum = bookWordNumChangeBean.getWord_num();
        } else {
            sum = bookWordNumChangeBean.getNopunctuation_word_num();
        }

        return sum;
    }

    /**
     * 获取小说的总字数+字
     *
     * @param bookId 小说id
     */
    public String getBookWordSumStr(String bookId) {
        // Formats the total through getShowBookSumStr, for example 123456 becomes "12万字".
        int sum = getBookWordSum(bookId);
        String showSum = getShowBookSumStr(sum);
        return showSum;
    }

    /***
     * 获取所有书架
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfAll() {
        List<BookshelfBean> list = null;
        try {
            // detachAll clears the session's cached shelf objects, so loadAll builds fresh objects
            // from the rows instead of returning ones callers may have changed without saving.
            session.getBookshelfBeanDao().detachAll();
            list = session.getBookshelfBeanDao().loadAll();

        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /***
     * 获取所有的书架 降序
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfList() {
        List<BookshelfBean> list = null;
        try {
            // Every shelf row of every type, highest order_num first.
            list = session.getBookshelfBeanDao().queryBuilder()
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;

    }

    /***
     * 获取数据 通过分组id和type
     *
     * @param groupId
     * @param type
     * @return
     */
    public List<BookshelfBean> getBookshelfListByGroupAndType(int groupId, int type) {
        List<BookshelfBean> list=null;
        try {
            // Rows of one type in one group, highest order_num first.
            list = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(type),
                            BookshelfBeanDao.Properties.Group_id.eq(groupId))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){
            list=new ArrayList<>();
        }
        return list;
    }

    /***
     * 获取指定分组中 type 3 的 book
     */
    public List<BookshelfBean> getBookshelfListByGroupAndType3(int groupId) {
        List<BookshelfBean> list=null;
        try {
            // Detached first like getBookshelfAll; sorted by bookorder_num rather than order_num,
            // highest first.
            session.getBookshelfBeanDao().detachAll();
            list = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(3),
                            BookshelfBeanDao.Properties.Group_id.eq(groupId))
                    .orderDesc(BookshelfBeanDao.Properties.Bookorder_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取type 2和3  在不同分组
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfListByType() {
        List<BookshelfBean> list=null;
        try {
            // Types 2 and 3 together, lowest order_num first.
            list=session.getBookshelfBeanDao().queryBuilder()
                    .whereOr(BookshelfBeanDao.Properties.Type.eq(2),BookshelfBeanDao.Properties.Type.eq(3))
                    .orderAsc(BookshelfBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取type 1和2  在不同的分组
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfListByType12() {
        List<BookshelfBean> list = null;
        try {
            // Types 1 and 2, highest order_num first, read fresh after detachAll; getMaxOrderNum
            // reads element 0 of this list.
            session.getBookshelfBeanDao().detachAll();
            list = session.getBookshelfBeanDao().queryBuilder()
                    .whereOr(BookshelfBeanDao.Properties.Type.eq(1), BookshelfBeanDao.Properties.Type.eq(2))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /***
     * 获取type 2和3的数据 降序
     * @return
     */
    public List<BookshelfBean> getBookshelfListType23() {
        List<BookshelfBean> list = null;
        try {
            // Types 2 and 3, highest order_num first; getShuJiaBookList returns this list.
            list = session.getBookshelfBeanDao().queryBuilder()
                    .whereOr(BookshelfBeanDao.Properties.Type.eq(2), BookshelfBeanDao.Properties.Type.eq(3))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 获取章节内容
     * 作品图id  章节id
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public String getChapterContent(String bookId, String chapterId) {
        // Returns "" both when the chapter row is missing and when its content is empty, so the
        // result is never null.
        BookChapterBean chapterBean=null;
        try {
            chapterBean= session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bookId),
                            BookChapterBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        String content="";
        if (chapterBean!=null){
            if (TextUtils.isEmpty(chapterBean.getContent())){
                content="";
            }else {
                content=chapterBean.getContent();
            }
        }

        return content;
    }

    /**
     * 获取章节内容-  注意是章节 不是目录数据
     * 作品id  章节id
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public BookChapterBean getChapterInfoData(String bookId, String chapterId) {
        // The chapter text row, or null; catalogue rows are read by getBookMuLuOneData instead.
        BookChapterBean chapterBean=null;
        try {
            chapterBean= session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bookId),
                            BookChapterBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        return chapterBean;
    }

    /**
     * 获取所有的章节数据
     *
     * @return
     */
    public List<BookChapterBean> getChapterInfoListDataAll() {
        // Every chapter text row of every book.
        List<BookChapterBean> list = null;
        try {
            list = session.getBookChapterBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取某本书的所有章节数据
     *
     * @return
     */
    public List<BookChapterBean> getChapterInfoListDataOnlyBookId(String bookId) {
        // All chapter text rows of one book; never null.
        List<BookChapterBean> list = null;
        try {
            list = session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bookId)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取章节的名字
     * 作品id  章节id
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public String getChapterMuLuName(String bookId, String chapterId) {
        // A missing catalogue row and an empty stored name both give the same placeholder name.
        BookMuLuBean muLuBean = null;
        try {
            muLuBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        String name = "";
        if (muLuBean != null) {
            name = muLuBean.getChapter_name();
            name = TextUtils.isEmpty(name) ? "未命名章节" : name;
        } else {
            name = "未命名章节";
        }
        return name;
    }

    /**
     * 获取点击时候
     *
     * @param bookId
     */
    public int getCommentClickTime(String bookId) {
        // Returns 0 when the book has no row.
        BookCommentSeeBean seeBean = null;

        try {
            seeBean=session.getBookCommentSeeBeanDao().queryBuilder().where(BookCommentSeeBeanDao.Properties.Book_id.eq(bookId)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (seeBean == null) {return 0;}
        return seeBean.getClick_time();
    }

    /**
     * 根据key获取对应的历史评论
     *
     * @param key
     * @return
     */
    public String getCommentHistoryStr(String key) {
        // Empty string for a missing key or an empty stored comment, never null.
        MyWordCommentHistoryBean wordCommentHistoryBean = null;
        try {
            wordCommentHistoryBean=session.getMyWordCommentHistoryBeanDao().queryBuilder()
                    .where(MyWordCommentHistoryBeanDao.Properties.CommentKey.eq(key)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (wordCommentHistoryBean != null) {
            if (TextUtils.isEmpty(wordCommentHistoryBean.getCommentStr())) {
                return "";
            } else {
                return wordCommentHistoryBean.getCommentStr();
            }

        } else {
            return "";
        }
    }

    /***
     * 获取 添加小说中  书名的数字
     *
     * @return
     */
    public long getCreateBookNum() {
        // Finds the lowest positive number not yet used, assuming rows arrive in ascending num
        // order. Example: stored 1, 2, 4 gives 3; stored 2 gives 1; nothing stored gives 1.
        List<BookNameNumBean> numBeans = null;
        try {
            numBeans = session.getBookNameNumBeanDao().loadAll();

        }catch (Exception e){
            e.printStackTrace();
        }

        long sum = 1L;
        if (numBeans != null && numBeans.size() > 0) {
            for (int i = 0; i < numBeans.size(); i++) {
                BookNameNumBean bookNameNumBean = numBeans.get(i);
                if (bookNameNumBean.getNum() > sum) {
                    return sum;
                } else {
                    sum = bookNameNumBean.getNum() + 1L;
                }
            }
        }
        return sum;
    }

    /***
     * 获取创作记录
     *
     * @param bookId 小说id
     * @return
     */
    public CreateRecordBean getCreateRecord(String bookId) {
        CreateRecordBean creatRecord = null;
        try {
            // unique() throws when the book has several records; the catch then trims them to the
            // first through removeErrorCreateRecordForBookId and returns what that method gives.
            creatRecord=session.getCreateRecordBeanDao().queryBuilder()
                    .where(CreateRecordBeanDao.Properties.BookId.eq(bookId)).unique();
        }catch (Exception e){
            e.printStackTrace();
            //可能数据错乱  直接删除
            return removeErrorCreateRecordForBookId(bookId);
        }
        return creatRecord;
    }

    /**
     * 获章节编辑扫描次数
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public int getCreateTextChangeRecordCount(String bookId, String chapterId) {
        CreateTextChangeRecordBean record = null;
        try {
            // Reads the stored change count for one chapter.
            record=session.getCreateTextChangeRecordBeanDao().queryBuilder()
                    .where(CreateTextChangeRecordBeanDao.Properties.Book_id.eq(bookId),
                            CreateTextChangeRecordBeanDao.Properties.Chapter_id.eq(chapterId)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        int count = 0;
        // No row, or unique() failed on duplicates: every row for the chapter is deleted so the
        // next save starts from one row, and 0 is returned.
        if (record == null) {
            delCreateTextChangeRecord(bookId, chapterId);
        } else {
            count = record.getChange_count();
        }

        return count;
    }

    /**
     * 获取回收站的数据
     *
     * @return
     */
    public List<BookshelfBean> getDelBookRecoveryData() {
        int recoveryDay = 30;
        //vip状态
        int vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        // Same VIP-dependent cutoff as getBookRecoveryData.
        int startTime30;
        if (vipStatus == 1) {
            //vip
            recoveryDay = 90;
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        } else if (vipStatus == 2) {
            //永久vip
            startTime30 = 0;
        } else {
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        }
        List<BookshelfBean> all=null;
        try {
            // Shelf rows of type 4 deleted at or after the cutoff, most recent deletion first.
            all=  session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(4),
                            BookshelfBeanDao.Properties.Del_time.ge(startTime30))
                    .orderDesc(BookshelfBeanDao.Properties.Del_time).list();
        }catch (Exception e){
            e.printStackTrace();
        }

        if (all != null) {
            return all;
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * 获取作品去第一个分卷的id
     *
     * @param bookId
     * @return
     */
    public String getFirstVolumeId(String bookId) {
        List<VolumeBean> list = null;

        // Active volumes, lowest order_num first; only the first one is checked.
        try {
            list=session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),VolumeBeanDao.Properties.Status.eq(1))
                    .orderAsc(VolumeBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            VolumeBean volumeBean = list.get(0);
            String id = volumeBean.getId();
            // A first volume with an empty or "0" id is deleted and "" returned; the next volume
            // is not tried in this call but becomes the first one on the next call.
            if (TextUtils.isEmpty(id) || "0".equals(id)) {
                //删除此 id为0的分卷
                try {
                    session.getVolumeBeanDao().deleteInTx(volumeBean);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                //id是正常的
                return id;
            }
        }
        return "";
    }


    /***
     * 是否有数据
     *
     * @return
     */
    public boolean getIsHavePlanWordData() {
        // The plan counts as present only when the first plan row has a non-zero plan_time and at
        // least one day row exists.
        List<WordPlanBean> list=null;
        try {
            list =session.getWordPlanBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        List<WordPlanWeekBean> list2=null;
        try {
            list2=session.getWordPlanWeekBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list2==null){list2=new ArrayList<>();}
        // An invalid plan deletes every plan row and returns false; a valid plan with extra rows
        // keeps the first and deletes the rest. getWordPlanData applies the same rules.
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                if (list.get(0).getPlan_time() == 0 || list2.size() == 0) {
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return false;
                } else {
                    return true;
                }
            } else {
                if (list.get(0).getPlan_time() == 0 || list2.size() == 0) {
                    //删除
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return false;
                } else {
                    //保留第一条  删除其余
                    list.remove(0);
                    try {
                        session.getWordPlanBeanDao().deleteInTx(list);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return true;
                }
            }
        } else {
            return false;
        }

    }



    /**
     * 根据书籍id判断是否存在同步服务器数据
     *
     * @param bookId 书籍id
     * @return
     */
    public boolean getIsHaveSysnDataForBookId(String bookId) {
        List<SynAllDataBean> sysnDatas = null;
        try {
            // True when at least one sync row of any change type exists for the book.
            sysnDatas = session.getSynAllDataBeanDao().queryBuilder().where(SynAllDataBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sysnDatas != null && sysnDatas.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Splits the stored phrases on commas; null rather than an empty array when nothing is stored.
     */
    public String[] getKuaiJieYu(String bookId) {
        KuaiJieYuBean kuaiJieYuBean = null;
        try {
            kuaiJieYuBean = session.getKuaiJieYuBeanDao().queryBuilder().where(KuaiJieYuBeanDao.Properties.BookId.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (kuaiJieYuBean != null) {
            if (!TextUtils.isEmpty(kuaiJieYuBean.getKuaiJieStr())) {
                return kuaiJieYuBean.getKuaiJieStr().split(",");
            }
        }
        return null;
    }


    /**
     * 获取卷下的最后一个章节
     *
     * @param bookId
     * @param volume_id
     * @return
     */
    public String getLastMuluChapterName(String bookId, String volume_id) {
        List<BookMuLuBean> chapterList = null;
        try {
            // Active chapters of one volume, highest order_num first; the fallback name is
            // returned when the volume has none.
            chapterList = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volume_id),
                            BookMuLuBeanDao.Properties.Status.eq(1))
                    .orderDesc(BookMuLuBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (chapterList != null && chapterList.size() > 0) {
            return chapterList.get(0).getChapter_name();
        }
        return "第0章";
    }


    /**
     * 获取书籍最后一卷的卷名
     *
     * @param bookId
     * @return
     */
    public String getLastVolumeName(String bookId) {
        List<VolumeBean> volumes = null;
        try {
            // Active volumes, highest order_num first; the fallback name is returned when the book
            // has none.
            volumes = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Book_id.eq(bookId),
                    VolumeBeanDao.Properties.Status.eq(1))
                    .orderDesc(VolumeBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (volumes != null && volumes.size() > 0) {
            return volumes.get(0).getVolume_name();
        }
        return "第零卷";
    }

    /**
     * 获取本书最后一卷的orderNum
     *
     * @param bookId
     * @return
     */
    public int getLastVolumeOrderNum(String bookId) {
        List<VolumeBean> volumeBeans = null;
        try {
            // No status filter here, so deleted volumes still count toward the highest order_num.
            volumeBeans = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Book_id.eq(bookId))
                    .orderDesc(VolumeBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (volumeBeans != null && volumeBeans.size() > 0) {
            return volumeBeans.get(0).getOrder_num();
        }
        return 0;
    }

    /**
     * 获取书架中最大orderNum
     *
     * @return
     */
    public int getMaxOrderNum() {
        List<BookshelfBean> shuJiaBeans = getBookshelfListByType12();
        if (shuJiaBeans != null && !shuJiaBeans.isEmpty()) {
            // getBookshelfListByType12 lists the shelf in descending order_num, so element 0 is
            // the maximum; an empty shelf gives 0.
            return shuJiaBeans.get(0).getOrder_num();
        }
        return 0;
    }

    /**
     * 获取名字库中具体分类下的名字列表
     *
     * @param type
     * @return
     */
    public String[] getNameData(String type) {
        // Names of one type are kept as one comma-separated string; null when the type is missing
        // or its content empty.
        NameBean nameBean = null;
        try {
            nameBean = session.getNameBeanDao().queryBuilder().where(NameBeanDao.Properties.Type.eq(type)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nameBean != null) {
            String content = nameBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                return content.split(",");
            }
        }
        return null;
    }


    /**
     * One outline by book and outline id; null when absent or duplicated.
     */
    public OutlineMultipleBean getOutline(String bookId, int outline_id) {
        OutlineMultipleBean bean = null;
        try {
            bean = session.getOutlineMultipleBeanDao().queryBuilder()
                    .where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),
                            OutlineMultipleBeanDao.Properties.Outline_id.eq(outline_id))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * All day rows of the writing plan; never null.
     */
    public List<WordPlanWeekBean> getPlanWordDetailsData() {
        List<WordPlanWeekBean> planWordDetails = null;
        try {
            planWordDetails = session.getWordPlanWeekBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (planWordDetails == null) {
            planWordDetails = new ArrayList<>();
        }
        return planWordDetails;
    }

    /**
     * 根据bookid和当前章节id，获取上一章或下一章
     *
     * @param isPre     true 上一章   false 下一章
     * @param bookId    当前书籍id
     * @param chapterId 当前浏览的章节id
     * @return
     */
    public BookMuLuBean getPreOrNextChapterId(boolean isPre, String bookId, String chapterId) {
        // Works on the full reading order from getBookAllMuLuListDataAsc, so the neighbour may sit
        // in another volume. Example: order a, b, c with current b gives a or c; current c asking
        // for next gives null; an id not in the list gives null both ways.
        List<BookMuLuBean> listChapter = getBookAllMuLuListDataAsc(bookId);
        if (listChapter != null && listChapter.size() > 0) {
            int nowChapterPos = -1;
            for (int i = 0; i < listChapter.size(); i++) {
                if (listChapter.get(i).getChapter_id().equals(chapterId)) {
                    nowChapterPos = i;
                    break;
                }
            }
            if (isPre) {
                if (nowChapterPos > 0) {
                    return listChapter.get(nowChapterPos - 1);
                }
            } else {
                if (nowChapterPos > -1 && nowChapterPos < listChapter.size() - 1) {
                    return listChapter.get(nowChapterPos + 1);
                }
            }
        }
        return null;
    }

    /**
     * 获取未读批注数
     *
     * @return
     */
    public int getRedSum() {
        List<BookCommentSeeBean> readSums = null;
        try {
            // Counts books whose isred is 1; 0 when none or on error.
            readSums = session.getBookCommentSeeBeanDao().queryBuilder().where(BookCommentSeeBeanDao.Properties.Isred.eq(1)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int redsum = 0;
        if (readSums != null && readSums.size() > 0) {
            return readSums.size();
        }
        return redsum;
    }

    /**
     * 获取本地全部的敏感词
     *
     * @return
     */
    public Set<String> getSensitiveWords() {
        List<SensitiveWordsBean> beans = null;
        try {
            // Every sensitive-word row is read; each row's text may hold several words.
            beans = session.getSensitiveWordsBeanDao().queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beans != null && beans.size() > 0) {
            // All rows are joined with the same separator used inside them, line breaks and tabs
            // are stripped, and the text is split again, so the words of every row land in one set
            // without duplicates.
            String str = "";
            for (int i = 0; i < beans.size(); i++) {
                str = str + "、" + beans.get(i).getSensitiveWords();
            }
            str = str.replaceAll("\r", "");
            str = str.replaceAll("\n", "");
            str = str.replaceAll("\t", "");
            String[] senSiWords = str.split("、");
            Set<String> set = new HashSet<String>();
            Collections.addAll(set, senSiWords);
            return set;
        }
        return new HashSet<>();
    }

    /**
     * 获取本地最大敏感词版本
     *
     * @return
     */
    public int getSensitiveWordsMaxVersion() {
        SensitiveWordsBean all = null;
        try {
            // The version is read from the single row with sensitive_type "1"; 0 when that row is
            // missing or duplicated.
            all = session.getSensitiveWordsBeanDao().queryBuilder().where(SensitiveWordsBeanDao.Properties.Sensitive_type.eq("1")).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (all != null) {
            return all.getVersion();
        }
        return 0;
    }

    /**
     * 根据bookid chapterid和时间获取该时刻的时光机内容
     *
     * @param bookId      bookid
     * @param chapterId   chapterid
     * @param create_time 时间戳
     * @return
     */
    public ShiGuangJiBean getShiGuangContent(String bookId, String chapterId, int create_time) {
        // Both ids must be non-empty. The snapshot table is picked by book id modulo 5, and only a
        // snapshot with exactly this create_time is returned, or null.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
            int table_type = CommonUtils.toInt(bookId, 0) % 5;
            List<ShiGuangJiBean> shiGuangJiBeans = null;
            switch (table_type) {
                case 0:
                    try {
                        shiGuangJiBeans = session.getShiGuangJiBeanDao().queryBuilder().where(
                                ShiGuangJiBeanDao.Properties.Book_id.eq(bookId),
                                ShiGuangJiBeanDao.Properties.Chapter_id.eq(chapterId),
                                ShiGuangJiBeanDao.Properties.Create_time.eq(create_time)).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans != null && shiGuangJiBeans.size() > 0) {
                        // The base table's entity is returned as it is.
                        return shiGuangJiBeans.get(0);
                    }
                    break;
                case 1:
                    List<ShiGuangJiBean1> shiGuangJiBeans1 = null;
                    try {
                        shiGuangJiBeans1 = session.getShiGuangJiBean1Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean1Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean1Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean1Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean1Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans1 != null && shiGuangJiBeans1.size() > 0) {
                        // Sub-table rows are copied field by field into the common bean type, so
                        // callers see one type whichever table the book uses.
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean1 shiGuangJiBean1 = shiGuangJiBeans1.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean1.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean1.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean1.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean1.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean1.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean1.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean1.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
                case 2:
                    List<ShiGuangJiBean2> shiGuangJiBeans2 = null;
                    try {
                        shiGuangJiBeans2 = session.getShiGuangJiBean2Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean2Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean2Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean2Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean2Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans2 != null && shiGuangJiBeans2.size() > 0) {
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean2 shiGuangJiBean2 = shiGuangJiBeans2.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean2.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean2.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean2.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean2.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean2.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean2.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean2.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
                case 3:
                    List<ShiGuangJiBean3> shiGuangJiBeans3 = null;
                    try {
                        shiGuangJiBeans3 = session.getShiGuangJiBean3Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean3Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean3Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean3Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean3Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans3 != null && shiGuangJiBeans3.size() > 0) {
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean3 shiGuangJiBean3 = shiGuangJiBeans3.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean3.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean3.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean3.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean3.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean3.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean3.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean3.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
                case 4:
                    List<ShiGuangJiBean4> shiGuangJiBeans4 = null;
                    try {
                        shiGuangJiBeans4 = session.getShiGuangJiBean4Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean4Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean4Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean4Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean4Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans4 != null && shiGuangJiBeans4.size() > 0) {
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean4 shiGuangJiBean4 = shiGuangJiBeans4.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean4.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean4.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean4.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean4.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean4.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean4.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean4.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
            }
        }
        return null;
    }


    /**
     * @param bookid    书籍id
     * @param chapterid 当前章节id
     */
    public List<ShiGuangJiBean> getShiGuangList(String bookid, String chapterid) {
        // Snapshots of one chapter, newest first, from the table chosen by book id modulo 5; a
        // negative number matches no case and gives an empty list.
        if (!TextUtils.isEmpty(bookid) && !TextUtils.isEmpty(chapterid)) {
            //取出书籍id和5取余的余数
            int table_type = CommonUtils.toInt(bookid, 0) % 5;
            List<ShiGuangJiBean> shiGuangJuBeanList = new ArrayList<>();
            List<ShiGuangJiBean1> shiGuangJiBeans1 = null;
            List<ShiGuangJiBean2> shiGuangJiBeans2 = null;
            List<ShiGuangJiBean3> shiGuangJiBeans3 = null;
            List<ShiGuangJiBean4> shiGuangJiBeans4 = null;
            switch (table_type) {
                case 0:
                    try {
                        // The base table's list is returned directly; on error the switch breaks
                        // out and the empty list is returned.
                        return session.getShiGuangJiBeanDao().queryBuilder().where(
                                ShiGuangJiBeanDao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBeanDao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBeanDao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        shiGuangJiBeans1 = session.getShiGuangJiBean1Dao().queryBuilder().where(
                                ShiGuangJiBean1Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean1Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean1Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans1 != null && shiGuangJiBeans1.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans1.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean1 shiGuangJiBean1 = shiGuangJiBeans1.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean1.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean1.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean1.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean1.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean1.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean1.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean1.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
                case 2:
                    try {
                        shiGuangJiBeans2 = session.getShiGuangJiBean2Dao().queryBuilder().where(
                                ShiGuangJiBean2Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean2Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean2Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans2 != null && shiGuangJiBeans2.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans2.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean2 shiGuangJiBean2 = shiGuangJiBeans2.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean2.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean2.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean2.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean2.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean2.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean2.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean2.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
                case 3:
                    try {
                        shiGuangJiBeans3 = session.getShiGuangJiBean3Dao().queryBuilder().where(
                                ShiGuangJiBean3Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean3Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean3Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans3 != null && shiGuangJiBeans3.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans3.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean3 shiGuangJiBean3 = shiGuangJiBeans3.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean3.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean3.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean3.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean3.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean3.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean3.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean3.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
                case 4:
                    try {
                        shiGuangJiBeans4 = session.getShiGuangJiBean4Dao().queryBuilder().where(
                                ShiGuangJiBean4Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean4Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean4Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans4 != null && shiGuangJiBeans4.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans4.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean4 shiGuangJiBean4 = shiGuangJiBeans4.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean4.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean4.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean4.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean4.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean4.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean4.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean4.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
            }
            return shiGuangJuBeanList;

        }
        return new ArrayList<>();
    }

    /**
     * 转换书籍字数String
     *
     * @param book_sum 书籍字数
     * @return
     */
    public String getShowBookSumStr(int book_sum) {
        // Example outputs: -5 gives "0字", 999 gives "999字", 2500 gives "0.2万字" (2500 / 1000 = 2),
        // 123456 gives "12万字", 23000000 gives "2千万字", 250000000 gives "2亿字". Division truncates,
        // so 19999 shows as "1万字".
        if (book_sum < 0) {
            return "0字";
        } else if (book_sum < 1000) {
            return String.valueOf(book_sum) + "字";
        } else if (book_sum < 10000) {
            int baiwan = book_sum / 1000;
            return "0." + String.valueOf(baiwan) + "万字";
        } else if (book_sum < 10000000) {
            int baiwan = book_sum / 10000;
            return String.valueOf(baiwan) + "万字";
        } else if (book_sum < 100000000) {
            int baiwan = book_sum / 10000000;
            return String.valueOf(baiwan) + "千万字";
        } else {
            int baiwan = book_sum / 100000000;
            return String.valueOf(baiwan) + "亿字";
        }
    }

    /**
     * The book's shelf row, any type; null when absent or duplicated.
     */
    public BookshelfBean getShuJiaBookForBookId(String bookid) {
        BookshelfBean shuJiaBean = null;
        try {
            shuJiaBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(bookid)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shuJiaBean;
    }


    /**
     * 获取书架列表数据
     */
    public List<BookshelfBean> getShuJiaBookList() {
        // The null check below is what lets callers rely on a non-null list.
        List<BookshelfBean> listData = getBookshelfListType23();

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据所有的书籍相关数据
    public List<SynAllDataBean> getSynAboutBookData() {
        List<SynAllDataBean> listData = null;

        try {
            // Change types below 11 form the first group.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.lt(11))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        // Volume types 25 to 29, type 19 and outline types 21 to 24 are appended; the four groups
        // do not overlap, so no row appears twice.
        List<SynAllDataBean> sjList = getSynDataVolumeListData();
        listData.addAll(sjList);

        List<SynAllDataBean> coverList = getSynDataForChangeType(19);
        listData.addAll(coverList);

        List<SynAllDataBean> outlineList = getSynAboutOutlineData();
        listData.addAll(outlineList);

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据所有的笔记相关数据
    public List<SynAllDataBean> getSynAboutNoteData() {
        List<SynAllDataBean> listData = null;

        try {
            // Change types 15, 16 and 17, for every book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.gt(14),
                            SynAllDataBeanDao.Properties.Change_type.lt(18))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }



        return listData;
    }

    // 获取同步数据所有的提纲相关数据
    public List<SynAllDataBean> getSynAboutOutlineData() {
        List<SynAllDataBean> listData = null;

        try {
            // Change types 21 to 24, for every book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.gt(20),
                            SynAllDataBeanDao.Properties.Change_type.lt(25))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍的同步数据中所有的提纲相关数据
    public List<SynAllDataBean> getSynAboutOutlineDataAndBookId(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // Change types 21 to 24 for one book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.gt(20),
                            SynAllDataBeanDao.Properties.Change_type.lt(25))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    /**
     * Change types 1, 10 and 31 for the book, appended in that order; a failing query only leaves
     * its own group out.
     */
    public List<SynAllDataBean> getSynAddBookData(int bookId) {
        List<SynAllDataBean> listData = new ArrayList<SynAllDataBean>();

        try {
            List<SynAllDataBean> firstList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(1))
                    .list();
            if (null != firstList && firstList.size() > 0) {
                listData.addAll(firstList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<SynAllDataBean> firstList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(10))
                    .list();
            if (null != firstList && firstList.size() > 0) {
                listData.addAll(firstList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<SynAllDataBean> firstList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(31))
                    .list();
            if (null != firstList && firstList.size() > 0) {
                listData.addAll(firstList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return listData;
    }

    // 获取所有同步数据
    public List<SynAllDataBean> getSynAllData() {
        List<SynAllDataBean> listData = null;

        try {
            // Every sync row; empty list on error.
            listData = session.getSynAllDataBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍修改类型为1、4、8、9、10、19的同步数据
    public List<SynAllDataBean> getSynBookData48919(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // where and whereOr combine with AND: the book must match and the type must be one of
            // 1, 4, 8, 9, 10 or 19.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .whereOr(SynAllDataBeanDao.Properties.Change_type.eq(4),
                            SynAllDataBeanDao.Properties.Change_type.eq(8),
                            SynAllDataBeanDao.Properties.Change_type.eq(1),
                            SynAllDataBeanDao.Properties.Change_type.eq(10),
                            SynAllDataBeanDao.Properties.Change_type.eq(19),
                            SynAllDataBeanDao.Properties.Change_type.eq(9))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍修改类型为5、6、7的同步数据
    public List<SynAllDataBean> getSynBookData567(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // The book must match and the type must be 5, 6 or 7.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .whereOr(SynAllDataBeanDao.Properties.Change_type.eq(5),
                            SynAllDataBeanDao.Properties.Change_type.eq(6),
                            SynAllDataBeanDao.Properties.Change_type.eq(7))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据分卷列表数据(修改类型25、26)
    public List<SynAllDataBean> getSynBookVolume2526ListData(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // Types 25 and 26 inclusive, for one book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(25),
                            SynAllDataBeanDao.Properties.Change_type.le(26))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据分卷列表数据(修改类型27至29)
    public List<SynAllDataBean> getSynBookVolume272829ListData(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // Types 27 to 29 inclusive, for one book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(27),
                            SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍的同步数据分卷列表数据(修改类型25至29)
    public List<SynAllDataBean> getSynBookVolumeListData(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // Types 25 to 29 inclusive for one book, the same set delSynAboutBookDataForBookId
            // deletes as its last group.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(25),
                            SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 根据修改类型获取修改内容
    public List<SynAllDataBean> getSynDataForChangeType(int type) {
        List<SynAllDataBean> listData = null;

        try {
            // All sync rows of one type, for every book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.eq(type))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 根据修改类型和书籍ID获取修改内容
    public List<SynAllDataBean> getSynDataForChangeTypeAndBookId(int type, int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // Sync rows of one type for one book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.eq(type), SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }
    // 获取同步数据分卷列表数据
    public List<SynAllDataBean> getSynDataVolumeListData() {
        List<SynAllDataBean> listData = null;

        try {
            // Types 25 to 29 for every book; getSynAboutBookData includes these.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.ge(25),
                            SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    /**
     * 获取当天的备忘计数数据,没有时返回计数为0的新数据
     */
    public MemoCountBean getTodayMemoCountData() {
        // Today's row, keyed by the same day string that clearTodayMemoCountData and
        // saveMemoCountData use.
        String dayStr = DateUtils.getDayStr();
        MemoCountBean daoBean = null;
        try {
            daoBean = session.getMemoCountBeanDao().queryBuilder()
                    .where(MemoCountBeanDao.Properties.Date.eq(dayStr))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == daoBean) {
            // The default bean is not saved; saveMemoCountData creates the row on its first call
            // of the day.
            daoBean = new MemoCountBean(dayStr,0,0);
        }
        return daoBean;
    }

    // 获取需要上传的数据
    public List<UploadAllDataBean> getUploadAllDataList() {
        List<UploadAllDataBean> listData = null;

        try {
            // Every queued upload row; empty list on error.
            listData = session.getUploadAllDataBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取所有待上传的数据的条数
    public int getUploadAllDataSize() {
        // The size is taken from a full load of the queue.
        List<UploadAllDataBean> listData = getUploadAllDataList();
        return listData.size();
    }

    // 根据修改类型获取修改的字段
    public List<UploadAllDataBean> getUploadDataForChangeType(int type) {
        List<UploadAllDataBean> listData = null;

        try {
            // Queued rows of one change type, for every book.
            listData = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(type))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 根据类型和书籍ID获取修改字段
    public UploadAllDataBean getUploadOutlineMoveDataForBookId(String bookId) {
        UploadAllDataBean data = null;

        try {
            // The single queued change type 24 row for the book; null when there is none or when
            // several make unique() throw.
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(24), UploadAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    // 根据修改类型获取修改的字段
    public UploadAllDataBean getUploadSingleDataForChangeType(int type) {
        UploadAllDataBean data = null;

        try {
            // Expects one queued row of the type across the whole queue; several rows make
            // unique() throw and null is returned.
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(type))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }


    // 查询未上传的创作统计数据
    public List<UserCreateCountBean> getUserCreateDataNoUploadData() {
        List<UserCreateCountBean> listData = null;

        try {
            // Statistics rows of type 0 with completed 1, the pending ones; delUserCreateCountData
            // returns this list's size.
            listData = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.Type.eq(0),
                            UserCreateCountBeanDao.Properties.Completed.eq(1))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 查询用户历史累计数据
    public UserCreateHistoryTopBean getUserCreateSumHistoryByType(String type) {
        UserCreateHistoryTopBean daoBean = null;
        try {
            // An unsaved bean with only the type set is returned when no row exists, so callers
            // get zero totals.
            daoBean = session.getUserCreateHistoryTopBeanDao().queryBuilder()
                    .where(UserCreateHistoryTopBeanDao.Properties.Type.eq(type))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == daoBean) {
            daoBean = new UserCreateHistoryTopBean();
            daoBean.setType(type);
        }

        return daoBean;
    }


    // 获取今天的未上传的数据
    public UserCreateCountBean getUserCreateTodayDaiUpData() {
        UserCreateCountBean daoBean = null;

        try {
            // Today's pending row (type 0, completed 1), dated with the getDayStr day string; null
            // when absent.
            daoBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getDayStr()),
                            UserCreateCountBeanDao.Properties.Type.eq(0),
                            UserCreateCountBeanDao.Properties.Completed.eq(1))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daoBean;
    }

    // 获取用户统计数据过去7天的字符串数据
    public List<String> getUserCreateTongJi7Data(int type, int dataType) {
        List<String> thisWeekDataList = new ArrayList<>();
        // Walks seven days oldest first: i = 6 looks up now minus 6 × 86400 seconds and i = 0 is
        // today. Each day reads the completed 0 row of the given type.
        int ss = (int) (System.currentTimeMillis() / 1000);
        for (int i = 6; i >= 0; i--) {
            UserCreateCountBean dBean = null;
            try {
                int ssX = ss - (86400 * i);
                String timeDataX = DateUtils.getStrTime_ymd_new(ssX + ""); // 日期
                dBean = session.getUserCreateCountBeanDao().queryBuilder()
                        .where(UserCreateCountBeanDao.Properties.Type.eq(type), UserCreateCountBeanDao.Properties.Completed.eq(0),UserCreateCountBeanDao.Properties.TimeData.eq(timeDataX))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A day without a row adds "0"; a day with a row adds the field picked by dataType: 0
            // speed, 1 time, 2 words, 3 increase, 4 words without punctuation, 5 increase without
            // punctuation. Another dataType adds nothing for such a day, so the list can be
            // shorter than seven.
            if (null == dBean) { // 对应天没有数据时添加0
                thisWeekDataList.add("0");
            } else {
                if (dataType == 0) {
                    thisWeekDataList.add(dBean.getSpeedCount() + "");
                } else if (dataType == 1) {
                    thisWeekDataList.add(dBean.getTimeCount() + "");
                } else if (dataType == 2) {
                    thisWeekDataList.add(dBean.getWordCount() + "");
                } else if (dataType == 3) {
                    thisWeekDataList.add(dBean.getIncreaseWordCount() + "");
                } else if (dataType == 4) {
                    thisWeekDataList.add(dBean.getNoPuncWordCount() + "");
                } else if (dataType == 5) {
                    thisWeekDataList.add(dBean.getNoPuncIncreaseWordCount() + "");
                }

            }
        }

        return thisWeekDataList;
    }

    // 获取用户统计数据过去7天的数字数据
    public List<Integer> getUserCreateTongJiData(int type, int dataType) {
        List<Integer> thisWeekDataList = new ArrayList<>();
        // Same seven-day walk and field choice as getUserCreateTongJi7Data, with the numbers kept
        // as Integer.
        int ss = (int) (System.currentTimeMillis() / 1000);
        for (int i = 6; i >= 0; i--) {
            UserCreateCountBean dBean = null;
            try {
                int ssX = ss - (86400 * i);
                String timeDataX = DateUtils.getStrTime_ymd_new(ssX + ""); // 日期
                dBean = session.getUserCreateCountBeanDao().queryBuilder()
                        .where(UserCreateCountBeanDao.Properties.Type.eq(type), UserCreateCountBeanDao.Properties.Completed.eq(0),UserCreateCountBeanDao.Properties.TimeData.eq(timeDataX))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null == dBean) { // 对应天没有数据时添加0
                thisWeekDataList.add(0);
            } else {
                if (dataType == 0) {
                    thisWeekDataList.add(dBean.getSpeedCount());
                } else if (dataType == 1) {
                    thisWeekDataList.add(dBean.getTimeCount());
                } else if (dataType == 2) {
                    thisWeekDataList.add(dBean.getWordCount());
                } else if (dataType == 3) {
                    thisWeekDataList.add(dBean.getIncreaseWordCount());
                } else if (dataType == 4) {
                    thisWeekDataList.add(dBean.getNoPuncWordCount());
                } else if (dataType == 5) {
                    thisWeekDataList.add(dBean.getNoPuncIncreaseWordCount());
                }

            }
        }

        return thisWeekDataList;
    }
    // 获取用户信息
    public UserInfoBean getUserInfoFormDB() {
        UserInfoBean daoBean = null;
        try {
            // User info is kept as a single row with id 1.
            daoBean = session.getUserInfoBeanDao().queryBuilder()
                    .where(UserInfoBeanDao.Properties.Id.eq(1))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == daoBean) {
            // An unsaved default bean with id 1 and empty or zero fields, so callers never receive
            // null.
            daoBean = new UserInfoBean(Long.valueOf(1), 0, "", "", "", "", "", "", "", "", false, "", "", 0, "", "", 0,0,0,0,0);
        }

        return daoBean;
    }

    // 获取今天的码字时间和码字数量
    public UserCreateCountBean getUserTodayCreateData() {
        UserCreateCountBean daoBean = null;
        try {
            // Today's completed 0 row of type 0; getUserTodayCreateWordSum runs the same query.
            daoBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getStrTime_ymd_new(System.currentTimeMillis()/1000 + "")),
                            UserCreateCountBeanDao.Properties.Type.eq(0),UserCreateCountBeanDao.Properties.Completed.eq(0))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return daoBean;
    }

    // 获取今天的码字数量
    public UserCreateCountBean getUserTodayCreateWordSum() {
        UserCreateCountBean daoBean = null;
        try {
            // Same query and result as getUserTodayCreateData.
            daoBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getStrTime_ymd_new(System.currentTimeMillis()/1000 + "")),
                            UserCreateCountBeanDao.Properties.Type.eq(0),UserCreateCountBeanDao.Properties.Completed.eq(0))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return daoBean;
    }

    /**
     * 获取分卷信息
     */
    public VolumeBean getVolumeBean(String bookId,String volumeId){
        VolumeBean bean = null;
        try {
            // Volume by book and volume id, any status.
            bean = session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),VolumeBeanDao.Properties.Id.eq(volumeId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 获取特定分卷下的章节列表
     */
    public List<BookMuLuBean> getVolumeBookMuLuListData(String bookId, String volumeId) {
        // Starts as an empty list so the early return and the error path both give a non-null
        // result.
        List<BookMuLuBean> listData = new ArrayList<>();

        if (TextUtils.isEmpty(bookId)) {
            return listData;
        }

        try {
            // Active chapters of one volume in ascending order_num; getBookAllMuLuListDataAsc and
            // the export build their order on this.
            listData = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId), BookMuLuBeanDao.Properties.Status.eq(1), BookMuLuBeanDao.Properties.Volume_id.eq(volumeId))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return listData;
        }

        if (null == listData || listData.size() <= 0) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取书籍指定卷的指定章节信息
    public BookMuLuBean getVolumeBookMuLuOneData(String bookId, String volumeId, String chapterId) {
        BookMuLuBean daoBean = null;
        // All three ids are required, and the row must be active; unique() throwing on duplicates
        // returns null.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(volumeId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }

        try {
            daoBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(1),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volumeId),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (daoBean != null) {
            return daoBean;
        } else {
            return null;
        }
    }

    /**
     * 根据书籍ID和章节ID获取章节信息,不限定分卷
     */
    public BookMuLuBean getVolumeBookMuLuOneDataSortVolumeAfter(String bookId, String chapterId) {
        BookMuLuBean daoBean = null;
        // Ignores the volume, so an active chapter is found wherever it sits; null when absent,
        // recycled or duplicated.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            daoBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(1),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (daoBean != null) {
            return daoBean;
        } else {
            return null;
        }
    }



    /**
     * 根据book_id,volume_id查询本卷最后一条目录信息
     */
    public BookMuLuBean getVolumeMuLuLastData(String book_id, String volume_id) {
        // The highest order_num row of the volume whatever its status, so recycled chapters count
        // here.
        try {
            if (TextUtils.isEmpty(book_id) || TextUtils.isEmpty(volume_id)) return null;
            List<BookMuLuBean> list = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(book_id),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volume_id)
                    ).orderDesc(BookMuLuBeanDao.Properties.Order_num).list();
            if (null != list && list.size() > 0) return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据book_id,volume_id查询本卷最后一条目录信息order_num
     */
    public int getVolumeMuLuLastDataOrderNum(String book_id, String volume_id) {
        // 0 when the volume has no catalogue rows.
        BookMuLuBean bean = getVolumeMuLuLastData(book_id, volume_id);
        if (null != bean) {
            return bean.getOrder_num();
        }
        return 0;
    }

    /**
     * Volume name by book and volume id; "" when absent.
     */
    public String getVolumeName(String book_id, String volume_id) {
        VolumeBean bean = null;
        try {
            bean = session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(book_id),
                            VolumeBeanDao.Properties.Id.eq(volume_id))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == bean) {
            return "";
        } else {
            return bean.getVolume_name();
        }
    }

    /**
     * 获取写作计划
     */
    public WordPlanBean getWordPlanData() {
        // Reads the plan and its day rows and validates them like getIsHavePlanWordData: the plan
        // is returned only with a non-zero plan_time and at least one day row.
        List<WordPlanBean> wordPlanBeanList = null;
        try {
            wordPlanBeanList = session.getWordPlanBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<WordPlanWeekBean> wordPlanWeekBeanList = null;
        try {
            wordPlanWeekBeanList = session.getWordPlanWeekBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == wordPlanWeekBeanList) {
            wordPlanWeekBeanList = new ArrayList<>();
        }
        if (null != wordPlanBeanList && wordPlanBeanList.size() > 0) {
            if (wordPlanBeanList.size() == 1) {
                if (wordPlanBeanList.get(0).getPlan_time() != 0 && wordPlanWeekBeanList.size() != 0) {
                    return wordPlanBeanList.get(0);
                } else {
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (wordPlanBeanList.get(0).getPlan_time() != 0 && wordPlanWeekBeanList.size() != 0) {
                    WordPlanBean data = wordPlanBeanList.get(0);
                    // Extra plan rows are deleted, and only the first is kept and returned.
                    wordPlanBeanList.remove(0);
                    try {
                        session.getWordPlanBeanDao().deleteInTx(wordPlanBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return data;
                } else {
                    // An invalid plan is deleted and null returned.
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 保存所有大纲
     */
    public void insertAllOutlineListData(List<OutlineMultipleBean> list) {
        try {
            // runInTx on an async session queues the transaction and returns, so the rows may not
            // be written when this method returns, and errors inside the transaction do not reach
            // this catch.
            session.startAsyncSession().runInTx(() -> session.getOutlineMultipleBeanDao().insertOrReplaceInTx(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存章节
     */
    public void insertBookChapter(BookChapterBean info) {
        try {
            // Writes one chapter text row; an id on the bean replaces that row, otherwise a new
            // row is added.
            session.getBookChapterBeanDao().insertOrReplaceInTx(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存书籍信息
     */
    public void insertBookInfoLite(List<BookInfoBean> list) {
        try {
            // Stores or replaces each book info row in one transaction.
            session.getBookInfoBeanDao().insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建书计数存入
     */
    public void insertCreateBookNum(long num) {
        try {
            // Records a number used in a default book name, so getCreateBookNum skips it.
            session.getBookNameNumBeanDao().insertOrReplaceInTx(new BookNameNumBean(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean insertNoteList(List<NoteBean> noteBeanList) {
        try {
            // Replaces the whole note table. deleteAll and the insert are separate transactions,
            // so if the insert fails the table stays empty and false is returned. The log lines
            // load all notes just to print counts.
            session.getNoteBeanDao().deleteAll();
            LogUtils.e("noteBeanList : " + session.getNoteBeanDao().loadAll().size() + "; :");
            session.getNoteBeanDao().insertOrReplaceInTx(noteBeanList);
            LogUtils.e("noteBeanList : " + session.getNoteBeanDao().loadAll().size());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void insertNoteSingle(NoteBean bean) {
        try {
            // Adds or replaces one note.
            session.getNoteBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据书籍id和章节id更新章节名、内容及更新时间，不存在则直接插入
     */
    public void insertOrReplaceBookChapterData(BookChapterBean bean) {
        BookChapterBean bookChapterBean = null;
        try {
            // The stored row for the same book and chapter is looked up first.
            bookChapterBean = session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            BookChapterBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != bookChapterBean) {
            // Only name, content and update_time are copied onto the stored row, so its id and
            // every other field are kept.
            bookChapterBean.setChapter_name(bean.getChapter_name());
            bookChapterBean.setContent(bean.getContent());
            bookChapterBean.setUpdate_time(bean.getUpdate_time());
            try {
                session.getBookChapterBeanDao().insertOrReplaceInTx((bookChapterBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // No stored row, or the lookup failed: the incoming bean is written as it is.
                session.getBookChapterBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 存入书架书籍
     */
    public void insertOrReplaceBookShelf4(List<BookshelfBean> list) {
        try {
            // Stores or replaces the shelf rows in one transaction.
            session.getBookshelfBeanDao().insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除原有的书架变更数据后，将新的变更数据存入同步数据表
     */
    public void insertOrReplaceUploadBookShelfChangeData(UploadAllDataBean bean) {
        // Every queued change type 38 row is deleted before the bean is added, so when the bean is
        // itself type 38 it is the only one of that type left.
        this.delUploadChangeBookShlefData();
        this.insertUploadData(bean);
    }

    public void insertOrReplaceUploadDelSelOutlineData(UploadAllDataBean bean) {
        // The bean's content is a comma-separated list of outline ids; for each id the queued type
        // 22 row of the same book and outline is deleted, then the bean is stored once.
        String[] ids = bean.getContent().split(",");
        if (null != ids && ids.length > 0) {
            for (int i = 0; i < ids.length; i++) {
                String outline_id = ids[i];
                UploadAllDataBean data = null;
                try {
                    data = session.getUploadAllDataBeanDao().queryBuilder()
                            .where(UploadAllDataBeanDao.Properties.Change_type.eq("22"),
                                    UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                    UploadAllDataBeanDao.Properties.Outline_id.eq(outline_id)
                            ).unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != data) {
                    try {
                        session.getUploadAllDataBeanDao().deleteInTx(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx((bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按变更类型6、7、8、1001整理upload表中同一章节已有的记录，再插入或替换当前数据
     */
    public void insertOrReplaceUploadEditChapter678Data(UploadAllDataBean bean) {
        // Only types 6, 7, 8 and 1001 are handled; any other change type writes nothing.
        if (6 == bean.getChange_type()) {
            UploadAllDataBean data8 = null;
            try {
                data8 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data8) {
                //已存在类型8的记录时只删除该记录，不插入当前数据
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //否则若已存在类型6的记录，沿用其id替换更新内容
                UploadAllDataBean data6 = null;
                try {
                    data6 = session.getUploadAllDataBeanDao().queryBuilder()
                            .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                    UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                    UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                            ).unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != data6) {
                    bean.setId(data6.getId());
                }
                try {
                    session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (7 == bean.getChange_type()) {
            // Type 7: queued type 6 and 8 rows for the chapter are deleted, and an existing type 7
            // row lends its id so the bean overwrites it.
            UploadAllDataBean data6 = null;
            try {
                data6 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data6) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            UploadAllDataBean data8 = null;
            try {
                data8 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data8) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            UploadAllDataBean data7 = null;
            try {
                data7 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("7"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data7) {
                bean.setId(data7.getId());
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (8 == bean.getChange_type()) {
            // Type 8: a queued type 6 row for the chapter is deleted and the bean is not stored,
            // so the two records cancel out; with no type 6 row, an existing type 8 row lends its
            // id. Example: queue holds type 6 for chapter 5, type 8 arrives, and the queue ends
            // with nothing for chapter 5.
            UploadAllDataBean data6 = null;
            try {
                data6 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data6) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UploadAllDataBean data8 = null;
                try {
                    data8 = session.getUploadAllDataBeanDao().queryBuilder()
                            .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                    UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                    UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                            ).unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != data8) {
                    bean.setId(data8.getId());
                }
                try {
                    session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (1001 == bean.getChange_type()) {
            // Type 1001: content lists chapter ids separated by commas; every queued type 6, 7 and
            // 8 row of each listed chapter of the book is deleted before the bean is stored.
            // Example: "4,9" clears up to six rows.
            String[] chapters = bean.getContent().split(",");
            if (null != chapters && chapters.length > 0) {
                for (int i = 0; i < chapters.length; i++) {
                    String chapter_id = chapters[i];
                    UploadAllDataBean data6 = null;
                    try {
                        data6 = session.getUploadAllDataBeanDao().queryBuilder()
                                .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                        UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                        UploadAllDataBeanDao.Properties.Chapter_id.eq(chapter_id)
                                ).unique();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != data6) {
                        try {
                            session.getUploadAllDataBeanDao().deleteInTx(data6);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    UploadAllDataBean data7 = null;
                    try {
                        data7 = session.getUploadAllDataBeanDao().queryBuilder()
                                .where(UploadAllDataBeanDao.Properties.Change_type.eq("7"),
                                        UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                        UploadAllDataBeanDao.Properties.Chapter_id.eq(chapter_id)
                                ).unique();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != data7) {
                        try {
                            session.getUploadAllDataBeanDao().deleteInTx(data7);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    UploadAllDataBean data8 = null;
                    try {
                        data8 = session.getUploadAllDataBeanDao().queryBuilder()
                                .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                        UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                        UploadAllDataBeanDao.Properties.Chapter_id.eq(chapter_id)
                                ).unique();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != data8) {
                        try {
                            session.getUploadAllDataBeanDao().deleteInTx(data8);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 插入上传数据，对同一章节修改只保存最新数据
     */
    public void insertOrReplaceUploadEditChapterData(UploadAllDataBean bean) {
        // The key is change type, book and chapter; the stored row's id is reused so only the
        // newest record per chapter and type remains.
        UploadAllDataBean data = null;
        try {
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != data) {
            bean.setId(data.getId());
        }
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储上传的快捷语数据
     */
    public void insertOrReplaceUploadKuaiJieYuData(UploadAllDataBean bean) {
        // The key is change type and book, so one queued row per book and type.
        UploadAllDataBean data = null;
        try {
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != data) {
            bean.setId(data.getId());
        }
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将大纲的修改、插入、删除记入upload表，对重复数据覆盖
     */
    public void insertOrReplaceUploadOutlineData(UploadAllDataBean bean) {
        if (bean.getChange_type() == 23) {  //类型23时先删除该大纲已有的类型22记录
            List<UploadAllDataBean> localAddList = null;
            try {
                localAddList = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq(22),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Outline_id.eq(bean.getOutline_id())
                        ).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != localAddList && localAddList.size() > 0) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(localAddList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //判断当前大纲是否已经在upload表中存在，存在则取id覆盖
        UploadAllDataBean upData = null;
        try {
            upData = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            UploadAllDataBeanDao.Properties.Outline_id.eq(bean.getOutline_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try { //查询所有同类上传数据，只保留第一条，其余全部删除
            List<UploadAllDataBean> changList = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            UploadAllDataBeanDao.Properties.Outline_id.eq(bean.getOutline_id())
                    ).list();
            if (changList.size() > 1) {
                changList.remove(0);
                session.getUploadAllDataBeanDao().deleteInTx(changList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != upData) {//存在则获取id替换上传
            bean.setId(upData.getId());
        }
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入上传数据
     */
    public void insertUploadData(UploadAllDataBean bean) {
        // Adds or replaces the bean without any lookup for duplicates.
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 储存上传数据集合
     */
    public void insertUploadListData(List<UploadAllDataBean> list) {
        // Queued on an async session without a try/catch, so a scheduling error reaches the caller
        // while errors inside the transaction do not.
        session.startAsyncSession().runInTx(() -> session.getUploadAllDataBeanDao().insertOrReplaceInTx(list));
    }


    /**
     * The stored row with the same type, day and completed flag is updated in place with the
     * incoming counters; otherwise the bean is inserted.
     */
    public void insertUserCreateCount(UserCreateCountBean userCreateCountBean) {
        UserCreateCountBean serverData = null;
        try {
            serverData = session.getUserCreateCountBeanDao().queryBuilder().where(
                    UserCreateCountBeanDao.Properties.Type.eq(userCreateCountBean.getType()),
                    UserCreateCountBeanDao.Properties.TimeData.eq(userCreateCountBean.getTimeData()),
                    UserCreateCountBeanDao.Properties.Completed.eq(userCreateCountBean.getCompleted())
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (serverData != null) {
            // Counters are overwritten rather than added, unlike updateDayCreateCountData, which
            // accumulates.
            serverData.setSpeedCount(userCreateCountBean.getSpeedCount());
            serverData.setTimeCount(userCreateCountBean.getTimeCount());
            serverData.setWordCount(userCreateCountBean.getWordCount());
            serverData.setIncreaseWordCount(userCreateCountBean.getIncreaseWordCount());
            serverData.setAll_word(userCreateCountBean.getAll_word());
            serverData.setNoPuncWordCount(userCreateCountBean.getNoPuncWordCount());
            serverData.setNoPuncIncreaseWordCount(userCreateCountBean.getNoPuncIncreaseWordCount());
            serverData.setNoPuncAll_word(userCreateCountBean.getNoPuncAll_word());
            try {
                session.getUserCreateCountBeanDao().updateInTx(serverData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                session.getUserCreateCountBeanDao().insertOrReplaceInTx(userCreateCountBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when a chapter text row exists for the pair; a failed lookup, such as on duplicates,
     * counts as false.
     */
    public boolean isChapterCached(String bookId, String chapterId) {
        BookChapterBean bookChapterBean = null;
        try {
            bookChapterBean = session.getBookChapterBeanDao().queryBuilder().where(
                    BookChapterBeanDao.Properties.Book_id.eq(bookId),
                    BookChapterBeanDao.Properties.Chapter_id.eq(chapterId)
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookChapterBean != null;
    }

    /**
     * True whenever the chapter is not the last in reading order, including when the id is not in
     * the list; an empty catalogue gives false.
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
     * True whenever the chapter is not the first in reading order, including when the id is not in
     * the list; an empty catalogue gives false.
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
     * Same walk as getBookVolumeLastChapter, returning whether any active volume has an active
     * chapter.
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

    /**
     * Same query and result as isChapterCached.
     */
    public boolean isHaveChapter(String bookId, String chapterId) {
        BookChapterBean bookChapterBean = null;
        try {
            bookChapterBean = session.getBookChapterBeanDao().queryBuilder().where(
                    BookChapterBeanDao.Properties.Book_id.eq(bookId),
                    BookChapterBeanDao.Properties.Chapter_id.eq(chapterId)
            ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookChapterBean != null;
    }

    /**
     * True only for an active volume of the book.
     */
    public boolean isHaveVolumeBean(String bookId, String volumeId) {
        VolumeBean volumeBean = null;
        try {
            volumeBean = session.getVolumeBeanDao().queryBuilder().where(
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
     * True only for an active chapter in the given volume.
     */
    public boolean isHaveVolumeMuluBean(String bookId, String volumeId, String chapterId) {
        BookMuLuBean bookMuLuBean = null;
        try {
            bookMuLuBean = session.getBookMuLuBeanDao().queryBuilder().where(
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

    /**
     * Deletes the stored comment for the key; duplicates make unique() throw and nothing is
     * deleted.
     */
    public void removeCommentHistoryStr(String key) {
        MyWordCommentHistoryBean myWordCommentHistoryBean = null;
        try {
            myWordCommentHistoryBean = session.getMyWordCommentHistoryBeanDao().queryBuilder().where(
                    MyWordCommentHistoryBeanDao.Properties.CommentKey.eq(key)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (myWordCommentHistoryBean != null) {
            try {
                session.getMyWordCommentHistoryBeanDao().deleteInTx(myWordCommentHistoryBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 去除bookid中多余的记录，同时返回保留的第一条记录
     */
    public CreateRecordBean removeErrorCreateRecordForBookId(String bookId) {
        // Not wrapped in try/catch, so a failing query reaches the caller.
        List<CreateRecordBean> recordBeanList = session.getCreateRecordBeanDao().queryBuilder().where(CreateRecordBeanDao.Properties.BookId.eq(bookId)).list();
        // Acts only with two or more rows: the first is kept and returned, the rest deleted. One
        // or zero rows return null, so getCreateRecord's fallback then gives null. Example: three
        // rows keep the first and delete two.
        if (recordBeanList != null && recordBeanList.size() > 1) {
            CreateRecordBean recordBean = recordBeanList.get(0);
            recordBeanList.remove(0);
            try {
                session.getCreateRecordBeanDao().deleteInTx(recordBeanList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return recordBean;
        }
        return null;
    }

    public void removeNoSynAboutBookData(List<BookshelfBean> bookshelfBeans) {
        // A null or empty shelf list returns at once, so nothing is deleted in that case.
        if (bookshelfBeans == null || bookshelfBeans.size() <= 0) {
            return;
        }
        List<Integer> belongBookIdList = new ArrayList<>();
        for (BookshelfBean bookshelfBean : bookshelfBeans) {
            belongBookIdList.add(bookshelfBean.getBook_id());
        }
        // Book-related sync rows (as gathered by getSynAboutBookData) whose book id is not on the
        // given shelf list are collected and deleted together.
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
                session.getSynAllDataBeanDao().deleteInTx(deleteData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeUpload1024Data() {
        List<UploadAllDataBean> uploadAllDataBeans = null;
        try {
            // Deletes every queued row whose book id is -1024.
            uploadAllDataBeans = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Book_id.eq(-1024)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uploadAllDataBeans != null && uploadAllDataBeans.size() > 0) {
            try {
                session.getUploadAllDataBeanDao().deleteInTx(uploadAllDataBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void resetWordPlanWeekData(List<WordPlanWeekBean> drafts) {
        try {
            // Deletes all day rows and writes the given ones; the two steps run as separate
            // transactions.
            session.getWordPlanWeekBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getWordPlanWeekBeanDao().insertOrReplaceInTx(drafts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces a book's catalogue: the old rows are deleted on the calling thread and the new rows
     * are inserted on the async session, where the listener is called after the insert, off the
     * calling thread.
     */
    public void saveAndDeleteBeforeBookMuluWithAsync(List<BookMuLuBean> drafts, final SaveChapterListener listener) {
        if (drafts.size() > 0) {
            // 首先清空该书原有的目录
            String book_id = drafts.get(0).getBook_id();
            // The book id comes from the first draft only; drafts of other books are inserted
            // without clearing their old rows. An empty list does nothing and the listener is
            // never called.
            List<BookMuLuBean> muluList = null;
            try {
                muluList = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(book_id)).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                session.getBookMuLuBeanDao().deleteInTx(muluList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                session.startAsyncSession().runInTx(() -> {
                    session.getBookMuLuBeanDao().insertOrReplaceInTx(drafts);
                    Log.d(TAG, "saveBookChaptersWithAsync: 目录进行存储");
                    if (listener != null) {
                        listener.onSaveBookChapter(true);
                    }
                });
            } catch (Exception e) {
                // The catch only covers scheduling the transaction; it still reports true to the
                // listener.
                listener.onSaveBookChapter(true);
                e.printStackTrace();
            }
        }
    }

    public void saveBookCateBeanList(List<BooksCateBean> drafts) {
        try {
            session.getBooksCateBeanDao().insertOrReplaceInTx(drafts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each child category is given its parent's cate_id before being stored, so every child
        // row records which category it belongs to.
        for (int i = 0; i < drafts.size(); i++) {
            BooksCateBean bean = drafts.get(i);
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                List<BooksChildrenCateBean> childs = bean.getChildren();
                for (int j = 0; j < childs.size(); j++) {
                    childs.get(j).setFcate_id(bean.getCate_id());
                }
                try {
                    session.getBooksChildrenCateBeanDao().insertOrReplaceInTx(childs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Chapter rows are inserted or replaced on the async session; the method returns before the
     * write.
     */
    public void saveBookChaptersWithAsync(List<BookChapterBean> beans) {
        try {
            session.startAsyncSession().runInTx(() -> {
                session.getBookChapterBeanDao().insertOrReplaceInTx(beans);
                Log.d(TAG, "saveBookChaptersWithAsync: 章节进行存储");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as saveAndDeleteBeforeBookMuluWithAsync without deleting old rows, so rows with new
     * keys are added next to existing ones.
     */
    public void saveBookMuluWithAsync(List<BookMuLuBean> drafts, final SaveChapterListener listener) {
        try {
            session.startAsyncSession().runInTx(() -> {
                session.getBookMuLuBeanDao().insertOrReplaceInTx(drafts);
                Log.d(TAG, "saveBookChaptersWithAsync: 目录进行存储");
                if (listener != null) {
                    listener.onSaveBookChapter(true);
                }
            });
        } catch (Exception e) {
            listener.onSaveBookChapter(true);
            e.printStackTrace();
        }
    }

    /**
     * Adds or replaces the book record.
     */
    public void saveBookRecord(BookRecordBean record) {
        try {
            session.getBookRecordBeanDao().insertOrReplaceInTx(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBookShelf(List<BookshelfBean> listData) {
        List<BookshelfBean> bookshelfBeans = null;
        try {
            // Shelf rows of types 1, 2 and 3 are replaced by the given list; rows of other types,
            // such as 4, stay.
            bookshelfBeans = session.getBookshelfBeanDao().queryBuilder().whereOr(
                    BookshelfBeanDao.Properties.Type.eq(1),
                    BookshelfBeanDao.Properties.Type.eq(2),
                    BookshelfBeanDao.Properties.Type.eq(3)
            ).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getBookshelfBeanDao().deleteInTx(bookshelfBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // insertInTx, not insertOrReplace: a key clash with a remaining row fails the whole
            // insert, and the delete above stays done.
            session.getBookshelfBeanDao().insertInTx(listData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 添加默认的第一本书
        FirstBookInitializer.getInstance().addFirstBookToDB();
        // 保存最新更新时间
        for (BookshelfBean bookItem : listData) {
            // The stored update time is raised to the shelf row's time, never lowered; a value
            // below the same threshold getBookUpdateTime uses is replaced with the current second.
            BookUpdateTimeBean bookUpdateTime = getInstance().getBookUpdateTime2(bookItem.getBook_id() + "");
            if (bookItem.getUpdate_time() > bookUpdateTime.getUpdateTime()) {
                int updateTime = bookItem.getUpdate_time();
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
        // The book-name numbers are rebuilt from the names: "我的作品12" gives substring(4) = "12" and
        // records 12, so getCreateBookNum skips it. A non-numeric or zero suffix records nothing.
        for (int i = 0; i < listData.size(); i++) {
            String bookName = listData.get(i).getBook_name();
            if (!TextUtils.isEmpty(bookName) && bookName.startsWith("我的作品")) {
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

    /**
     * Volumes are inserted or replaced on the async session and the listener is told after the
     * write; a scheduling error still reports true.
     */
    public void saveBookVolumeWithAsync(List<VolumeBean> beans, final SaveChapterListener listener) {
        try {
            session.startAsyncSession().runInTx(() -> {
                session.getVolumeBeanDao().insertOrReplaceInTx(beans);
                Log.d(TAG, "saveBookVolumeWithAsync: 分卷进行存储");
                if (listener != null) {
                    listener.onSaveBookChapter(true);
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onSaveBookChapter(true);
            }
            e.printStackTrace();
        }
    }

    /**
     * Only isred is copied onto an existing row, so its stored click time and other fields are
     * kept; a book without a row stores the whole bean.
     */
    public void saveCommentSeeDataFromNet(BookCommentSeeBean seeBean) {
        BookCommentSeeBean bookCommentSeeBean = null;
        try {
            bookCommentSeeBean = session.getBookCommentSeeBeanDao().queryBuilder().where(
                    BookCommentSeeBeanDao.Properties.Book_id.eq(seeBean.getBook_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookCommentSeeBean == null) {
            try {
                session.getBookCommentSeeBeanDao().insertOrReplaceInTx(seeBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                bookCommentSeeBean.setIsred(seeBean.getIsred());
                session.getBookCommentSeeBeanDao().insertOrReplaceInTx(bookCommentSeeBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds or replaces the creation record.
     */
    public void saveCreateRecord(CreateRecordBean record) {
        try {
            session.getCreateRecordBeanDao().insertOrReplaceInTx(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upsert by book and chapter: the found row, or a new bean, gets the ids and count and is
     * written back.
     */
    public void saveCreateTextChangeRecord(String bookId, String chapterId, int change_count) {
        CreateTextChangeRecordBean data = null;
        try {
            data = session.getCreateTextChangeRecordBeanDao().queryBuilder().where(CreateTextChangeRecordBeanDao.Properties.Book_id.eq(bookId),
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
            session.getCreateTextChangeRecordBeanDao().insertOrReplaceInTx(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty book id is ignored; otherwise the book's row gets the new comma-separated text, and
     * the row is created if needed.
     */
    public void saveKuaiJieYu(String book_id, String kuai_jie) {
        if (TextUtils.isEmpty(book_id)) {
            return;
        }
        KuaiJieYuBean bean = null;
        try {
            bean = session.getKuaiJieYuBeanDao().queryBuilder().where(KuaiJieYuBeanDao.Properties.BookId.eq(book_id)).unique();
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
            session.getKuaiJieYuBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds to today's totals rather than overwriting. Example: stored 100 and 20, a call with 30
     * and 5 gives 130 and 25; with no row today, a row of 30 and 5 is created.
     */
    public void saveMemoCountData(int memoWordNum, int outlineWordNum) {
        String dayStr = DateUtils.getDayStr();
        MemoCountBean dateBean = null;
        try {
            dateBean = session.getMemoCountBeanDao().queryBuilder().where(MemoCountBeanDao.Properties.Date.eq(dayStr)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dateBean == null) {
            dateBean = new MemoCountBean(dayStr, memoWordNum, outlineWordNum);
            try {
                session.getMemoCountBeanDao().insertOrReplaceInTx(dateBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dateBean.setMemo_word_num(dateBean.getMemo_word_num() + memoWordNum);
            dateBean.setOutline_word_num(dateBean.getOutline_word_num() + outlineWordNum);
            try {
                session.getMemoCountBeanDao().updateInTx(dateBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renames the catalogue row exactly as given, without the placeholder substitution
     * updateMuLuChapterName applies.
     */
    public void saveMuluChapterName(String bookId, String volumeId, String chapterId, String newChapterName) {
        BookMuLuBean bean = null;
        try {
            bean = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                    BookMuLuBeanDao.Properties.Volume_id.eq(volumeId),
                    BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean != null) {
            bean.setChapter_name(newChapterName);
            try {
                session.getBookMuLuBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The name table is emptied on the calling thread but refilled on the async session, so a read
     * in between sees no names.
     */
    public void saveNameData(List<NameBean> nameBeanList) {
        try {
            session.getNameBeanDao().deleteAll();
            session.startAsyncSession().runInTx(() -> {
                session.getNameBeanDao().insertOrReplaceInTx(nameBeanList);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keyed by book and chapter id; the stored row's id is copied so insertOrReplace overwrites it
     * instead of adding a duplicate.
     */
    public void saveOrReplaceBookMulu(BookMuLuBean bookMuLuBean){
        BookMuLuBean bookInfoBean = null;

        try {
            bookInfoBean =  session
                    .getBookMuLuBeanDao()
                    .queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookMuLuBean.getBook_id()),BookMuLuBeanDao.Properties.Chapter_id.eq(bookMuLuBean.getChapter_id()))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(bookInfoBean!=null){
            bookMuLuBean.setId(bookInfoBean.getId());
        }
        try {
            session
                    .getBookMuLuBeanDao()
                    .insertOrReplaceInTx(bookMuLuBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void saveOrReplaceVolume(VolumeBean volumeBean){
        // The stored row with the same book and volume id is looked up so that its primary key
        // can be copied across; insertOrReplace then overwrites that row instead of adding one.
        VolumeBean volumeBeanUniq = null;
        try {
            volumeBeanUniq =session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(volumeBean.getBook_id()),VolumeBeanDao.Properties.Id.eq(volumeBean.getId()))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(volumeBeanUniq!=null){
            volumeBean.set_id(volumeBeanUniq.get_id());
        }
        try {
            session.getVolumeBeanDao().insertOrReplaceInTx(volumeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the bean as given; unlike saveCommentSeeDataFromNet, every field overwrites the
     * stored row with the same key.
     */
    public void saveRedClickData( BookCommentSeeBean seeBean) {


        try {
            session.getBookCommentSeeBeanDao().insertOrReplaceInTx(seeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Queued on the async session; the row may not be written when this method returns.
     */
    public void saveSensitiveWords(SensitiveWordsBean ssWordsBean) {
        try {

        session.startAsyncSession().runInTx(() -> {
            session.getSensitiveWordsBeanDao().insertOrReplaceInTx(ssWordsBean);
            Log.d(TAG, "saveSensitiveWords: 进行存储");
        });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void saveShiGuangJiListBean(String bookId,List<ShiGuangJiBean> shiGuangJiBeans) {

        // An empty book id or a null list does nothing.
        if(TextUtils.isEmpty(bookId)||shiGuangJiBeans==null)return;

        int intBookId = CommonUtils.toInt(bookId,0);

        // 按 bookId 对 5 取余分表存储
        switch (intBookId%5){
            // Base table beans keep their ids, so beans read earlier overwrite their own rows.
            case 0:
                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBeanDao().insertOrReplaceInTx(shiGuangJiBeans);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Sub-table copies leave the id unset, so each save adds new rows; moving
                // snapshots therefore deletes the old rows first, as updateShiGuangJiChapterId
                // does.
                List<ShiGuangJiBean1> listBean1= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean1 item1 =new ShiGuangJiBean1();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean1.add(item1);
                }

                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean1Dao().insertOrReplaceInTx(listBean1);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                List<ShiGuangJiBean2> listBean2= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean2 item1 =new ShiGuangJiBean2();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean2.add(item1);
                }
                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean2Dao().insertOrReplaceInTx(listBean2);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                List<ShiGuangJiBean3> listBean3= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean3 item1 =new ShiGuangJiBean3();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean3.add(item1);
                }
                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean3Dao().insertOrReplaceInTx(listBean3);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                List<ShiGuangJiBean4> listBean4= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean4 item1 =new ShiGuangJiBean4();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean4.add(item1);
                }
                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean4Dao().insertOrReplaceInTx(listBean4);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


    }

    /**
     * Inserts and then prunes with delNOSynData, so unwanted change types do not persist;
     * insertInTx fails the whole batch on a key clash.
     */
    public void saveSynAllData(List<SynAllDataBean> all) {
        try {
            session.getSynAllDataBeanDao().insertInTx(all);
        } catch (Exception e) {
            e.printStackTrace();
        }
        delNOSynData();
    }

    /**保存id 翻译
     * @param idLocal 本地id
     * @param idNet 服务器id
     */
    public void saveSyncId(String idLocal,String idNet){
        // Records a mapping from one id to another; syncId reads it back.
        IdNetIdBean ids = new IdNetIdBean();
        ids.setLocalId(idLocal);
        ids.setNetId(idNet);
        try {
            session.getIdNetIdBeanDao().insertOrReplaceInTx(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds or replaces one history row.
     */
    public void saveUserCreateHistoryTopData(UserCreateHistoryTopBean bean) {
        try {
            session.getUserCreateHistoryTopBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户信息到数据库
     *
     * @param userInfoBeanFromNet
     */
    public void saveUserInfoToDB(UserInfoBean userInfoBeanFromNet) {
        // Merges into the stored row, or the default from getUserInfoFormDB: uid only when
        // non-zero; Author_name, Headimg, Pic, Sex, Token and Sign only when non-empty; VIP and
        // pro times, invite code, phone, binding flag and frame are always overwritten.
        UserInfoBean userInfoBeanForDB = getUserInfoFormDB();
        if (userInfoBeanFromNet.getUid() != 0) {
            userInfoBeanForDB.setUid(userInfoBeanFromNet.getUid());
        }
        userInfoBeanForDB.setIsVip(userInfoBeanFromNet.getIsVip());
        userInfoBeanForDB.setVip_begin_time(userInfoBeanFromNet.getVip_begin_time());
        userInfoBeanForDB.setVip_end_time(userInfoBeanFromNet.getVip_end_time());
        userInfoBeanForDB.setPro_begin_time(userInfoBeanFromNet.getPro_begin_time());
        userInfoBeanForDB.setPro_end_time(userInfoBeanFromNet.getPro_end_time());
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getAuthor_name())) {
            userInfoBeanForDB.setAuthor_name(userInfoBeanFromNet.getAuthor_name());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getHeadimg())) {
            userInfoBeanForDB.setHeadimg(userInfoBeanFromNet.getHeadimg());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getPic())) {
            userInfoBeanForDB.setPic(userInfoBeanFromNet.getPic());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getSex())) {
            userInfoBeanForDB.setSex(userInfoBeanFromNet.getSex());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getToken())) {
            userInfoBeanForDB.setToken(userInfoBeanFromNet.getToken());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getSign())) {
            userInfoBeanForDB.setSign(userInfoBeanFromNet.getSign());
        }
        userInfoBeanForDB.setInvite_code(userInfoBeanFromNet.getInvite_code());
        userInfoBeanForDB.setPhone(userInfoBeanFromNet.getPhone());
        userInfoBeanForDB.setIsBindPhone(userInfoBeanFromNet.getIsBindPhone());
        userInfoBeanForDB.setFrame(userInfoBeanFromNet.getFrame());
        // 用户信息只存一条，固定 id
        userInfoBeanForDB.setId(1L);
        try {
            session.getUserInfoBeanDao().insertOrReplaceInTx(userInfoBeanForDB);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *  保存 写书计划
     *
     */
    public void saveWordPlanData(WordPlanBean wordPlanBean) {
        // Replaces the plan row; the day rows are replaced only when the plan carries a non-empty
        // list.
        try {
            session.getWordPlanBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getWordPlanBeanDao().insertOrReplaceInTx(wordPlanBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wordPlanBean.getWord_num_arr() != null && wordPlanBean.getWord_num_arr().size() > 0) {
            try {
                session.getWordPlanWeekBeanDao().deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<WordPlanWeekBean> weeks = wordPlanBean.getWord_num_arr();
            for (int i = 0; i < weeks.size(); i++) {
                // Day i is dated plan_time + i × 86400, so the rows cover consecutive days from
                // the plan start; for example plan_time T gives T, T + 86400 and T + 172800.
                WordPlanWeekBean week = weeks.get(i);
                week.setTime(wordPlanBean.getPlan_time() + i * 86400);
            }
            try {
                session.getWordPlanWeekBeanDao().insertOrReplaceInTx(weeks);
            } catch (Exception e) {
                e.printStackTrace();
            }
            session.getWordPlanWeekBeanDao().loadAll().size();
        }

    }


    /**
     * 通过bookId查询 章节列表
     * @param bookId
     * @return
     */
    public List<BookChapterBean> selectBookChapter(String bookId) {
        // All chapter rows of the book, or null on error, unlike getChapterInfoListDataOnlyBookId.
        List<BookChapterBean> data = null;
        try {
            data=      session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }



    /**
     * 通过bookId查询 图书
     *
     * @param bookId
     * @return
     */
    public BookInfoBean selectBookInfo(String bookId) {
        // The book info row, or null.
        BookInfoBean result = null;
        try {
            result= session.getBookInfoBeanDao().queryBuilder().where(BookInfoBeanDao.Properties.Book_id.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 查询所有 _ 图书list
     *
     * @return
     */
    public List<BookInfoBean> selectBookInfoList() {

        // Every book info row, or null on error.
        List<BookInfoBean> data = null;
        try {
            data = session.getBookInfoBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * "" when the book has no shelf row or the lookup fails.
     */
    public String selectBookName(int bookId) {
        String bookName = "";
        try {
            BookshelfBean bookshelfBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
            if (bookshelfBean != null) {
                bookName = bookshelfBean.getBook_name();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookName;
    }

    /**
     * Shelf row by int book id, or null.
     */
    public BookshelfBean selectBookshelfById(int bookId) {
        BookshelfBean data = null;
        try {
            data = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Matches the chapter id across all books; several matches make unique() throw and "" is
     * returned.
     */
    public String selectChapterName(int chapter) {
        String chapterName = "";
        try {
            BookChapterBean chapterBean = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Chapter_id.eq(chapter)).unique();
            if (chapterBean != null) {
                chapterName = chapterBean.getChapter_name();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chapterName;
    }

    /**
     * Builds export entries in reading order: active volumes ascending, then each volume's active
     * chapters ascending.
     */
    public List<ExportBookBean> selectExportBookContents(String bookId) {
        List<ExportBookBean> beans = new ArrayList<>();
        // 1：查询卷
        List<VolumeBean> volumeList=getBookVolumeList(bookId);
        // 2：查询章节
        List<BookMuLuBean> muluList=new ArrayList<>();
        for (int i=0;i<volumeList.size();i++){
            VolumeBean item = volumeList.get(i);
            muluList.addAll(getVolumeBookMuLuListData(bookId,item.getId()));
        }
        // 3:查询章节内容
        for (BookMuLuBean mulu:muluList){
            ExportBookBean exportItem = new ExportBookBean();
            exportItem.setChapterId(mulu.getChapter_id());
            exportItem.setChapterName(mulu.getChapter_name());
            exportItem.setVolumeId(mulu.getVolume_id());
            // 赋值 卷名
            for (VolumeBean volume:volumeList){
                // The volume name is found by scanning the volume list for the matching id; no
                // match leaves it unset.
                if(volume.getId().equals(mulu.getVolume_id())){
                    exportItem.setVolumeName(volume.getVolume_name());
                }
            }
            // 赋值 章节内容
            BookChapterBean chapterBean = BookDbManager.getInstance().getChapterInfoData(bookId,mulu.getChapter_id());
            // Content is "" when the chapter has no text row.
            if(chapterBean!=null){
                exportItem.setContent(chapterBean.getContent());
            }else{
                exportItem.setContent("");
            }
            beans.add(exportItem);
        }

        return beans;
    }

    /**
     * Note by memo id, or null.
     */
    public NoteBean selectNote(String noteId) {
        NoteBean data = null;
        try {
            data =  session.getNoteBeanDao().queryBuilder().where(NoteBeanDao.Properties.Memo_id.eq(noteId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Every note, or null on error.
     */
    public List<NoteBean> selectNoteList() {
        List<NoteBean> data = null;
        try {
            data =  session.getNoteBeanDao().queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * 查询备忘录，按颜色更新时间倒序
     * @return
     */
    public List<NoteBean> selectNoteListDesc() {
        // Notes ordered by colour update time, newest first; null on error.
        List<NoteBean> data = null;
        try {
            data =  session.getNoteBeanDao().queryBuilder().orderDesc(NoteBeanDao.Properties.Color_update_time).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;

    }

    /**
     * 查询 大纲
     * @param bookId
     * @param min
     * @param max
     * @return
     */
    public List<OutlineMultipleBean> selectOutlineByOrderNum(String bookId,int min,int max) {
        // Outlines with order_num between min and max inclusive, highest first; never null.
        List<OutlineMultipleBean> data = null;
        try {
            data =  session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),OutlineMultipleBeanDao.Properties.Order_num.ge(min),OutlineMultipleBeanDao.Properties.Order_num.le(max)).orderDesc(OutlineMultipleBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(data==null){
            return new ArrayList<>();
        }else{
            return data;
        }
    }

    /**
     * 查询 根据选择模式，查询list
     * @param bookId
     * @param type
     * @return
     */
    public List<OutlineMultipleBean> selectOutlineByType(String bookId,int type) {
        // Outlines of one type, highest order_num first; never null.
        List<OutlineMultipleBean> data = null;
        try {
            data =  session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),OutlineMultipleBeanDao.Properties.Type.eq(type)).orderDesc(OutlineMultipleBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(data==null){
            return new ArrayList<>();
        }else{
            return data;
        }
    }


    /**
     * Every recycled (status 0) row, lowest order_num first, without the age window
     * getBookRecoveryData applies.
     */
    public List<BookMuLuBean> selectWeakDeleteBookMuLuData(String bookId) {
        if(TextUtils.isEmpty(bookId)) return  new ArrayList<>();

        try {
            List<BookMuLuBean> list = session.getBookMuLuBeanDao()
                    .queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId), BookMuLuBeanDao.Properties.Status.eq(0))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .list();
            if (list != null && list.size() >0) {
                return list;
            } else {
                return  new ArrayList<>();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Stores both word counts on the catalogue row and stamps update_time with now; the book total
     * cached by getBookWordSum is not touched here.
     */
    public void setBookChapterWordCount(String bookId, String volumeId, String chapterId,int wordNum,int wordNumJinZhi) {
        BookMuLuBean bookMuLuBean = null;

        try {
            bookMuLuBean = session.getBookMuLuBeanDao()
                    .queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),BookMuLuBeanDao.Properties.Volume_id.eq(volumeId),BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookMuLuBean != null) {
            bookMuLuBean.setWord_count(wordNum);
            bookMuLuBean.setNopunctuation_word_count(wordNumJinZhi);
            bookMuLuBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));

            try {
                session.getBookMuLuBeanDao().updateInTx(bookMuLuBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Moves nowEditTime to now, creating the row if needed; getBookWordSum recounts when
     * nowEditTime is not earlier than lastTimeEditTime.
     */
    public void setBookWordChangeEditTime(String bookId) {
        BookWordNumChangeBean wordNumChangeBean = null;
        try {
            wordNumChangeBean = session.getBookWordNumChangeBeanDao()
                    .queryBuilder()
                    .where(BookWordNumChangeBeanDao.Properties.BookId.eq(bookId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wordNumChangeBean == null) {
            wordNumChangeBean = new BookWordNumChangeBean();
            wordNumChangeBean.setBookId(bookId);
            wordNumChangeBean.setNowEditTime((int) (System.currentTimeMillis() / 1000));
        } else {
            wordNumChangeBean.setNowEditTime((int) (System.currentTimeMillis() / 1000));
        }
        try {
            session.getBookWordNumChangeBeanDao().insertOrReplaceInTx(wordNumChangeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the history bean from the text and book id and adds or replaces it.
     */
    public void setCommentHistoryStr(String str,String bookId) {
        MyWordCommentHistoryBean historyBean = new MyWordCommentHistoryBean(str,bookId);
        try {
            session.getMyWordCommentHistoryBeanDao().insertOrReplaceInTx(historyBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns the id mapped by saveSyncId, or the input unchanged when no mapping exists or the
     * lookup fails.
     */
    public String syncId(String id) {
        IdNetIdBean commonBean = null;
        try {
            commonBean = session.getIdNetIdBeanDao().queryBuilder().where(IdNetIdBeanDao.Properties.LocalId.eq(id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(commonBean!=null){
            return commonBean.getNetId();
        }
        return id;
    }

    /**
     * Adds or replaces the book info row.
     */
    public void updateBookInfo(BookInfoBean infoBean) {
        try {
            session.getBookInfoBeanDao().insertOrReplaceInTx(infoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 修改书籍信息中的书籍id
     *
     * @param oldBookId
     * @param bookId
     */
    public void updateBookInfoBookId(int oldBookId, int bookId) {


        BookInfoBean bookInfoBean = null;
        try {
            // The row is deleted and the same object written back with the new book id; this final
            // write is not wrapped in try/catch.
            bookInfoBean = session.getBookInfoBeanDao().queryBuilder().where(BookInfoBeanDao.Properties.Book_id.eq(oldBookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookInfoBean != null) {

            try {
                session.getBookInfoBeanDao().deleteInTx(bookInfoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

            bookInfoBean.setBook_id(bookId);

            session.getBookInfoBeanDao().insertOrReplaceInTx(bookInfoBean);
        }
    }

    /**
     * 更新书籍的排序时间
     *
     * @param bookId
     */
    public void updateBookOrderTime(int bookId) {
        try {
            // Stamps the shelf row and the book's update-time row with the current second; with no
            // shelf row the null bean throws before either write and nothing changes.
            BookshelfBean bookshelfBean = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
            bookshelfBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));
            updateBookUpdateTimeData(bookId + "");
            session.getBookshelfBeanDao().updateInTx(bookshelfBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改书架中的书籍id
     *
     * @param oldBookId
     * @param bookId
     */
    public void updateBookShelfBookId(int oldBookId, int bookId) {

        List<BookshelfBean> bookshelfBeans = null;
        try {
            // All shelf rows with the old book id get the new one in one update.
            bookshelfBeans = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(oldBookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookshelfBeans != null && bookshelfBeans.size() > 0) {

            for (int i = 0; i < bookshelfBeans.size(); i++) {
                BookshelfBean bookshelfBean = bookshelfBeans.get(i);
                bookshelfBean.setBook_id(bookId);
            }

            try {
                session.getBookshelfBeanDao().updateInTx(bookshelfBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 修改修改书架中上传数据中的书籍id
     *
     * @param oldBookId
     * @param bookId
     */
    public void updateBookShelfChangeBookIdForNetBookId(String oldBookId, String bookId) {
        List<UploadAllDataBean> uploadAllDataBeans = null;
        try {
            // Rewrites the text in Other1 of every queued change type 38 row.
            uploadAllDataBeans = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(38)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uploadAllDataBeans != null && uploadAllDataBeans.size() > 0) {

            for (UploadAllDataBean bookshelfBean : uploadAllDataBeans) {
                // Only the book_id fields holding the old id are replaced, taken literally; e.g. old
                // "12" to "99" leaves "112" and other numbers as they are. A null Other1 throws here
                // and the whole batch is not saved.
                bookshelfBean.setOther1(bookshelfBean.getOther1().replace("\"book_id\":" + oldBookId + ",", "\"book_id\":" + bookId + ","));
            }

            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(uploadAllDataBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 修改书籍修改时间的表信息
     *
     * @param bookId
     */
    public void updateBookUpdateTimeData(String bookId) {

        // Sets the book's update time to now, creating the row if needed.
        BookUpdateTimeBean bookUpdateTimeBean = getBookUpdateTime2(bookId);

        try {
            bookUpdateTimeBean.setUpdateTime((int) (System.currentTimeMillis() / 1000));
            session.getBookUpdateTimeBeanDao().insertOrReplaceInTx(bookUpdateTimeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 更新书籍状态列表
     *
     * @param bookBean
     */
    public void updateBookshelf(BookshelfBean bookBean) {
        // Adds or replaces the shelf row.
        try {
            session.getBookshelfBeanDao().insertOrReplaceInTx(bookBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新书籍状态列表
     *
     * @param bookBeans
     */
    public void updateBookshelfList(List<BookshelfBean> bookBeans) {
        // Adds or replaces the shelf rows in one transaction.
        try {
            session.getBookshelfBeanDao().insertOrReplaceInTx(bookBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新书籍排序顺序
     *
     * @param bookId
     * @param orderNum
     */
    public void updateBookshelfOrderNum(int bookId, int orderNum) {

        // Sets order_num on the book's shelf row; with no row nothing changes.
        BookshelfBean bookBean = null;
        try {
            bookBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != bookBean) {
            bookBean.setOrder_num(orderNum);
            try {
                session.getBookshelfBeanDao().insertOrReplaceInTx(bookBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 更新分组排序顺序
     *
     * @param groupId
     * @param orderNum
     */
    public void updateBookshelfOrderNumForGroup(int groupId, int orderNum) {

        // Targets the group's own row, type 1 with this group id.
        BookshelfBean bookBean = null;
        try {
            bookBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Group_id.eq(groupId), BookshelfBeanDao.Properties.Type.eq(1)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != bookBean) {
            bookBean.setOrder_num(orderNum);
            try {
                session.getBookshelfBeanDao().insertOrReplaceInTx(bookBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * 修改书籍目录的书籍id
     *
     * @param oldBookId
     * @param bookId
     */
    public void updateChapterBookId(int oldBookId, int bookId) {


        // Chapter rows store the book id as text, so the int is converted to a string before
        // comparing.
        List<BookChapterBean> bookChapterBeans = null;
        try {
            bookChapterBeans = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Book_id.eq(oldBookId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookChapterBeans != null && bookChapterBeans.size() > 0) {

            for (int i = 0; i < bookChapterBeans.size(); i++) {
                BookChapterBean bookChapterBean = bookChapterBeans.get(i);
                bookChapterBean.setBook_id(bookId + "");
            }

            try {
                session.getBookChapterBeanDao().updateInTx(bookChapterBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 修改书籍目录的章节id
     *
     * @param oldChapterId
     * @param chapterId
     */
    public void updateChapterChapterId(int oldChapterId, int chapterId) {


        // Matches the chapter id across every book.
        List<BookChapterBean> bookChapterBeans = null;
        try {
            bookChapterBeans = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Chapter_id.eq(oldChapterId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookChapterBeans != null && bookChapterBeans.size() > 0) {

            for (int i = 0; i < bookChapterBeans.size(); i++) {
                BookChapterBean bookChapterBean = bookChapterBeans.get(i);
                bookChapterBean.setChapter_id(chapterId + "");
            }

            try {
                session.getBookChapterBeanDao().updateInTx(bookChapterBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 更新目录的删除或者恢复状态，删除时记录删除时间
     *
     * @param bookId
     * @param chapterId
     * @param status
     */
    public void updateChapterStatus(String bookId, String chapterId, int status) {

        // Status 0 also stamps del_time, which getBookRecoveryData dates by; restoring with
        // another status keeps the old del_time.
        BookMuLuBean bookMuLuBean = null;
        try {
            bookMuLuBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId), BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookMuLuBean != null) {
            bookMuLuBean.setStatus(status);
            if (status == 0) {
                bookMuLuBean.setDel_time((int) (System.currentTimeMillis() / 1000));
            }
            try {
                session.getBookMuLuBeanDao().updateInTx(bookMuLuBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 修改目录中的 卷信息
     *
     * @param oldVolumnId
     * @param volumeId
     */
    public void updateContentsVolumeId(String oldVolumnId, String volumeId) {


        // Three tables move from the old volume id to the new one: catalogue rows, the volume row
        // and the chapter text rows. None of the queries filter by book.
        List<BookMuLuBean> bookMulus = null;
        try {
            bookMulus = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Volume_id.eq(oldVolumnId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookMulus != null && bookMulus.size() > 0) {
            for (BookMuLuBean bookMuLu : bookMulus) {
                bookMuLu.setVolume_id(volumeId);
            }

            try {
                session.getBookMuLuBeanDao().updateInTx(bookMulus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        VolumeBean volumeBean = null;
        try {
            // The volume row is found by id alone; unique() throws if two rows share that id, and
            // the volume then keeps its old id.
            volumeBean = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Id.eq(oldVolumnId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (volumeBean != null) {
            volumeBean.setId(volumeId);
            try {
                session.getVolumeBeanDao().updateInTx(volumeBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        List<BookChapterBean> bookChapterBeans = null;
        try {
            bookChapterBeans = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.VolumeId.eq(oldVolumnId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookChapterBeans != null && bookChapterBeans.size() > 0) {
            for (BookChapterBean bookChapterBean : bookChapterBeans) {
                bookChapterBean.setVolumeId(volumeId);
            }

            try {
                session.getBookChapterBeanDao().updateInTx(bookChapterBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 修改创作日历中的书籍id
     *
     * @param oldBookId
     * @param bookId
     */
    public void updateCreateRecordBookId(int oldBookId, int bookId) {


        // Rows are deleted and written back with the new book id rather than updated in place.
        List<CreateRecordBean> createRecordBeans = null;
        try {
            createRecordBeans = session.getCreateRecordBeanDao().queryBuilder().where(CreateRecordBeanDao.Properties.BookId.eq(oldBookId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            session.getCreateRecordBeanDao().deleteInTx(createRecordBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (createRecordBeans != null && createRecordBeans.size() > 0) {

            for (int i = 0; i < createRecordBeans.size(); i++) {
                CreateRecordBean createRecordBean = createRecordBeans.get(i);
                createRecordBean.setBookId(bookId + "");
            }

            try {
                session.getCreateRecordBeanDao().insertOrReplaceInTx(createRecordBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 修改创作日历中的卷信息
     *
     * @param oldVolumnId
     * @param volumeId
     */
    public void updateCreateRecordVolumeId(String oldVolumnId, String volumeId) {


        // Same delete-and-rewrite as updateCreateRecordBookId, for the volume id field.
        List<CreateRecordBean> createRecordBeans = null;
        try {
            createRecordBeans = session.getCreateRecordBeanDao().queryBuilder().where(CreateRecordBeanDao.Properties.ValumeId.eq(oldVolumnId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            session.getCreateRecordBeanDao().deleteInTx(createRecordBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (createRecordBeans != null && createRecordBeans.size() > 0) {

            for (int i = 0; i < createRecordBeans.size(); i++) {
                CreateRecordBean createRecordBean = createRecordBeans.get(i);
                createRecordBean.setValumeId(volumeId + "");
            }

            try {
                session.getCreateRecordBeanDao().insertOrReplaceInTx(createRecordBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 更新日统计目标数据
     */
    public void updateDayCreateCountData(int wordCount, int increaseWordCount, int wordNum, int wordNum_no, int increaseWordCount_no, int wordNum_no_bq, int timeCount, int speed) {

        // Applies one writing session's deltas to three records and to today's plan day.
        UserCreateCountBean userCreateCountBean = null;

        try {
            // First record: today's pending row (type 0, completed 1).
            userCreateCountBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getDayStr()),
                            UserCreateCountBeanDao.Properties.Type.eq(0), UserCreateCountBeanDao.Properties.Completed.eq(1))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<UserCreateCountBean> userCreateCountBeans = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getDayStr()),
                    UserCreateCountBeanDao.Properties.Type.eq(0), UserCreateCountBeanDao.Properties.Completed.eq(1))
                    .list();
            // When duplicates exist, every row after the first is deleted; the counters are then
            // added onto the row fetched above, or onto a new one.
            if (userCreateCountBeans.size() > 1) {
                userCreateCountBeans.remove(0);
                session.getUserCreateCountBeanDao().deleteInTx(userCreateCountBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (userCreateCountBean == null) {
            userCreateCountBean = new UserCreateCountBean();
            userCreateCountBean.setTimeData(DateUtils.getDayStr());
            userCreateCountBean.setCompleted(1);
        }

        userCreateCountBean.setWordCount(userCreateCountBean.getWordCount() + wordCount);
        userCreateCountBean.setIncreaseWordCount(userCreateCountBean.getIncreaseWordCount() + increaseWordCount);
        userCreateCountBean.setAll_word(userCreateCountBean.getAll_word() + wordNum);

        userCreateCountBean.setNoPuncWordCount(userCreateCountBean.getNoPuncWordCount() + wordNum_no);
        userCreateCountBean.setNoPuncIncreaseWordCount(userCreateCountBean.getNoPuncIncreaseWordCount() + increaseWordCount_no);
        userCreateCountBean.setNoPuncAll_word(userCreateCountBean.getNoPuncAll_word() + wordNum_no_bq);

        // Speed keeps the maximum while the other fields accumulate. Example: stored speed 40 and
        // session speed 55 give 55; stored words 500 plus 120 give 620.
        userCreateCountBean.setSpeedCount(userCreateCountBean.getSpeedCount() > speed ? userCreateCountBean.getSpeedCount() : speed);
        userCreateCountBean.setTimeCount(userCreateCountBean.getTimeCount() + timeCount);

        try {
            session.getUserCreateCountBeanDao().insertOrReplaceInTx(userCreateCountBean);
        } catch (Exception e) {
            e.printStackTrace();
        }


        UserCreateCountBean daySumBean = null;
        try {
            // Second record: today's completed 0 row, deduplicated and accumulated the same way; a
            // new one is created if none exists.
            daySumBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getStrTime_ymd_new(System.currentTimeMillis() / 1000 + "")),
                    UserCreateCountBeanDao.Properties.Type.eq(0),
                    UserCreateCountBeanDao.Properties.Completed.eq(0))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<UserCreateCountBean> daySumBeans = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getStrTime_ymd_new(System.currentTimeMillis() / 1000 + "")),
                            UserCreateCountBeanDao.Properties.Type.eq(0),
                            UserCreateCountBeanDao.Properties.Completed.eq(0))
                    .list();
            if (daySumBeans.size() > 1) {
                daySumBeans.remove(0);
                session.getUserCreateCountBeanDao().deleteInTx(daySumBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (daySumBean == null) {
            daySumBean = new UserCreateCountBean();
            daySumBean.setTimeData(DateUtils.getDayStr());
        }

        daySumBean.setWordCount(daySumBean.getWordCount() + wordCount);
        daySumBean.setIncreaseWordCount(daySumBean.getIncreaseWordCount() + increaseWordCount);
        daySumBean.setAll_word(daySumBean.getAll_word() + wordNum);

        daySumBean.setNoPuncWordCount(daySumBean.getNoPuncWordCount() + wordNum_no);
        daySumBean.setNoPuncIncreaseWordCount(daySumBean.getNoPuncIncreaseWordCount() + increaseWordCount_no);
        daySumBean.setNoPuncAll_word(daySumBean.getNoPuncAll_word() + wordNum_no_bq);

        daySumBean.setSpeedCount(daySumBean.getSpeedCount() > speed ? daySumBean.getSpeedCount() : speed);
        daySumBean.setTimeCount(daySumBean.getTimeCount() + timeCount);

        try {
            session.getUserCreateCountBeanDao().insertOrReplaceInTx(daySumBean);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 保存历史
        UserCreateHistoryTopBean userCreateHistoryTopBean = null;
        try {
            // Third record: the all-time history row of type 2, deduplicated to one row.
            userCreateHistoryTopBean = session.getUserCreateHistoryTopBeanDao().queryBuilder().where(UserCreateHistoryTopBeanDao.Properties.Type.eq(2)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<UserCreateHistoryTopBean> beans = session.getUserCreateHistoryTopBeanDao().queryBuilder().where(UserCreateHistoryTopBeanDao.Properties.Type.eq(2)).list();
            if (beans.size() > 1) {
                beans.remove(0);
                session.getUserCreateHistoryTopBeanDao().deleteInTx(beans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (userCreateHistoryTopBean == null) {
            userCreateHistoryTopBean = new UserCreateHistoryTopBean();
            userCreateHistoryTopBean.setType("2");
        }

        // Maxima compare against the day totals just computed, while sums add the session deltas.
        // Example: max_word 3000 and a day total of 3200 store 3200.
        userCreateHistoryTopBean.setMax_speed(userCreateHistoryTopBean.getMax_speed() > speed ? userCreateHistoryTopBean.getMax_speed() : speed);
        userCreateHistoryTopBean.setMax_word(userCreateHistoryTopBean.getMax_word() > daySumBean.getWordCount() ? userCreateHistoryTopBean.getMax_word() : daySumBean.getWordCount());
        userCreateHistoryTopBean.setMax_write_time(userCreateHistoryTopBean.getMax_write_time() > daySumBean.getTimeCount() ? userCreateHistoryTopBean.getMax_write_time() : daySumBean.getTimeCount());
        userCreateHistoryTopBean.setSum_word(userCreateHistoryTopBean.getSum_word() + wordCount);
        userCreateHistoryTopBean.setSum_write_time(userCreateHistoryTopBean.getSum_write_time() + timeCount);
        userCreateHistoryTopBean.setSum_no_punctuation(userCreateHistoryTopBean.getSum_no_punctuation() + wordNum_no);

        userCreateHistoryTopBean.setMax_no_punctuation(userCreateHistoryTopBean.getMax_no_punctuation() > daySumBean.getNoPuncWordCount() ? userCreateHistoryTopBean.getMax_no_punctuation() : daySumBean.getNoPuncWordCount());

        try {
            session.getUserCreateHistoryTopBeanDao().insertOrReplaceInTx(userCreateHistoryTopBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<WordPlanWeekBean> weekGoalBeans = null;
        try {
            weekGoalBeans = session.getWordPlanWeekBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (weekGoalBeans != null && weekGoalBeans.size() > 0) {
            for (int i = 0; i < weekGoalBeans.size(); i++) {
                WordPlanWeekBean weekGoalBean = weekGoalBeans.get(i);
                // Only the plan day whose date string equals today's changes; a negative stored
                // count is replaced by the session count instead of being added to.
                if (DateUtils.getStrTime_ymd_new(weekGoalBean.getTime() + "").equals(DateUtils.getDayStr())) {
                    // 当天的计划
                    weekGoalBean.setWord_num(weekGoalBean.getWord_num() < 0 ? wordCount : weekGoalBean.getWord_num() + wordCount);
                    weekGoalBean.setNo_punctuation_num(weekGoalBean.getNo_punctuation_num() < 0 ? wordNum_no : weekGoalBean.getNo_punctuation_num() + wordNum_no);

                    try {
                        session.getWordPlanWeekBeanDao().insertOrReplaceInTx(weekGoalBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * 从删除列表恢复回去
     *
     * @param bookBean
     */
    public void updateDelBookList(BookshelfBean bookBean) {
        // Restores a shelf row: the stored row's id is copied so insertOrReplace overwrites it.
        BookshelfBean tempData = null;

        try {
            tempData = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Book_id.eq(bookBean.getBook_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tempData != null) {
            bookBean.setId(tempData.getId());
        }
        try {
            session.getBookshelfBeanDao().insertOrReplaceInTx(bookBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改分组id
     *
     * @param oldgroupId
     * @param groupId
     */
    public void updateGroupId(int oldgroupId, int groupId) {
        // Moves every shelf row of the old group to the new one.
        List<BookshelfBean> bookBeans = null;

        try {
            bookBeans = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Group_id.eq(oldgroupId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookBeans != null) {
            for (BookshelfBean bookshelfBean : bookBeans) {
                bookshelfBean.setGroup_id(groupId);
            }

            try {
                session.getBookshelfBeanDao().insertOrReplaceInTx(bookBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 修改快捷语中的书籍id
     *
     * @param oldBookId
     * @param bookId
     */
    public void updateKuaiJieYuBookId(int oldBookId, int bookId) {

        // Delete-and-rewrite with the new book id.
        List<KuaiJieYuBean> kuaiJieYuBeans = null;
        try {
            kuaiJieYuBeans = session.getKuaiJieYuBeanDao().queryBuilder().where(KuaiJieYuBeanDao.Properties.BookId.eq(oldBookId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            session.getKuaiJieYuBeanDao().deleteInTx(kuaiJieYuBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (kuaiJieYuBeans != null && kuaiJieYuBeans.size() > 0) {

            for (int i = 0; i < kuaiJieYuBeans.size(); i++) {
                KuaiJieYuBean createRecordBean = kuaiJieYuBeans.get(i);
                createRecordBean.setBookId(bookId + "");
            }

            try {
                session.getKuaiJieYuBeanDao().insertOrReplaceInTx(kuaiJieYuBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Adds or replaces the note.
     */
    public void updateNote(NoteBean bean) {
        try {
            session.getNoteBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Catalogue rows store the book id as text; every row with the old id is updated.
     */
    public void updateMuluBookId(int old_book_id, int new_book_id) {
        List<BookMuLuBean> list = null;
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(old_book_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBook_id(new_book_id + "");
            }
            try {
                session.getBookMuLuBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Matches the chapter id across all books.
     */
    public void updateMuluChapterId(int old_chapter_id, int new_chapter_id) {
        List<BookMuLuBean> list = null;
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Chapter_id.eq(old_chapter_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChapter_id(new_chapter_id + "");
            }
            try {
                session.getBookMuLuBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses insertOrReplace, where the sibling methods use update.
     */
    public void updateMuluVolumeId(String old_volume_id, String new_volume_id) {
        List<BookMuLuBean> list = null;
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Volume_id.eq(old_volume_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setVolume_id(new_volume_id + "");
            }
            try {
                session.getBookMuLuBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Delete-and-rewrite with the new memo id.
     */
    public void updateNoteId(String old_memo_id, String new_memo_id) {
        List<NoteBean> list = null;
        try {
            list = session.getNoteBeanDao().queryBuilder().where(NoteBeanDao.Properties.Memo_id.eq(old_memo_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getNoteBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setMemo_id(new_memo_id);
            }
            try {
                session.getNoteBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改章节的名称
     *
     * @param book_id
     * @param volume_id
     * @param chapter_id
     * @param chapter_name
     */
    public void updateMuLuChapterName(String book_id, String volume_id, String chapter_id, String chapter_name) {
        // An empty name is stored as the placeholder name.
        BookMuLuBean bean = null;
        try {
            bean = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(book_id)
                    , BookMuLuBeanDao.Properties.Volume_id.eq(volume_id)
                    , BookMuLuBeanDao.Properties.Chapter_id.eq(chapter_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean != null) {
            bean.setChapter_name(TextUtils.isEmpty(chapter_name) ? "未命名章节" : chapter_name);
            try {
                session.getBookMuLuBeanDao().updateInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 更新大纲的框架id
     *
     * @param old_outline_id 旧的框架id
     * @param new_outline_id 新的框架id
     */
    public void updateOutlineBookDataOutlineId(String old_outline_id, String new_outline_id) {
        // The new id is parsed to int before being set.
        List<OutlineMultipleBean> list = null;
        try {
            list = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Outline_id.eq(old_outline_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setOutline_id(CommonUtils.toInt(new_outline_id, 0));
            }
            try {
                session.getOutlineMultipleBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新所有大纲中的bookId
     *
     * @param old_book_id
     * @param new_book_id
     */
    public void updateOutlineDataBookId(int old_book_id, int new_book_id) {
        List<OutlineMultipleBean> list = null;
        // Outlines are found through getAllOutline, with the old id as text.
        list = getAllOutline(old_book_id + "");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBook_id(new_book_id);
            }
            try {
                session.getOutlineMultipleBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the given outline rows by key.
     */
    public void updateOutlineList(List<OutlineMultipleBean> list) {
        try {
            session.getOutlineMultipleBeanDao().updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete-and-rewrite with the new book id.
     */
    public void updateReadRecordBookId(int old_book_id, int new_book_id) {
        List<BookRecordBean> list = null;
        try {
            list = session.getBookRecordBeanDao().queryBuilder().where(BookRecordBeanDao.Properties.BookId.eq(old_book_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getBookRecordBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBookId(new_book_id + "");
            }
            try {
                session.getBookRecordBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Changes the shelf row's type and stamps it with now; the book's update-time row is refreshed
     * too.
     */
    public void updateShuJiaBookStatus(String book_id, int status) {
        BookshelfBean shelfBean = null;
        try {
            shelfBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(book_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shelfBean != null) {
            shelfBean.setType(status);
            shelfBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));

            // Type 2 places the book at max order_num + 1, first in the descending lists; the max
            // covers types 1 and 2 only. Type 4 stamps del_time for the recycle list.
            if (status == 2) {//归档的设置排序值
                shelfBean.setOrder_num(getMaxOrderNum() + 1);
            } else if (status == 4) {//移入回收站设置删除时间
                shelfBean.setDel_time((int) (System.currentTimeMillis() / 1000));
            }
            updateBookUpdateTimeData(book_id + "");
            try {
                session.getBookshelfBeanDao().updateInTx(shelfBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Every queued row of the old book moves to the new id.
     */
    public void updateUploadBookId(int old_book_id, int new_book_id) {
        List<UploadAllDataBean> list = null;
        try {
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Book_id.eq(old_book_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setBook_id(new_book_id);
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * First pass: queued rows whose chapter id column matches.
     */
    public void updateUploadChapterId(int old_chapter_id, int new_chapter_id) {
        List<UploadAllDataBean> list = null;
        try {
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Chapter_id.eq(old_chapter_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setChapter_id(new_chapter_id);
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //处理对所属于多个章节的id的内容进行处理
        List<UploadAllDataBean> list2 = null;

        try {
            // Second pass: type 1001 rows list chapter ids in their content. Each element is
            // compared whole, so "5,12,7" with old 12 and new 99 becomes "5,99,7", while 112
            // stays.
            list2 = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(1001)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list2 != null && list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                UploadAllDataBean uploadAllDataBean = list2.get(i);
                String ids = uploadAllDataBean.getContent();

                if (!TextUtils.isEmpty(ids)) {
                    String[] arrys = ids.split(",");
                    List<String> listNew = new ArrayList<>();
                    listNew.clear();
                    if (arrys != null && arrys.length > 0) {

                        for (int k = 0; k < arrys.length; k++) {
                            String _id = arrys[k];
                            if (_id.equals(old_chapter_id + "")) {
                                listNew.add(new_chapter_id + "");
                            } else {
                                listNew.add(_id);
                            }
                        }

                        // The list is joined again with commas, skipping empty pieces; every type
                        // 1001 row is written back, changed or not.
                        String new_ids = "";
                        for (int k = 0; k < listNew.size(); k++) {
                            String _id = listNew.get(k);
                            if (!TextUtils.isEmpty(_id)) {
                                if(k==0){
                                    new_ids += listNew.get(k);
                                }else {
                                    new_ids += "," + listNew.get(k);
                                }
                            }
                        }
                        uploadAllDataBean.setContent(new_ids);

                        try {
                            session.getUploadAllDataBeanDao().updateInTx(uploadAllDataBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }

    }
    /**
     * Moves queued rows of the old volume to the new id.
     */
    public void updateUploadVolumeId(String old_volume_id, String new_volume_id) {
        List<UploadAllDataBean> list = null;
        try {
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Volume_id.eq(old_volume_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setVolume_id(new_volume_id);
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * First pass: rows with the outline id column; the second pass rewrites type 1002 content
     * lists element by element, as updateUploadChapterId does.
     */
    public void updateUploadOutlineId(String old_outline_id, String new_outline_id) {
        List<UploadAllDataBean> list = null;
        try {
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Outline_id.eq(old_outline_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setOutline_id(new_outline_id);
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //处理关系对index_id的修改
        List<UploadAllDataBean> list2 = null;
        try {
            list2 = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(1002)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list2 != null && list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                UploadAllDataBean uploadAllDataBean = list2.get(i);
                String ids = uploadAllDataBean.getContent();

                if (!TextUtils.isEmpty(ids)) {
                    String[] arrys = ids.split(",");
                    List<String> listNew = new ArrayList<>();
                    listNew.clear();
                    if (arrys != null && arrys.length > 0) {

                        for (int k = 0; k < arrys.length; k++) {
                            String _id = arrys[k];
                            if (_id.equals(old_outline_id + "")) {
                                listNew.add(new_outline_id + "");
                            } else {
                                listNew.add(_id);
                            }
                        }

                        String new_ids = "";
                        for (int k = 0; k < listNew.size(); k++) {
                            String _id = listNew.get(k);
                            if (!TextUtils.isEmpty(_id)) {
                                if(k==0){
                                    new_ids += listNew.get(k);
                                }else {
                                    new_ids += "," + listNew.get(k);
                                }
                            }
                        }
                        uploadAllDataBean.setContent(new_ids);
                        try {
                            session.getUploadAllDataBeanDao().updateInTx(uploadAllDataBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }




    }
    /**
     * Moves queued rows from the old memo id to the new one.
     */
    public void updateUploadNoteId(String old_memo_id, String new_memo_id) {
        List<UploadAllDataBean> list = null;
        try {
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Memo_id.eq(old_memo_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setMemo_id(new_memo_id);
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 专门处理退出登录后新建大纲创建的卷和内容，登陆再上传时使用
     * 需要判断本地的json中的volume_id是否和这次的卷id一致
     * 这是处理卷不确定问题，卷和大纲的关系在确定
     *
     * @param old_volume_id 网络上最新的旧的id
     * @param new_volume_id 和上次离线时上传的本地id
     */
    public void updateUploadImportBatchCreateChapterVolumeId(String old_volume_id, String new_volume_id, List<UploadAllDataBean> list) {
        // These two strings are the volume_id fields that are logged, matched and written below.
        String jsonNet = "\"volume_id\":\"" + old_volume_id + "\"";
        String jsonLocal = "\"volume_id\":\"" + new_volume_id + "\"";
        LogUtils.e("netVolumeId: " + jsonLocal + " ; localVolume: " + jsonNet);
        for (UploadAllDataBean bean : list) {
            String json = bean.getImportBookChapterJson();
            // Only the volume_id fields holding the old id are replaced; other text is left as it
            // is.
            if (json != null && json.contains(jsonNet)) {//包含写错id时，处理
                bean.setImportBookChapterJson(json.replace(jsonNet, jsonLocal));
            }
        }
        // Every row in the list is updated, whether its JSON changed or not.
        try {
            session.getUploadAllDataBeanDao().updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 卷移动更新id
     *
     * @param old_volume_id
     * @param new_volume_id
     */
    public void updateUploadMoveVolumeAndMoveChapter(String old_volume_id, String new_volume_id) {
        // Rewrites volume ids inside the JSON content of queued type 27 and type 5 rows.
        Gson gson = new Gson();
        List<UploadAllDataBean> moveVolumeList = null;
        List<UploadAllDataBean> moveChapterList = null;
        try {
            moveVolumeList = BookDbManager.getInstance().getUploadDataForChangeType(27);
            moveChapterList = BookDbManager.getInstance().getUploadDataForChangeType(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (moveVolumeList != null && moveVolumeList.size() > 0) {
            for (int i = 0; i < moveVolumeList.size(); i++) {
                UploadAllDataBean bean = moveVolumeList.get(i);
                String json = bean.getContent();
                try {
                    List<VolumeSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<VolumeSortBean>>() {
                    }.getType());
                    // From and to ids are replaced separately, so a move inside one volume has
                    // both rewritten; a row whose JSON fails to parse is left as it was but still
                    // written back.
                    for (VolumeSortBean sortBean : sortBeans) {
                        if (sortBean.getFrom_volume_id().equals(old_volume_id)) {
                            sortBean.setFrom_volume_id(new_volume_id);
                        }
                        if (sortBean.getTo_volume_id().equals(old_volume_id)) {
                            sortBean.setTo_volume_id(new_volume_id);
                        }
                        String newJson = gson.toJson(sortBeans);
                        moveVolumeList.get(i).setContent(newJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(moveVolumeList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (moveChapterList != null && moveChapterList.size() > 0) {
            for (int i = 0; i < moveChapterList.size(); i++) {
                UploadAllDataBean bean = moveChapterList.get(i);
                String json = bean.getContent();
                try {
                    List<ChapterNewSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<ChapterNewSortBean>>() {
                    }.getType());
                    // In chapter moves only the target volume id is rewritten.
                    for (ChapterNewSortBean sortBean : sortBeans) {

                        if (sortBean.getTo_volume_id().equals(old_volume_id)) {
                            sortBean.setTo_volume_id(new_volume_id);
                        }
                    }
                    moveChapterList.get(i).setContent(gson.toJson(sortBeans));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(moveChapterList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改大纲移动记录中的大纲id
     *
     * @param old_outline_id
     * @param new_outline_id
     */
    public void updateUploadOutlineMoveOutlineId(String old_outline_id, String new_outline_id) {
        // Rewrites outline ids inside type 24 JSON content; ids are compared as text and stored
        // after parsing to int.
        Gson gson = new Gson();
        List<UploadAllDataBean> temp = null;
        try {
            temp = BookDbManager.getInstance().getUploadDataForChangeType(24);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                UploadAllDataBean bean = temp.get(i);
                String json = bean.getContent();
                try {
                    List<BookOutlineSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<BookOutlineSortBean>>() {
                    }.getType());
                    for (BookOutlineSortBean sortBean : sortBeans) {
                        if (("" + sortBean.getFrom_outline_id()).equals(old_outline_id)) {
                            sortBean.setFrom_outline_id(CommonUtils.toInt(new_outline_id, 0));
                        }
                        if (("" + sortBean.getTo_outline_id()).equals(old_outline_id)) {
                            sortBean.setTo_outline_id(CommonUtils.toInt(new_outline_id, 0));
                        }
                    }

                    String newJson = gson.toJson(sortBeans);
                    temp.get(i).setContent(newJson);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Rewrites from and to chapter ids inside type 5 JSON content.
     */
    public void updateUploadMoveChapterId(String old_chapter_id, String new_chapter_id) {
        Gson gson = new Gson();
        List<UploadAllDataBean> list = null;
        try {
            list = BookDbManager.getInstance().getUploadDataForChangeType(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                UploadAllDataBean bean = list.get(i);
                String json = bean.getContent();
                try {
                    List<ChapterNewSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<ChapterNewSortBean>>() {
                    }.getType());
                    for (ChapterNewSortBean sortBean : sortBeans) {
                        if (sortBean.getFrom_chapter_id().equals(old_chapter_id)) {
                            sortBean.setFrom_chapter_id(new_chapter_id);
                        }
                        if (sortBean.getTo_chapter_id().equals(old_chapter_id)) {
                            sortBean.setTo_chapter_id(new_chapter_id);
                        }
                    }
                    list.get(i).setContent(gson.toJson(sortBeans));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改时光机中的章节id
     * @param book_id
     * @param old_chapter_id
     * @param new_chapter_id
     */
    public void updateShiGuangJiChapterId(int book_id, int old_chapter_id, int new_chapter_id) {
        // Snapshots are read, deleted from their table, given the new chapter id and saved again
        // to the same table.
        List<ShiGuangJiBean> list = getShiGuangList(book_id + "", old_chapter_id + "");
        if (list != null && list.size() > 0) {
            delShiGuangList(book_id + "", list);
            for (int i = 0; i < list.size(); i++) {
                ShiGuangJiBean bean = list.get(i);
                bean.setChapter_id(new_chapter_id + "");
            }
            saveShiGuangJiListBean(book_id + "", list);
        }
    }


    /**
     * 修改时光机对应的bookId
     */
    public void updateShiGuangJiBookId(int old_book_id, int new_bookId) {
        // Reads the old book's snapshots, deletes them from the old book's table, clears the ids
        // and saves them under the new book id, whose table can differ. Example: old 12 uses table
        // 2, new 15 uses the base table.
        List<ShiGuangJiBean> list = getShiGuangList(old_book_id + "");
        if (list != null && list.size() > 0) {
            delShiGuangList(old_book_id + "", list);
            for (int i = 0; i < list.size(); i++) {
                ShiGuangJiBean bean = list.get(i);
                bean.setId(null);
                bean.setBook_id(new_bookId + "");
            }
            saveShiGuangJiListBean(new_bookId + "", list);
        }
    }



    /**
     * Overwrites the VIP and pro fields on the stored or default user row.
     */
    public void updateVipUserInfoToDB(int vip, int proBeginTime, int proEndTime, int beginTime, int endTime) {
        UserInfoBean info = getUserInfoFormDB();
        info.setIsVip(vip);
        info.setVip_begin_time(beginTime);
        info.setVip_end_time(endTime);
        info.setPro_begin_time(proBeginTime);
        info.setPro_end_time(proEndTime);
        try {
            session.getUserInfoBeanDao().insertOrReplaceInTx(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds or replaces the volume row as given.
     */
    public void updateVolumeBean(VolumeBean bean) {
        try {
            session.getVolumeBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the volume id across every book.
     */
    public void updateVolumeBeanVolumeId(String oldID, String currentId) {
        List<VolumeBean> beans = null;
        try {
            beans = session.getVolumeBeanDao().queryBuilder().where
                    (VolumeBeanDao.Properties.Id.eq(oldID)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setId(currentId + "");
            }
            try {
                session.getVolumeBeanDao().updateInTx(beans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Volume rows store the book id as text.
     */
    public void updateVolumeBookId(int oldBookId, int currentBookId) {
        List<VolumeBean> beans = null;
        try {
            beans = session.getVolumeBeanDao().queryBuilder().where
                    (VolumeBeanDao.Properties.Book_id.eq(oldBookId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setBook_id(currentBookId + "");
            }
            try {
                session.getVolumeBeanDao().updateInTx(beans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every catalogue row of the volume, any status, is marked recycled with the same del_time, so
     * they show in getBookRecoveryData for the length of its window.
     */
    public void updateVolumeMuluSoftDel(String bookId, String volumeId) {
        List<BookMuLuBean> list = null;
        int time = (int) (System.currentTimeMillis() / 1000);
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().
                    where(BookMuLuBeanDao.Properties.Book_id.eq(bookId), BookMuLuBeanDao.Properties.
                            Volume_id.eq(volumeId)).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setStatus(0);
                list.get(i).setDel_time(time);
            }
            try {
                session.getBookMuLuBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts words over the active catalogue from getBookMuLuData and sets both edit times to now.
     */
    private BookWordNumChangeBean createWordNumChange(String bookId) {
        BookWordNumChangeBean wordNumChangeBean = new BookWordNumChangeBean();
        wordNumChangeBean.setBookId(bookId);
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        wordNumChangeBean.setLastTimeEditTime(currentTime);
        wordNumChangeBean.setNowEditTime(currentTime);
        List<BookMuLuBean> list = BookDbManager.getInstance().getBookMuLuData(bookId);
        int word_num = 0;
        int nopunctuation_word_num = 0;
        if (list != null && list.size() > 0) {
            for (BookMuLuBean bean : list) {
                word_num += bean.getWord_count();
                nopunctuation_word_num += bean.getNopunctuation_word_count();
            }
        }
        wordNumChangeBean.setWord_num(word_num);
        wordNumChangeBean.setNopunctuation_word_num(nopunctuation_word_num);
        return wordNumChangeBean;
    }

    /**
     * Looks up the note by memo id and deletes it when found.
     */
    public void deleteNote(int memo_id) {
        NoteBean bean = null;
        try {
            bean = session.getNoteBeanDao().queryBuilder().
                    where(NoteBeanDao.Properties.Memo_id.eq(memo_id)).
                    unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean != null) {
            deleteNote(bean);
        }
    }

    /**
     * Shifts every type 1 or 2 shelf row with order_num at or above n up by one, making room at n.
     * Example n = 4: orders 3 and 5 become 3 and 6.
     */
    public void updateBookshelfOrderNum(int order_num) {
        List<BookshelfBean> list = null;
        try {
            list = session.getBookshelfBeanDao().queryBuilder().
                    where(BookshelfBeanDao.Properties.Order_num.ge(order_num)
                    ).
                    whereOr(BookshelfBeanDao.Properties.Type.eq(1),
                            BookshelfBeanDao.Properties.Type.eq(2)
                    ).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null) {
            for (BookshelfBean bean : list) {
                bean.setOrder_num(bean.getOrder_num() + 1);
            }
            updateBookshelfList(list);
        }


    }

    public BookMuLuBean getBookVolumeChapterForBookIdAndVolume(String book_id, String volume_id) {
        return null;
    }

    /**
     * Filters on change_type greater than the argument, not on a time.
     */
    public List<SynAllDataBean> getSynAboutNoteData(int lastTime) {
        List<SynAllDataBean> list = null;
        try {
            list = session.getSynAllDataBeanDao().queryBuilder().where(SynAllDataBeanDao.Properties.Change_type.gt(lastTime)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void deleteUploadAllData() {

    }




    /**
     * String variant of updateChapterChapterId, matching across all books.
     */
    public void updateChapterChapterId(String oldChapterId, String currentChapterId) {
        List<BookChapterBean> list = null;
        try {
            list = session.getBookChapterBeanDao().queryBuilder().where
                    (BookChapterBeanDao.Properties.Chapter_id.eq(oldChapterId)).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChapter_id(currentChapterId);
            }
            try {
                session.getBookChapterBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * String variant of updateMuluChapterId, matching across all books.
     */
    public void updateMuluChapterId(String oldChapterId, String currentChapterId) {
        List<BookMuLuBean> list = null;
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Chapter_id.eq(oldChapterId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChapter_id(currentChapterId);
            }
            try {
                session.getBookMuLuBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shelf row by text book id, or null.
     */
    private BookshelfBean findBookshelf(String bookId) {
        BookshelfBean bean = null;
        try {
            bean = session.getBookshelfBeanDao().queryBuilder().where
                    (BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * A failed lookup, such as on duplicates, deletes every row of the book; the result is then a
     * new unsaved bean with time 0.
     */
    private BookUpdateTimeBean getBookUpdateTime2(String bookId) {
        BookUpdateTimeBean bean = null;
        try {
            bean = session.getBookUpdateTimeBeanDao().queryBuilder().where
                    (BookUpdateTimeBeanDao.Properties.BookId.eq(bookId)).unique();
        } catch (Exception e) {
            deleteBookUpdateTime(bookId);
            e.printStackTrace();
        }
        if (bean == null) {
            bean = new BookUpdateTimeBean(bookId, 0);
        }
        return bean;
    }

    /**
     * Deletes all update-time rows of the book.
     */
    private void deleteBookUpdateTime(String bookId) {
        List<BookUpdateTimeBean> list = null;
        try {
            list = session.getBookUpdateTimeBeanDao().queryBuilder().where
                    (BookUpdateTimeBeanDao.Properties.BookId.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            try {
                session.getBookUpdateTimeBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds or replaces the update-time row.
     */
    private void saveBookUpdateTime(BookUpdateTimeBean bean) {
        try {
            session.getBookUpdateTimeBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows of one type, highest order_num first; never null.
     */
    public List<BookshelfBean> getBookshelfListByType(int type) {
        List<BookshelfBean> list = null;
        try {
            list = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Type.eq(type))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * All snapshots of a book, newest first, from the table chosen by book id modulo 5.
     */
    public List<ShiGuangJiBean> getShiGuangList(String book_id) {
        if (TextUtils.isEmpty(book_id)) {
            return new ArrayList<>();
        }
        // entries are spread over five tables by book id
        int source = CommonUtils.toInt(book_id,0) % 5;
        List<ShiGuangJiBean> shiGuangJiBeans = new ArrayList<>();
        switch (source){
            case 1:
                List<ShiGuangJiBean1> shiGuangJiBean1 = null;
                try {
                    shiGuangJiBean1 = session.getShiGuangJiBean1Dao().queryBuilder().where(ShiGuangJiBean1Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean1Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean1 != null && shiGuangJiBean1.size() > 0){
                    for (int i = 0; i < shiGuangJiBean1.size(); i++){
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean1 shiGuangJiBean12 = shiGuangJiBean1.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean12.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean12.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean12.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean12.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean12.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean12.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean12.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            case 2:
                List<ShiGuangJiBean2> shiGuangJiBean2 = null;
                try {
                    shiGuangJiBean2 = session.getShiGuangJiBean2Dao().queryBuilder().where(ShiGuangJiBean2Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean2Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean2 != null && shiGuangJiBean2.size() > 0){
                    for (int i = 0; i < shiGuangJiBean2.size(); i++){
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean2 shiGuangJiBean22 = shiGuangJiBean2.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean22.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean22.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean22.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean22.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean22.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean22.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean22.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            case 3:
                List<ShiGuangJiBean3> shiGuangJiBean3 = null;
                try {
                    shiGuangJiBean3 = session.getShiGuangJiBean3Dao().queryBuilder().where(ShiGuangJiBean3Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean3Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean3 != null && shiGuangJiBean3.size() > 0){
                    for (int i = 0; i < shiGuangJiBean3.size(); i++){
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean3 shiGuangJiBean32 = shiGuangJiBean3.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean32.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean32.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean32.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean32.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean32.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean32.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean32.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            case 4:
                List<ShiGuangJiBean4> shiGuangJiBean4 = null;
                try {
                    shiGuangJiBean4 = session.getShiGuangJiBean4Dao().queryBuilder().where(ShiGuangJiBean4Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean4Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean4 != null && shiGuangJiBean4.size() > 0){
                    for (int i = 0; i < shiGuangJiBean4.size(); i++){
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean4 shiGuangJiBean42 = shiGuangJiBean4.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean42.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean42.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean42.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean42.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean42.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean42.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean42.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            case 0:
                try {
                    return session.getShiGuangJiBeanDao().queryBuilder().where(ShiGuangJiBeanDao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBeanDao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return shiGuangJiBeans;
    }

    /**
     * 保存从服务器拉取的章节内容；已有的章节（同书同章节id）只更新名称、内容和更新时间
     */
    public void saveAllChapterInfo(List<BookChapterBean> chapters, int bookId) {
        // A null list does nothing; chapters with an empty or "0" book id take the given id, then
        // each goes through insertOrReplaceBookChapterData.
        if (chapters == null) {
            return;
        }
        for (BookChapterBean chapter : chapters) {
            if (TextUtils.isEmpty(chapter.getBook_id()) || "0".equals(chapter.getBook_id())) {
                chapter.setBook_id(bookId + "");
            }
            insertOrReplaceBookChapterData(chapter);
        }
    }

    /**
     * 设置书架上书籍的状态
     */
    public void updateBookStatus(int status, int bookId) {
        // Argument order is swapped for updateShuJiaBookStatus.
        updateShuJiaBookStatus(bookId + "", status);
    }

    /**
     * 保存从服务器拉取的目录；同书同章节id的目录行被覆盖
     */
    public void updateCatalogData(int bookId, List<BookMuLuBean> catalog) {
        // Rows with an empty book id take the given one; each row is saved through
        // saveOrReplaceBookMulu.
        if (catalog == null) {
            return;
        }
        for (BookMuLuBean mulu : catalog) {
            if (TextUtils.isEmpty(mulu.getBook_id())) {
                mulu.setBook_id(bookId + "");
            }
            saveOrReplaceBookMulu(mulu);
        }
    }

    /**
     * 保存从服务器拉取的分卷；同书同卷id的分卷行被覆盖
     */
    public void addVolumes(int bookId, List<VolumeBean> volumes) {
        // Same id-reusing write as saveOrReplaceVolume, after filling an empty book id.
        if (volumes == null) {
            return;
        }
        for (VolumeBean volume : volumes) {
            if (TextUtils.isEmpty(volume.getBook_id())) {
                volume.setBook_id(bookId + "");
            }
            try {
                VolumeBean stored = session.getVolumeBeanDao().queryBuilder()
                        .where(VolumeBeanDao.Properties.Book_id.eq(volume.getBook_id()),
                                VolumeBeanDao.Properties.Id.eq(volume.getId()))
                        .unique();
                if (stored != null) {
                    volume.set_id(stored.get_id());
                }
                session.getVolumeBeanDao().insertOrReplaceInTx(volume);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新待上传记录中的笔记id（本地id换成服务器id）
     */
    public void updateUploadMemoId(String old_memo_id, String new_memo_id) {
        // Delegates to updateUploadNoteId.
        updateUploadNoteId(old_memo_id, new_memo_id);
    }

    /**
     * 保存修改后的用户信息（本地只存一条）
     */
    public void updateUserInfo(UserInfoBean userInfoBean) {
        // Writes the bean as given; unlike saveUserInfoToDB nothing is merged.
        if (userInfoBean == null) {
            return;
        }
        try {
            session.getUserInfoBeanDao().insertOrReplaceInTx(userInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把书籍放到我的书架：书架上没有这本书时按书籍信息新建一条，有则更新书名和封面
     */
    public void insertMyShelfBook(String bookId) {
        // A book without a shelf row gets a new one of type 0 with the parsed id; name, cover and
        // word counts come from the book info when present, and update_time is always now.
        BookInfoBean info = selectBookInfo(bookId);
        BookshelfBean shelf = getShuJiaBookForBookId(bookId);
        int now = (int) (System.currentTimeMillis() / 1000);
        if (shelf == null) {
            shelf = new BookshelfBean();
            shelf.setBook_id(CommonUtils.toInt(bookId, 0));
            shelf.setType(0);
        }
        if (info != null) {
            shelf.setBook_name(info.getBook_name());
            shelf.setCover(info.getCover());
            shelf.setWord_num(info.getWord_num());
            shelf.setNopunctuation_word_num(info.getNopunctuation_word_num());
        }
        shelf.setUpdate_time(now);
        try {
            session.getBookshelfBeanDao().insertOrReplaceInTx(shelf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本书目录中最大的orderNum，没有目录时为0
     */
    public int getLastMuluOrderNum(String bookId) {
        // Highest order_num of the book across all volumes and statuses, read with limit 1; 0 when
        // there is none.
        List<BookMuLuBean> list = null;
        try {
            list = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId))
                    .orderDesc(BookMuLuBeanDao.Properties.Order_num).limit(1).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            return list.get(0).getOrder_num();
        }
        return 0;
    }
}
