package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookUpdateTimeBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.KuaiJieYuBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookInfoBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.CreateRecordBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.greendao.gen.KuaiJieYuBeanDao;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateCountBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateHistoryTopBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.utils.DateUtils;
import java.util.List;

/**
 * Local database helper for the book editor: each method reads, rewrites and saves greenDAO beans
 * through one shared session, and every DAO call sits in its own try/catch so a failing step is
 * only printed and the following steps still run.
 */
public class BookDbManager {

    /**
     * 数据库操作对象
     */
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    /**
     * 修改书籍信息中的书籍id
     *
     * @param oldBookId
     * @param bookId
     */
    public void updateBookInfoBookId(int oldBookId, int bookId) {


        BookInfoBean bookInfoBean = null;
        try {
            // unique() throws when more than one row has the old id; that is caught and the method
            // then does nothing.
            bookInfoBean = session.getBookInfoBeanDao().queryBuilder().where(BookInfoBeanDao.Properties.Book_id.eq(oldBookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bookInfoBean != null) {

            try {
                // The old row is deleted before the id changes so that insertOrReplace below
                // writes it as a row under the new id rather than leaving the old one behind.
                session.getBookInfoBeanDao().deleteInTx(bookInfoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

            bookInfoBean.setBook_id(bookId);

            // Not wrapped in try/catch, so a failure here reaches the caller after the old row is
            // already gone.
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
            // If no shelf row has this id, unique() returns null and the setter below throws; the
            // catch then skips both the update-time write and the shelf update.
            BookshelfBean bookshelfBean = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
            // Shelf times are whole seconds since the epoch cast to int, e.g. 1700000000123 ms
            // becomes 1700000000.
            bookshelfBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));
            // Runs before the shelf row is saved, so the update-time table is written even if
            // updateInTx below fails.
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
            bookshelfBeans = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(oldBookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty or failed queries skip the write; updateInTx keys on each bean's primary key, so
        // only Book_id changes.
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
            // Only upload records of change type 38 are scanned; any other record holding the old
            // id is left as it is.
            uploadAllDataBeans = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(38)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uploadAllDataBeans != null && uploadAllDataBeans.size() > 0) {

            for (UploadAllDataBean bookshelfBean : uploadAllDataBeans) {
                // replaceAll treats oldBookId as a regular expression and replaces every match
                // inside Other1, including matches that are only part of a longer id; e.g. old
                // "12" to "99" turns "112" into "199". A null Other1 throws here and the whole
                // batch is not saved.
                bookshelfBean.setOther1(bookshelfBean.getOther1().replaceAll(oldBookId, bookId));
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

        // getBookUpdateTime2 is not in this class; if it returns null the setter throws, the catch
        // prints it and nothing is stored.
        BookUpdateTimeBean bookUpdateTimeBean = getBookUpdateTime2(bookId);

        try {
            // Same seconds-since-epoch int as the shelf update time.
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
        try {
            // insertOrReplace adds the bean as a new row or overwrites the row with the same
            // primary key.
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

        BookshelfBean bookBean = null;
        try {
            // Looks up by Book_id, so the bean kept in the database keeps its own primary key.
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

        BookshelfBean bookBean = null;
        try {
            // Type 1 marks the shelf row that stands for a group; only that row's order changes,
            // not the books inside the group.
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


        List<BookChapterBean> bookChapterBeans = null;
        try {
            // Book_id is stored as text in the chapter table, so the int id is turned into a
            // string before comparing.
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


        List<BookChapterBean> bookChapterBeans = null;
        try {
            // Chapter_id is also stored as text, so every chapter row with the old id gets the new
            // one.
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
            // Status 0 also stamps the delete time in seconds; any other status keeps the old
            // Del_time as it is.
            if (status == 0) {
                bookMuLuBean.setDel_time((int) (System.currentTimeMillis() / 1000));
            }
            try {
                // Nothing is written when no row matches both book id and chapter id, or when more
                // than one does and unique() throws.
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


        List<BookMuLuBean> bookMulus = null;
        try {
            // The volume id is renamed in three tables in turn: catalogue entries, the volume row
            // itself, then chapters. Each step runs on its own, so a failure in one does not stop
            // the rest.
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
            volumeBean = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Id.eq(oldVolumnId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (volumeBean != null) {
            // Id looks like the volume's key; updateInTx keys on the primary key, so if Id is that
            // key this update matches no row under the new value, and the row under the old value
            // stays.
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


        List<CreateRecordBean> createRecordBeans = null;
        try {
            // BookId is stored as text, so the int is turned into a string first.
            createRecordBeans = session.getCreateRecordBeanDao().queryBuilder().where(CreateRecordBeanDao.Properties.BookId.eq(oldBookId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Old rows are deleted before the id change and written back after, so the new values
            // replace the old rows.
            session.getCreateRecordBeanDao().deleteInTx(createRecordBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the list is null or empty nothing is put back.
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


        List<CreateRecordBean> createRecordBeans = null;
        try {
            // Note the column is spelled ValumeId in this table.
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
                // volumeId is already a String; adding "" leaves it unchanged.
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

        UserCreateCountBean userCreateCountBean = null;

        try {
            // Finds today's "completed" day total (type 0, Completed 1); unique() throws when
            // duplicates exist, leaving this bean null.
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
            // Duplicate rows for today are cut down to the first one in query order. If unique()
            // above threw, the bean is still null, so a new row is built and saved next to the one
            // kept here.
            if (userCreateCountBeans.size() > 1) {
                userCreateCountBeans.remove(0);
                session.getUserCreateCountBeanDao().deleteInTx(userCreateCountBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (userCreateCountBean == null) {
            // A new day row starts at 0 for every counter, so the adds below give the first
            // numbers of the day.
            userCreateCountBean = new UserCreateCountBean();
            userCreateCountBean.setTimeData(DateUtils.getDayStr());
            userCreateCountBean.setCompleted(1);
        }

        // Counters add up, e.g. 300 words so far and 50 new gives 350.
        userCreateCountBean.setWordCount(userCreateCountBean.getWordCount() + wordCount);
        userCreateCountBean.setIncreaseWordCount(userCreateCountBean.getIncreaseWordCount() + increaseWordCount);
        userCreateCountBean.setAll_word(userCreateCountBean.getAll_word() + wordNum);

        userCreateCountBean.setNoPuncWordCount(userCreateCountBean.getNoPuncWordCount() + wordNum_no);
        userCreateCountBean.setNoPuncIncreaseWordCount(userCreateCountBean.getNoPuncIncreaseWordCount() + increaseWordCount_no);
        userCreateCountBean.setNoPuncAll_word(userCreateCountBean.getNoPuncAll_word() + wordNum_no_bq);

        // Speed keeps the day's highest value and is never summed: stored 40 and new 35 stays 40.
        userCreateCountBean.setSpeedCount(userCreateCountBean.getSpeedCount() > speed ? userCreateCountBean.getSpeedCount() : speed);
        userCreateCountBean.setTimeCount(userCreateCountBean.getTimeCount() + timeCount);

        try {
            session.getUserCreateCountBeanDao().insertOrReplaceInTx(userCreateCountBean);
        } catch (Exception e) {
            e.printStackTrace();
        }


        UserCreateCountBean daySumBean = null;
        try {
            // The second day row (Completed 0) is looked up by a date string built from the
            // current epoch seconds, while a new row is stamped with getDayStr(); both are assumed
            // to give the same day string.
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
            // Same clean-up: only the first row is kept.
            if (daySumBeans.size() > 1) {
                daySumBeans.remove(0);
                session.getUserCreateCountBeanDao().deleteInTx(daySumBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (daySumBean == null) {
            daySumBean = new UserCreateCountBean();
            // Completed is not set here, so the new row keeps the bean's default value for it.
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
            // Type 2 is the single all-time record row; its type is stored as the text "2".
            userCreateHistoryTopBean = session.getUserCreateHistoryTopBeanDao().queryBuilder().where(UserCreateHistoryTopBeanDao.Properties.Type.eq(2)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<UserCreateHistoryTopBean> beans = session.getUserCreateHistoryTopBeanDao().queryBuilder().where(UserCreateHistoryTopBeanDao.Properties.Type.eq(2)).list();
            // Extra type 2 rows are removed, keeping the first.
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

        // Max values compare against the day totals just stored, not this call's amounts: with a
        // day total of 1200 words and a record of 1000, the record becomes 1200.
        userCreateHistoryTopBean.setMax_speed(userCreateHistoryTopBean.getMax_speed() > speed ? userCreateHistoryTopBean.getMax_speed() : speed);
        userCreateHistoryTopBean.setMax_word(userCreateHistoryTopBean.getMax_word() > daySumBean.getWordCount() ? userCreateHistoryTopBean.getMax_word() : daySumBean.getWordCount());
        userCreateHistoryTopBean.setMax_write_time(userCreateHistoryTopBean.getMax_write_time() > daySumBean.getTimeCount() ? userCreateHistoryTopBean.getMax_write_time() : daySumBean.getTimeCount());
        // Sums add only this call's amounts, so repeated calls over a day add up and are not
        // counted twice.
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
            // Every weekly plan row is loaded, and only the one whose time falls on today is
            // changed.
            weekGoalBeans = session.getWordPlanWeekBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (weekGoalBeans != null && weekGoalBeans.size() > 0) {
            for (int i = 0; i < weekGoalBeans.size(); i++) {
                WordPlanWeekBean weekGoalBean = weekGoalBeans.get(i);
                // getTime() is turned into a day string and compared with today's date string.
                if (DateUtils.getStrTime_ymd_new(weekGoalBean.getTime() + "").equals(DateUtils.getDayStr())) {
                    // 当天的计划
                    weekGoalBean.setWord_num(weekGoalBean.getWord_num() < 0 ? wordCount : weekGoalBean.getWord_num() + wordCount);
                    // A negative stored value means nothing counted yet, so it is replaced by this
                    // call's amount instead of added to.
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
        BookshelfBean tempData = null;

        try {
            // The restored bean takes the primary key of the shelf row with the same Book_id, so
            // insertOrReplace overwrites that row and does not add a second one.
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
        List<BookshelfBean> bookBeans = null;

        try {
            bookBeans = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Group_id.eq(oldgroupId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty list still reaches insertOrReplaceInTx, which has nothing to write.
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

        List<KuaiJieYuBean> kuaiJieYuBeans = null;
        try {
            // Quick phrases store BookId as text.
            kuaiJieYuBeans = session.getKuaiJieYuBeanDao().queryBuilder().where(KuaiJieYuBeanDao.Properties.BookId.eq(oldBookId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Delete then re-insert, the same pattern as the creation records; if the query failed
            // the list is null and the delete throws, the catch prints it, and the empty check
            // below skips the rest.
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

}
